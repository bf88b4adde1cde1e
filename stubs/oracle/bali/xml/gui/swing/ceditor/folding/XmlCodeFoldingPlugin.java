// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.ceditor.folding;

import java.beans.PropertyChangeEvent;

import javax.swing.JPopupMenu;

import oracle.bali.xml.gui.swing.ceditor.SwingXmlCodeEditorGui;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.folding.CodeFoldingMargin;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * Code folding of the XML code editor. No folding model is made here, so there is no margin.
 */
public class XmlCodeFoldingPlugin implements EditorPlugin
{
  public XmlCodeFoldingPlugin(SwingXmlCodeEditorGui codeEditorGui)
  {
    _gui = codeEditorGui;
  }

  public SwingXmlCodeEditorGui getCodeEditorGui()
  {
    return _gui;
  }

  public void install(BasicEditorPane editor)
  {
  }

  public void deinstall(BasicEditorPane editor)
  {
  }

  public void propertyChange(PropertyChangeEvent event)
  {
  }

  /** The folding margin of the editor, or null. */
  protected CodeFoldingMargin getMargin()
  {
    return null;
  }

  /** The context menu of the folding margin, or null. */
  public JPopupMenu getPopupMenu()
  {
    return null;
  }

  private final SwingXmlCodeEditorGui _gui;
}
