// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.action;

import java.awt.event.ActionEvent;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.util.XmlSelectionAction;

import org.w3c.dom.Node;

/**
 * Action that surrounds the selected nodes with a new element; enabled when nodes are selected.
 */
public class SurroundAction extends XmlSelectionAction
{
  public SurroundAction()
  {
    super("Surround With...", null, "surroundNode", true);
  }

  protected boolean isEnabledImpl()
  {
    AbstractModel model = getModel();
    return model != null && getSelectedNodesArray(model).length > 0;
  }

  /** Selects the nodes to surround; choosing the new parent element is left to subclasses. */
  public void actionPerformed(ActionEvent e)
  {
    AbstractModel model = getModel();
    if (model != null)
      setSelectedNodes(model);
  }

  /** The nodes to surround. */
  protected Node[] getSelectedNodesArray(AbstractModel model)
  {
    return model.getSelection().getSelectedNodesArray();
  }

  /** Selects the nodes that are to be surrounded. */
  protected void setSelectedNodes(AbstractModel model)
  {
  }
}
