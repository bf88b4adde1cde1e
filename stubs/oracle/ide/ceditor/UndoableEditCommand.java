// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.Workspace;

/**
 * Marks a group of edits of a text node as one undoable command, and the
 * selection to show after it.
 */
public class UndoableEditCommand extends Command
{
  private URL _selectionUrl;
  private int _selectionOffset;
  private int _selectionLength;

  public UndoableEditCommand(String name, TextNode node, Project project,
                             Workspace workspace)
  {
    this(name, node, project, workspace, true);
  }

  /**
   * @param significant whether the command counts as a step of its own in
   *   the undo history.
   */
  public UndoableEditCommand(String name, TextNode node, Project project,
                             Workspace workspace, boolean significant)
  {
    super(0, significant ? 0 : 1, name);
    setContext(new Context(null, workspace, project, node));
  }

  public void setSelection(URL url, int offset, int length)
  {
    _selectionUrl = url;
    _selectionOffset = offset;
    _selectionLength = length;
  }

  /** The edits were already made; nothing is left to do. */
  public int doit()
  {
    return 0;
  }
}
