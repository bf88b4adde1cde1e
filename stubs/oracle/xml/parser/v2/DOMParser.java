// XML parser replacement: hands on to the JDK's XML APIs.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.Reader;

import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.xml.parser.schema.XMLSchema;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** A DOM parser that hands the parse on to the JDK's DocumentBuilder. */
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

  public void parseDTD(URL url, String rootName)
    throws SAXException, IOException
  {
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

  public void parse(Reader reader)
    throws XMLParseException, SAXException, IOException
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      DocumentBuilder builder = f.newDocumentBuilder();
      if (_errorHandler != null)
        builder.setErrorHandler(_errorHandler);
      builder.parse(new InputSource(reader));
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
  }

  private DTD _doctype;
  private int _validationMode;
  private XMLSchema _schema;
  private boolean _showWarnings;
  private ErrorHandler _errorHandler;
}
