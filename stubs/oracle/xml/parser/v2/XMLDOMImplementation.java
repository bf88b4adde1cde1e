// XML parser replacement: hands on to the JDK's XML APIs.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.DOMImplementationImpl;

import org.w3c.dom.DocumentType;

/** Xerces' DOMImplementation, making the parser's XMLDocuments. */
public class XMLDOMImplementation extends DOMImplementationImpl
{
  @Override
  protected CoreDocumentImpl createDocument(DocumentType doctype)
  {
    return new XMLDocument(doctype);
  }
}
