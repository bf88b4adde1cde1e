// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

import java.awt.Point;
import java.beans.PropertyChangeEvent;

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

  protected abstract void performDeclarationClick(Point clickPoint);

  /** Returns the range of the identifier at the offset, or null. */
  protected abstract NumberRange getIdentifierAtOffset(int offset);
}
