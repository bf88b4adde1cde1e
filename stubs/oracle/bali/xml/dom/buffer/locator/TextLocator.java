// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.locator;

/** Locates text whose content may differ from its source, e.g. by entity references. */
public interface TextLocator extends SimpleLocator
{
  /** @return the text offset of the given offset in the content. */
  int getContentTextOffset(int contentOffset);
}
