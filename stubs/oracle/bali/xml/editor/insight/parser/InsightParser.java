// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.editor.insight.parser;

import oracle.bali.xml.dom.buffer.DocumentScannerFactory;

import oracle.javatools.buffer.ReadTextBuffer;

/** Finds out what surrounds an offset of the text. */
public class InsightParser
{
  public InsightParser(DocumentScannerFactory scannerFactory)
  {
    _scannerFactory = scannerFactory;
  }

  public InsightLocation determineInsightLocation(ReadTextBuffer buffer, int offset)
  {
    return new InsightLocation();
  }

  private final DocumentScannerFactory _scannerFactory;
}
