// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

import java.awt.Point;
import java.awt.Window;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.SwingUtilities;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * Editor plugin that handles drops on an editor pane; subclasses decide
 * what may be dropped and carry out the drop.
 */
public abstract class DropHandlerPlugin implements EditorPlugin
{
  private BasicEditorPane _editor;

  public void install(BasicEditorPane editor)
  {
    _editor = editor;
  }

  public void deinstall(BasicEditorPane editor)
  {
    _editor = null;
  }

  public void propertyChange(PropertyChangeEvent event)
  {
  }

  protected BasicEditorPane getEditorPane()
  {
    return _editor;
  }

  protected abstract void cancelDragEvent(DropTargetEvent event);

  /** Returns the drop action allowed while dragging. */
  protected abstract int shouldAllowDrag(DropTargetDragEvent event);

  protected abstract int shouldAllowDrop(DropTargetDropEvent event);

  protected abstract boolean performDrop(DropTargetDropEvent event);

  /**
   * A drop on the editor pane, as its drop target passes it on: accepted and performed when the
   * handler allows it.
   */
  public void drop(DropTargetDropEvent event)
  {
    int action = shouldAllowDrop(event);
    if (action == java.awt.dnd.DnDConstants.ACTION_NONE)
    {
      event.rejectDrop();
      return;
    }
    event.acceptDrop(action);
    event.dropComplete(performDrop(event));
  }

  /** Where to paint the drop location: the drag location. */
  protected Point getDropLocationToPaint(DropTargetDragEvent event)
  {
    return event.getLocation();
  }

  /** Brings the window of the editor pane to the front and focuses the pane. */
  protected void raiseEditorToFront()
  {
    if (_editor != null)
    {
      Window window = SwingUtilities.getWindowAncestor(_editor);
      if (window != null)
        window.toFront();
      _editor.requestFocusInWindow();
    }
  }
}
