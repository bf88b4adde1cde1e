// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.editor;

import oracle.ide.controller.ContextMenu;
import oracle.ide.view.View;

/**
 * A view that edits a document. The hook methods do nothing by default.
 */
public abstract class Editor extends View
{
  public void open()
  {
  }

  /** Editors share the editor manager's context menu. */
  public ContextMenu getContextMenu()
  {
    return EditorManager.getEditorManager().getContextMenu();
  }

  public void editorShown()
  {
  }

  public void editorHidden()
  {
  }

  public void prepareForSaving(boolean closing)
  {
  }

  /** Returns the named editor attribute; none is set by default. */
  public Object getEditorAttribute(String id)
  {
    return null;
  }
}
