// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer;

import oracle.bali.xml.dom.impl.DomModelPluginFactory;
import oracle.bali.xml.share.TextBufferSource;

import org.w3c.dom.DOMImplementation;

/** Builds the DOM of a document from a text buffer. */
public class BufferDomModelPluginFactory extends DomModelPluginFactory
{
  public BufferDomModelPluginFactory(TextBufferSource source, DOMImplementation domImpl,
                                     ParserConfiguration config,
                                     DocumentScannerFactory scannerFactory)
  {
    _source = source;
    _domImpl = domImpl;
    _config = config;
    _scannerFactory = scannerFactory;
  }

  public TextBufferSource getTextBufferSource()
  {
    return _source;
  }

  public DOMImplementation getDOMImplementation()
  {
    return _domImpl;
  }

  public ParserConfiguration getParserConfiguration()
  {
    return _config;
  }

  public DocumentScannerFactory getDocumentScannerFactory()
  {
    return _scannerFactory;
  }

  private final TextBufferSource _source;
  private final DOMImplementation _domImpl;
  private final ParserConfiguration _config;
  private final DocumentScannerFactory _scannerFactory;
}
