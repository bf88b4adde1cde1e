// XML parser replacement: hands on to the JDK's XML APIs.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CommentImpl;
import org.apache.xerces.dom.CoreDocumentImpl;

/** A comment node of the parser's DOM. */
public class XMLComment extends CommentImpl
{
  public XMLComment(CoreDocumentImpl owner, String data)
  {
    super(owner, data);
  }
}
