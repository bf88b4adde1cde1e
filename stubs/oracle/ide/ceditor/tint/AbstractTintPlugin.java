// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor.tint;

import java.beans.PropertyChangeEvent;

import oracle.ide.config.Preferences;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * Editor plugin that tints the blocks of a document. The model and painter
 * exist while tinting is enabled.
 */
public abstract class AbstractTintPlugin implements EditorPlugin
{
  protected BasicEditorPane editor;
  private TintModel _model;
  private BlockPainter _painter;

  public abstract TintModel createModel();

  public abstract BlockPainter createPainter();

  public void install(BasicEditorPane editor)
  {
    this.editor = editor;
    tintEnabled(TintOptions.getInstance(Preferences.getPreferences()).isEnabled());
  }

  public void deinstall(BasicEditorPane editor)
  {
    _model = null;
    _painter = null;
    this.editor = null;
  }

  public void propertyChange(PropertyChangeEvent event)
  {
  }

  /** Creates or drops the model and painter as tinting is switched on or off. */
  protected void tintEnabled(boolean enabled)
  {
    _model = enabled ? createModel() : null;
    _painter = enabled ? createPainter() : null;
  }
}
