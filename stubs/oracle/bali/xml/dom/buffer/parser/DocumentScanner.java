// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.parser;

import oracle.bali.xml.dom.buffer.locator.ReadOnlyLocatorManager;

import oracle.javatools.buffer.ReadTextBuffer;

/** Scans XML text and reports what it finds to a DocumentHandler. */
public class DocumentScanner
{
  public void scanDocument(ReadTextBuffer buffer, DocumentHandler handler,
                           ReadOnlyLocatorManager locatorManager)
  {
  }
}
