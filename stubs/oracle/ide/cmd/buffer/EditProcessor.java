// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.cmd.buffer;

import javax.swing.undo.CompoundEdit;

import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.DoneEditCommand;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;

/** Runs text edits on nodes. */
public class EditProcessor
{
  /**
   * Replaces the text from start to end of the node's buffer with chars; an undoable edit goes
   * to the command processor under undoName.
   */
  public static void doReplace(char[] chars, int start, int end, TextNode node,
                               boolean undoable, String undoName, Object source)
  {
    TextBuffer buffer = node.acquireTextBuffer();
    if (buffer == null)
    {
      return;
    }
    final CompoundEdit edit = new CompoundEdit();
    buffer.writeLock();
    try
    {
      edit.addEdit(buffer.remove(start, end - start));
      edit.addEdit(buffer.insert(start, chars));
      edit.end();
    }
    finally
    {
      buffer.writeUnlock();
      node.releaseTextBuffer();
    }
    if (!undoable)
    {
      return;
    }
    Command command = new DoneEditCommand(0, undoName, edit);
    command.setContext(new Context(node));
    try
    {
      CommandProcessor.getInstance().invoke(command);
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }
}
