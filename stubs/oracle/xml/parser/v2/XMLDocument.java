// XML parser replacement: hands on to the JDK's XML APIs.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentImpl;

import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Node;

/** A document of the parser's DOM (Xerces' DOM, with the parser's comment and attribute nodes). */
public class XMLDocument extends DocumentImpl
{
  public XMLDocument()
  {
  }

  public XMLDocument(DocumentType doctype)
  {
    super(doctype);
  }

  @Override
  public Comment createComment(String data)
  {
    return new XMLComment(this, data);
  }

  @Override
  public Attr createAttributeNS(String namespaceURI, String qualifiedName)
  {
    return new XMLAttr(this, namespaceURI, qualifiedName);
  }

  @Override
  public Attr createAttributeNS(String namespaceURI, String qualifiedName, String localName)
  {
    return new XMLAttr(this, namespaceURI, qualifiedName, localName);
  }

  @Override
  public DOMImplementation getImplementation()
  {
    return _sImpl;
  }

  @Override
  public Node cloneNode(boolean deep)
  {
    XMLDocument clone = new XMLDocument();
    cloneNode(clone, deep);
    return clone;
  }

  private static final XMLDOMImplementation _sImpl = new XMLDOMImplementation();
}
