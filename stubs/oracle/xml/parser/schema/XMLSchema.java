// XML parser replacement: hands on to the JDK's XML APIs.
package oracle.xml.parser.schema;

public class XMLSchema
{
}
