// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.wizard;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlView;

/**
 * Gui of the wizard that customizes (edits) a node.
 */
public class SwingNodeCustomizerGui extends XmlGui
{
  public SwingNodeCustomizerGui(XmlView view)
  {
    super(view);
  }
}
