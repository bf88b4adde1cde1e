// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.marshal.xml;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.xml.sax.SAXParseException;

/**
 * Receives the problems met while Object2Dom reads a document.
 */
public interface Object2DomLogger
{
  void logXMLDocument(XMLDocument document);

  void logXMLParseException(XMLParseException e);

  void logSAXParseException(SAXParseException e);

  void logUnmarshalException(int line, int column, Throwable t);

  void logOtherException(Throwable t);

  void logMessage(String message);
}
