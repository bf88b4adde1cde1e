// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import oracle.ide.net.URLFileSystem;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/** XML helpers. */
public class XMLUtil
{
  /** Parses the document up to its root start tag; null if there is none. */
  public static StartElementPacket getXMLRootElement(URL url) throws IOException
  {
    final StartElementPacket packet = new StartElementPacket();
    try (InputStream in = URLFileSystem.openInputStream(url))
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.newSAXParser().parse(in, new DefaultHandler()
      {
        @Override
        public InputSource resolveEntity(String publicId, String systemId)
        {
          return new InputSource(new StringReader(""));
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts)
          throws SAXException
        {
          packet.localName = localName;
          throw new SAXException("root element found");
        }
      }, url.toExternalForm());
    }
    catch (SAXException | ParserConfigurationException e)
    {
      // the parse stops at the root element, or the text is not well-formed
    }
    return packet.localName == null ? null : packet;
  }
}
