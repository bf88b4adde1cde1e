// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.share;

import javax.swing.undo.UndoableEdit;

/** An UndoableEdit that hands every call on to the edit from getBaseEdit(). */
public abstract class UndoableEditWrapper
  implements UndoableEdit
{
  protected abstract UndoableEdit getBaseEdit();

  public void undo()
  {
    getBaseEdit().undo();
  }

  public boolean canUndo()
  {
    return getBaseEdit().canUndo();
  }

  public void redo()
  {
    getBaseEdit().redo();
  }

  public boolean canRedo()
  {
    return getBaseEdit().canRedo();
  }

  public void die()
  {
    getBaseEdit().die();
  }

  public boolean addEdit(UndoableEdit anEdit)
  {
    return getBaseEdit().addEdit(anEdit);
  }

  public boolean replaceEdit(UndoableEdit anEdit)
  {
    return getBaseEdit().replaceEdit(anEdit);
  }

  public boolean isSignificant()
  {
    return getBaseEdit().isSignificant();
  }

  public String getPresentationName()
  {
    return getBaseEdit().getPresentationName();
  }

  public String getUndoPresentationName()
  {
    return getBaseEdit().getUndoPresentationName();
  }

  public String getRedoPresentationName()
  {
    return getBaseEdit().getRedoPresentationName();
  }
}
