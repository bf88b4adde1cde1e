// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdevimpl.xml.schema;

import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;

/** The host's node of an XML Schema file (.xsd); it opens as XML. */
public class XmlSchemaNode extends XMLSourceNode
{
  public XmlSchemaNode()
  {
  }

  public XmlSchemaNode(URL url)
  {
    super(url);
  }
}
