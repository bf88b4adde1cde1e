// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.parser;

import oracle.bali.xml.dom.buffer.locator.AttributeLocator;

/** The attributes written in a start tag. */
public interface AttributeDeclarations
{
  int getLength();

  ResolvedName getResolvedName(int index);

  /** @return the value, or null when the attribute is written without one. */
  String getValue(int index);

  AttributeLocator getLocator(int index);
}
