// XML parser replacement: hands on to the JDK's XML APIs.
package oracle.xml.parser.v2;

import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;

/** A parse error with its location. */
public class XMLParseException extends SAXParseException
{
  public XMLParseException(String message, Locator locator)
  {
    super(message, locator);
  }
}
