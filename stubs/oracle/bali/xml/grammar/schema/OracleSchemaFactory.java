// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.schema;

import java.io.IOException;
import java.io.InputStream;

import java.net.MalformedURLException;
import java.net.URL;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.validation.SchemaFactory;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.schema.error.XmlErrorLog;

import oracle.xml.parser.schema.XMLSchema;

import org.apache.xerces.impl.xs.XSImplementationImpl;
import org.apache.xerces.jaxp.SAXParserFactoryImpl;
import org.apache.xerces.jaxp.validation.XMLSchemaFactory;
import org.apache.xerces.xs.StringList;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSLoader;
import org.apache.xerces.xs.XSModel;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSNamespaceItem;
import org.apache.xerces.xs.XSNamespaceItemList;

import org.w3c.dom.DOMError;
import org.w3c.dom.DOMErrorHandler;
import org.w3c.dom.DOMLocator;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/** Reads the XML schema at a URL, with the schemas it includes and imports. */
public class OracleSchemaFactory
{
  OracleSchemaFactory(URL url)
  {
    _url = url;
  }

  /** @return the parser's form of the schemas read, or null when they cannot be read. */
  public synchronized XMLSchema getXMLSchema()
  {
    if (!_xmlSchemaRead)
    {
      _xmlSchemaRead = true;
      try
      {
        SchemaFactory sf = new XMLSchemaFactory();
        sf.setErrorHandler(new XmlErrorLog());
        _xmlSchema = new XMLSchema(sf.newSchema(_url));
      }
      catch (SAXException e)
      {
        _xmlSchema = null;
      }
    }
    return _xmlSchema;
  }

  /**
   * Checks the schema at the URL with Xerces' schema reader; its problems go to the log.
   * @return the target namespace of the schema, or null when it has none
   * @throws IOException when the schema cannot be read
   */
  public static String validateSchemas(URL url, XmlErrorLog log)
    throws IOException
  {
    String namespace = _readTargetNamespace(url);
    SchemaFactory sf = new XMLSchemaFactory();
    sf.setErrorHandler(log);
    try
    {
      sf.newSchema(url);
    }
    catch (SAXParseException e)
    {
      // already in the log
    }
    catch (SAXException e)
    {
      log.fatalError(new SAXParseException(e.getMessage(), null, url.toExternalForm(), -1, -1));
    }
    return namespace;
  }

  /** Reads the grammars of the schema, one per target namespace it (or a schema it uses) has. */
  Set<Grammar> readGrammars()
    throws GrammarException
  {
    XSLoader loader = new XSImplementationImpl().createXSLoader(null);
    final StringBuilder problems = new StringBuilder();
    loader.getConfig().setParameter("error-handler", new DOMErrorHandler()
      {
        public boolean handleError(DOMError error)
        {
          DOMLocator l = error.getLocation();
          if (l != null && l.getUri() != null)
            problems.append(l.getUri()).append(':').append(l.getLineNumber()).append(':')
              .append(l.getColumnNumber()).append(": ");
          problems.append(error.getMessage()).append('\n');
          return true;
        }
      });
    String location = _url.toExternalForm();
    XSModel model = loader.loadURI(location);
    Set<Grammar> grammars = new LinkedHashSet<Grammar>();
    boolean found = false;
    XSNamespaceItemList items = (model == null)? null: model.getNamespaceItems();
    for (int i = 0; items != null && i < items.getLength(); i++)
    {
      XSNamespaceItem item = items.item(i);
      StringList locations = item.getDocumentLocations();
      if (locations.getLength() == 0)
        continue;
      String itemLocation = locations.item(0);
      for (int j = 0; j < locations.getLength(); j++)
      {
        if (_sameLocation(location, locations.item(j)))
        {
          itemLocation = location;
          found = true;
        }
      }
      List<SchemaElementDef> defs = new ArrayList<SchemaElementDef>();
      XSNamedMap elements = item.getComponents(XSConstants.ELEMENT_DECLARATION);
      for (int j = 0; j < elements.getLength(); j++)
        defs.add(new SchemaElementDef((XSElementDeclaration)elements.item(j), model));
      defs.sort(Comparator.comparing(SchemaElementDef::getName));
      grammars.add(new OracleSchema(this, itemLocation, item.getSchemaNamespace(), defs));
    }
    if (!found)
      throw new GrammarException("Cannot read schema " + location + "\n" + problems, null);
    return grammars;
  }

  private static boolean _sameLocation(String a, String b)
  {
    try
    {
      return new URL(a).sameFile(new URL(b));
    }
    catch (MalformedURLException e)
    {
      return a.equals(b);
    }
  }

  /** @return the targetNamespace of the root element, or null. */
  private static String _readTargetNamespace(URL url)
    throws IOException
  {
    final String[] namespace = new String[1];
    try (InputStream in = url.openStream())
    {
      InputSource source = new InputSource(in);
      source.setSystemId(url.toExternalForm());
      SAXParserFactoryImpl f = new SAXParserFactoryImpl();
      f.setNamespaceAware(true);
      f.newSAXParser().parse(source, new DefaultHandler()
        {
          @Override
          public void startElement(String uri, String localName, String qName, Attributes atts)
            throws SAXException
          {
            namespace[0] = atts.getValue("targetNamespace");
            throw new SAXException("root element read");
          }
        });
    }
    catch (SAXException | ParserConfigurationException e)
    {
      // stopped at the root element, or not well-formed before it
    }
    return namespace[0];
  }

  private final URL _url;
  private boolean _xmlSchemaRead;
  private XMLSchema _xmlSchema;
}
