// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.parser;

import oracle.bali.xml.dom.buffer.locator.DeclarationLocator;
import oracle.bali.xml.dom.buffer.locator.DocumentTypeLocator;
import oracle.bali.xml.dom.buffer.locator.ElementLocator;
import oracle.bali.xml.dom.buffer.locator.SimpleLocator;
import oracle.bali.xml.dom.buffer.locator.TextLocator;

/** Receives what a DocumentScanner finds in the text. */
public interface DocumentHandler
{
  void handleStartElement(ResolvedName name, AttributeDeclarations attributes,
                          ElementLocator locator);

  void handleEmptyElement(ResolvedName name, AttributeDeclarations attributes,
                          ElementLocator locator);

  void handleEndElement(ResolvedName name, SimpleLocator locator, boolean complete);

  void handleCDATASection(String characters, SimpleLocator locator);

  void handleText(String characters, TextLocator locator);

  void handleProcessingInstruction(String target, String data, SimpleLocator locator);

  void handleXMLDeclaration(String version, String encoding, String standalone,
                            DeclarationLocator locator);

  void handleDocumentType(ResolvedName name, String publicID, String systemID,
                          SimpleLocator locator, DocumentTypeLocator docTypeLocator);

  void handleComment(String text, SimpleLocator locator);
}
