// XML parser replacement: hands on to the JDK's XML APIs.
package oracle.xml.parser.schema;

import javax.xml.validation.Schema;

/** The schemas a DOMParser validates against, read by the JAXP schema reader. */
public class XMLSchema
{
  public XMLSchema(Schema schema)
  {
    _schema = schema;
  }

  public Schema getSchema()
  {
    return _schema;
  }

  private final Schema _schema;
}
