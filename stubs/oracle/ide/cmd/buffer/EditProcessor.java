// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.cmd.buffer;

import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;

/** Runs text edits on nodes. */
public class EditProcessor
{
  /**
   * Replaces the text from start to end of the node's buffer with chars.
   * The undo flag, name and source are kept by the IDE's undo support,
   * which this stand-in does not have.
   */
  public static void doReplace(char[] chars, int start, int end, TextNode node,
                               boolean undoable, String undoName, Object source)
  {
    TextBuffer buffer = node.acquireTextBuffer();
    if (buffer == null)
    {
      return;
    }
    buffer.writeLock();
    try
    {
      buffer.remove(start, end - start);
      buffer.insert(start, chars);
    }
    finally
    {
      buffer.writeUnlock();
      node.releaseTextBuffer();
    }
  }
}
