// XML parser replacement: hands on to the JDK's XML APIs.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.AttrNSImpl;
import org.apache.xerces.dom.CoreDocumentImpl;

/** An attribute node of the parser's DOM. */
public class XMLAttr extends AttrNSImpl
{
  public XMLAttr(CoreDocumentImpl owner, String namespaceURI, String qualifiedName)
  {
    super(owner, namespaceURI, qualifiedName);
  }

  public XMLAttr(CoreDocumentImpl owner, String namespaceURI, String qualifiedName,
                 String localName)
  {
    super(owner, namespaceURI, qualifiedName, localName);
  }
}
