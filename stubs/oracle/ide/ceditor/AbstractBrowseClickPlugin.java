// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.text.BadLocationException;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.language.NumberRange;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * Editor plugin for browse clicks: a click on an identifier goes to its
 * declaration.
 */
public abstract class AbstractBrowseClickPlugin implements EditorPlugin
{
  private BasicEditorPane _editor;

  private final MouseAdapter _mouse = new MouseAdapter()
  {
    public void mouseClicked(MouseEvent e)
    {
      if (e.isControlDown() && e.getButton() == MouseEvent.BUTTON1 && _editor != null)
        browseClick(_editor.viewToModel(e.getPoint()));
    }
  };

  public void install(BasicEditorPane editor)
  {
    _editor = editor;
    editor.addMouseListener(_mouse);
  }

  public void deinstall(BasicEditorPane editor)
  {
    editor.removeMouseListener(_mouse);
    _editor = null;
  }

  /**
   * A ctrl-click at the offset: where there is an identifier, puts the caret there and goes to
   * its declaration.
   * @return whether there was an identifier
   */
  public boolean browseClick(int offset)
  {
    if (_editor == null || getIdentifierAtOffset(offset) == null)
      return false;
    _editor.setCaretPosition(offset);
    Rectangle r = null;
    try
    {
      r = _editor.modelToView(offset);
    }
    catch (BadLocationException e)
    {
      // no point; the plug-in gets none
    }
    performDeclarationClick((r != null) ? r.getLocation() : null);
    return true;
  }

  public void propertyChange(PropertyChangeEvent event)
  {
  }

  protected BasicEditorPane getEditorPane()
  {
    return _editor;
  }

  protected abstract void performDeclarationClick(Point clickPoint);

  /** Returns the range of the identifier at the offset, or null. */
  protected abstract NumberRange getIdentifierAtOffset(int offset);
}
