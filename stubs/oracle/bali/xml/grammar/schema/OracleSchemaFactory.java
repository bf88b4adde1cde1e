// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.schema;

import java.io.IOException;

import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.validation.SchemaFactory;

import oracle.bali.xml.grammar.schema.error.XmlErrorLog;

import oracle.xml.parser.schema.XMLSchema;

import org.w3c.dom.Element;

import org.xml.sax.SAXException;

/** Reads XML schemas. */
public class OracleSchemaFactory
{
  /** @return the parser's form of the schemas read, or null. */
  public XMLSchema getXMLSchema()
  {
    return _xmlSchema;
  }

  /**
   * Checks the schema at the URL with the JDK's schema reader; its problems go to the log.
   * @return the target namespace of the schema, or null when it has none
   */
  public static String validateSchemas(URL url, XmlErrorLog log)
    throws IOException
  {
    try
    {
      SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
      sf.setErrorHandler(log);
      sf.newSchema(url);
    }
    catch (SAXException e)
    {
      // already in the log
    }
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      Element root = f.newDocumentBuilder().parse(url.toString()).getDocumentElement();
      return root.hasAttribute("targetNamespace")? root.getAttribute("targetNamespace"): null;
    }
    catch (SAXException | ParserConfigurationException e)
    {
      return null;
    }
  }

  private XMLSchema _xmlSchema;
}
