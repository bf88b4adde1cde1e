// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.parser;

/** A start tag found in the text. */
public interface ElementDeclaration
{
  AttributeDeclarations getAttributeDeclarations();
}
