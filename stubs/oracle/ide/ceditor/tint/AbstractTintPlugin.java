// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor.tint;

import java.awt.Graphics;
import java.awt.Shape;
import java.beans.PropertyChangeEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.text.BadLocationException;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

import oracle.ide.config.Preferences;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * Editor plugin that tints the blocks of a document behind the text. The model and painter
 * exist while tinting is enabled.
 */
public abstract class AbstractTintPlugin implements EditorPlugin
{
  private static final List<AbstractTintPlugin> _sInstalled =
    new CopyOnWriteArrayList<AbstractTintPlugin>();
  protected BasicEditorPane editor;
  private TintModel _model;
  private BlockPainter _painter;
  private Object _highlight;

  public abstract TintModel createModel();

  public abstract BlockPainter createPainter();

  public void install(BasicEditorPane editor)
  {
    this.editor = editor;
    _sInstalled.add(this);
    tintEnabled(TintOptions.getInstance(Preferences.getPreferences()).isEnabled());
    try
    {
      _highlight = editor.getHighlighter().addHighlight(0, 0, new Highlighter.HighlightPainter()
      {
        public void paint(Graphics g, int p0, int p1, Shape bounds, JTextComponent c)
        {
          paintTint(g);
        }
      });
    }
    catch (BadLocationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void deinstall(BasicEditorPane editor)
  {
    _sInstalled.remove(this);
    editor.getHighlighter().removeHighlight(_highlight);
    _model = null;
    _painter = null;
    this.editor = null;
  }

  public void propertyChange(PropertyChangeEvent event)
  {
  }

  public TintModel getTintModel()
  {
    return _model;
  }

  /**
   * Paints the blocks of the model with the painter.
   * @return the number of blocks painted
   */
  public int paintTint(Graphics g)
  {
    return (_painter != null && _model != null) ? _painter.paint(g, editor, _model) : 0;
  }

  /** Creates or drops the model and painter as tinting is switched on or off. */
  protected void tintEnabled(boolean enabled)
  {
    _model = enabled ? createModel() : null;
    _painter = enabled ? createPainter() : null;
    if (editor != null)
      editor.repaint();
  }

  static void optionChanged(boolean enabled)
  {
    for (AbstractTintPlugin plugin : _sInstalled)
      plugin.tintEnabled(enabled);
  }
}
