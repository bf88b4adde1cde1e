// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.ceditor;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.editor.insight.XMLCompletionInsightProvider;
import oracle.bali.xml.gui.base.ceditor.BaseXmlCodeEditorGui;
import oracle.bali.xml.gui.swing.ceditor.folding.XmlCodeFoldingPlugin;
import oracle.bali.xml.model.XmlView;

/**
 * Code editor gui for Swing editor panes: provides the editor plugins.
 */
public class SwingXmlCodeEditorGui extends BaseXmlCodeEditorGui
{
  public SwingXmlCodeEditorGui(XmlView view)
  {
    super(view);
  }

  /** The plugins to install in an editor pane of this gui. */
  public List createEditorPlugins()
  {
    List plugins = new ArrayList();
    XmlCodeFoldingPlugin folding = createCodeFoldingPlugin();
    if (folding != null)
      plugins.add(folding);
    return plugins;
  }

  protected XmlCodeFoldingPlugin createCodeFoldingPlugin()
  {
    return new XmlCodeFoldingPlugin(this);
  }

  protected XMLCompletionInsightProvider createCompletionInsightProvider()
  {
    return null;
  }
}
