// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controller;

import javax.swing.undo.UndoableEdit;

/**
 * An edit already made (to a text buffer) put in the undo history: its first run does nothing,
 * a later run, after an undo, redoes it.
 */
public class DoneEditCommand extends Command
{
  public DoneEditCommand(int id, String name, UndoableEdit edit)
  {
    super(id, 0, name);
    _edit = edit;
  }

  public int doit()
  {
    if (_done)
      _edit.redo();
    _done = true;
    return 0;
  }

  public int undo()
  {
    _edit.undo();
    return 0;
  }

  private final UndoableEdit _edit;
  private boolean _done;
}
