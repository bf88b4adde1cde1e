// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.editor.insight.parser;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.dom.buffer.DocumentScannerFactory;
import oracle.bali.xml.dom.buffer.locator.DeclarationLocator;
import oracle.bali.xml.dom.buffer.locator.DocumentTypeLocator;
import oracle.bali.xml.dom.buffer.locator.ElementLocator;
import oracle.bali.xml.dom.buffer.locator.Locator;
import oracle.bali.xml.dom.buffer.locator.SimpleLocator;
import oracle.bali.xml.dom.buffer.locator.TextLocator;
import oracle.bali.xml.dom.buffer.parser.AttributeDeclarations;
import oracle.bali.xml.dom.buffer.parser.DocumentHandler;
import oracle.bali.xml.dom.buffer.parser.ElementDeclaration;
import oracle.bali.xml.dom.buffer.parser.ResolvedName;

import oracle.javatools.buffer.ReadTextBuffer;

/** Finds out what surrounds an offset of the text. */
public class InsightParser
{
  public InsightParser(DocumentScannerFactory scannerFactory)
  {
    _scannerFactory = scannerFactory;
  }

  /**
   * Scans the text up to the offset: the elements open there, and the one whose start tag holds
   * it, are the location's element declarations.
   */
  public InsightLocation determineInsightLocation(ReadTextBuffer buffer, final int offset)
  {
    final InsightLocation location = new InsightLocation();
    final List<ElementDeclaration> open = new ArrayList<ElementDeclaration>();
    final List<String> names = new ArrayList<String>();
    final boolean[] done = new boolean[1];
    DocumentHandler handler = new DocumentHandler()
    {
      public void handleStartElement(ResolvedName name, AttributeDeclarations attributes,
                                     ElementLocator locator)
      {
        if (_reached(locator))
        {
          open.add(_declaration(attributes));
          names.add(name.getNamespace() + ":" + name.getLocalName());
        }
        if (!done[0] && locator.getEndOffset() > offset)
          _end();
      }

      public void handleEmptyElement(ResolvedName name, AttributeDeclarations attributes,
                                     ElementLocator locator)
      {
        if (_reached(locator) && locator.getEndOffset() > offset)
        {
          open.add(_declaration(attributes));
          _end();
        }
      }

      public void handleEndElement(ResolvedName name, SimpleLocator locator, boolean complete)
      {
        // an end tag closes the open elements up to the one of its name, if there is one
        int i = names.lastIndexOf(name.getNamespace() + ":" + name.getLocalName());
        if (_reached(locator) && locator.getEndOffset() <= offset && i >= 0)
        {
          open.subList(i, open.size()).clear();
          names.subList(i, names.size()).clear();
        }
      }

      public void handleCDATASection(String characters, SimpleLocator locator)
      {
        _reached(locator);
      }

      public void handleText(String characters, TextLocator locator)
      {
        _reached(locator);
      }

      public void handleProcessingInstruction(String target, String data, SimpleLocator locator)
      {
        _reached(locator);
      }

      public void handleXMLDeclaration(String version, String encoding, String standalone,
                                       DeclarationLocator locator)
      {
      }

      public void handleDocumentType(ResolvedName name, String publicID, String systemID,
                                     SimpleLocator locator, DocumentTypeLocator docTypeLocator)
      {
      }

      public void handleComment(String text, SimpleLocator locator)
      {
        _reached(locator);
      }

      // whether the piece starts at or before the offset; the first one after it ends the scan
      private boolean _reached(Locator locator)
      {
        if (!done[0] && locator.getStartOffset() > offset)
          _end();
        return !done[0];
      }

      private void _end()
      {
        if (!done[0])
          location.getElementDeclarations().addAll(open);
        done[0] = true;
      }
    };
    _scannerFactory.createDocumentScanner().scanDocument(buffer, handler, null);
    if (!done[0])
      location.getElementDeclarations().addAll(open);
    return location;
  }

  private static ElementDeclaration _declaration(final AttributeDeclarations attributes)
  {
    return new ElementDeclaration()
    {
      public AttributeDeclarations getAttributeDeclarations()
      {
        return attributes;
      }
    };
  }

  private final DocumentScannerFactory _scannerFactory;
}
