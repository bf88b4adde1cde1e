package oracle.bali.xml.addin.palette;

import oracle.bali.xml.model.creatable.XmlCreatable;
import oracle.ide.Context;
import oracle.ide.editor.Editor;

/**
 * Allows implementing the class to perform tasks when a
 * palette item runs.  Normally, a palette item handler will
 * return true, but if the implementation handles cursor
 * position, for example, and wants to return to prevent
 * the cursor from being moved elsewhere, then this method
 * can return false, and the normal position handling will be
 * ignored.
 *
 */
public interface XMLPaletteItemHandler
{
  /**
   * Inserts the specified item.  The input context and item could
   * be cast to their respective node types.  The caller
   * is responsible for providing the implementation
   * with a fully-initialized context.
   *
   * @param context the context for the item
   * @param xmlCreatable the item to use
   * @param editor the editor; null if the caller could not
   *               otherwise identify it.
   * @return whether the item actually was handled; if true,
   *         the caller should perform any post-processing
   *         (e.g., cursor position, notifications).
   * @throws IllegalArgumentException if the xmlCreatable cannot
   *         be successfully cast
   */
  public boolean insertItem(Context context,
                            XmlCreatable xmlCreatable,
                            Editor editor);
}
