// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.wizard;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlView;

/**
 * Gui of the wizard that creates a node.
 */
public class SwingNodeCreatorGui extends XmlGui
{
  public SwingNodeCreatorGui(XmlView view)
  {
    super(view);
  }
}
