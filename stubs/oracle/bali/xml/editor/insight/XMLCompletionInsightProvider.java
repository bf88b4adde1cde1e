// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.editor.insight;

import oracle.bali.xml.dom.buffer.DocumentScannerFactory;
import oracle.bali.xml.model.XmlContext;

/** Offers completions while XML is typed. */
public class XMLCompletionInsightProvider
{
  public XMLCompletionInsightProvider(XmlContext context, DocumentScannerFactory scannerFactory)
  {
    _context = context;
    _scannerFactory = scannerFactory;
  }

  private final XmlContext _context;
  private final DocumentScannerFactory _scannerFactory;
}
