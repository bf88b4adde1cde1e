// XML parser replacement: hands on to the JDK's XML APIs.
package oracle.xml.parser.v2;

import org.w3c.dom.Comment;

/** A comment node of the parser's DOM. */
public abstract class XMLComment
  implements Comment
{
}
