// XML parser replacement: hands on to the JDK's XML APIs.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.xml.parser.schema.XMLSchema;

import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.EntityResolver2;
import org.xml.sax.helpers.LocatorImpl;

/**
 * A DOM parser that hands the parse on to Xerces' DocumentBuilder: well-formedness only, or
 * validating against a DTD (mode 2) or an XMLSchema (mode 3).
 */
public class DOMParser
{
  public void setDoctype(DTD dtd)
  {
    _doctype = dtd;
  }

  /** Sets the validation mode; the plug-in passes 2 for DTD and 3 for schema validation. */
  public void setValidationMode(int mode)
  {
    _validationMode = mode;
  }

  /**
   * Reads the DTD at the URL; a DTD-validating parse then validates against it, whatever
   * DOCTYPE the document has.
   */
  public void parseDTD(URL url, String rootName)
    throws SAXException, IOException
  {
    DTD dtd = new DTD(url);
    try
    {
      DocumentBuilderFactory f = new DocumentBuilderFactoryImpl();
      DocumentBuilder builder = f.newDocumentBuilder();
      builder.setEntityResolver(new DtdResolver(url));
      builder.setErrorHandler(new Handler(null));
      builder.parse(new InputSource(new StringReader("<" + rootName + "/>")));
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
    _doctype = dtd;
  }

  public void setXMLSchema(XMLSchema schema)
  {
    _schema = schema;
  }

  public void showWarnings(boolean show)
  {
    _showWarnings = show;
  }

  public void setErrorHandler(ErrorHandler handler)
  {
    _errorHandler = handler;
  }

  /**
   * Parses the text; its problems go to the error handler as SAXParseExceptions.
   * @throws XMLParseException at the first well-formedness error
   */
  public void parse(Reader reader)
    throws XMLParseException, SAXException, IOException
  {
    _document = null;
    boolean dtdValidation = (_validationMode == _DTD_VALIDATION);
    try
    {
      DocumentBuilderFactory f = new DocumentBuilderFactoryImpl();
      f.setNamespaceAware(true);
      f.setFeature(_DEFER_NODE_EXPANSION, false);
      f.setAttribute(_DOCUMENT_CLASS_NAME, XMLDocument.class.getName());
      f.setValidating(dtdValidation);
      if (!dtdValidation)
        f.setFeature(_LOAD_EXTERNAL_DTD, false);
      if (_validationMode == _SCHEMA_VALIDATION && _schema != null)
        f.setSchema(_schema.getSchema());
      DocumentBuilder builder = f.newDocumentBuilder();
      if (dtdValidation && _doctype != null && _doctype.getLocation() != null)
        builder.setEntityResolver(new DtdResolver(_doctype.getLocation()));
      builder.setErrorHandler(new Handler(_errorHandler));
      _document = (XMLDocument)builder.parse(new InputSource(reader));
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
    catch (SAXParseException e)
    {
      LocatorImpl locator = new LocatorImpl();
      locator.setPublicId(e.getPublicId());
      locator.setSystemId(e.getSystemId());
      locator.setLineNumber(e.getLineNumber());
      locator.setColumnNumber(e.getColumnNumber());
      throw new XMLParseException(e.getMessage(), locator);
    }
  }

  /** @return the document of the last parse, or null if it failed. */
  public XMLDocument getDocument()
  {
    return _document;
  }

  /** Passes problems on to the user's handler; a fatal error ends the parse. */
  private class Handler
    implements ErrorHandler
  {
    Handler(ErrorHandler target)
    {
      _target = target;
    }

    public void warning(SAXParseException e)
      throws SAXException
    {
      if (_target != null && _showWarnings)
        _target.warning(e);
    }

    public void error(SAXParseException e)
      throws SAXException
    {
      if (_target != null)
        _target.error(e);
    }

    public void fatalError(SAXParseException e)
      throws SAXException
    {
      if (_target != null)
        _target.fatalError(e);
      throw e;
    }

    private final ErrorHandler _target;
  }

  /** Gives the DTD as the document's external subset, in place of its own or of none. */
  private static class DtdResolver
    implements EntityResolver2
  {
    DtdResolver(URL dtd)
    {
      _dtd = dtd;
    }

    public InputSource getExternalSubset(String name, String baseURI)
    {
      return new InputSource(_dtd.toExternalForm());
    }

    public InputSource resolveEntity(String name, String publicId, String baseURI,
                                     String systemId)
    {
      return "[dtd]".equals(name)? getExternalSubset(name, baseURI): null;
    }

    public InputSource resolveEntity(String publicId, String systemId)
    {
      return null;
    }

    private final URL _dtd;
  }

  private static final int _DTD_VALIDATION = 2;
  private static final int _SCHEMA_VALIDATION = 3;
  private static final String _DEFER_NODE_EXPANSION =
    "http://apache.org/xml/features/dom/defer-node-expansion";
  private static final String _DOCUMENT_CLASS_NAME =
    "http://apache.org/xml/properties/dom/document-class-name";
  private static final String _LOAD_EXTERNAL_DTD =
    "http://apache.org/xml/features/nonvalidating/load-external-dtd";

  private DTD _doctype;
  private int _validationMode;
  private XMLSchema _schema;
  private boolean _showWarnings = true;
  private ErrorHandler _errorHandler;
  private XMLDocument _document;
}
