// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.locator;

/** Where a piece of XML lies in the text. */
public interface Locator
{
  int getStartOffset();

  int getEndOffset();
}
