// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer;

import oracle.bali.xml.dom.buffer.parser.DocumentScanner;

import oracle.javatools.buffer.TextBuffer;

/** Creates the scanners for a document. */
public class DocumentScannerFactory
{
  public DocumentScanner createDocumentScanner()
  {
    return new DocumentScanner();
  }

  /** Sets the buffer that is being indexed. */
  public void setIndexingTextBuffer(TextBuffer buffer)
  {
    _indexingTextBuffer = buffer;
  }

  private TextBuffer _indexingTextBuffer;
}
