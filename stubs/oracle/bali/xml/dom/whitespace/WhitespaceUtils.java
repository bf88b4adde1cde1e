// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.whitespace;

public class WhitespaceUtils
{
  /** @return whether c is one of the XML white space characters. */
  public static boolean isXmlWhitespaceChar(char c)
  {
    return c == ' ' || c == '\t' || c == '\n' || c == '\r';
  }
}
