// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.action;

import java.awt.event.ActionEvent;
import java.util.List;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.util.XmlSelectionAction;

import org.w3c.dom.Node;

/**
 * Removes the selected nodes in one transaction and selects the node after them (or before them,
 * or their parent).
 */
public class DeleteAction extends XmlSelectionAction
{
  public DeleteAction()
  {
    super("&Delete", null, "clear", true);
  }

  protected boolean isEnabledImpl()
  {
    AbstractModel model = getModel();
    return NodeActionUtils.isEditable(model) && !NodeActionUtils.selectedNodes(model).isEmpty();
  }

  public void actionPerformed(ActionEvent e)
  {
    AbstractModel model = getModel();
    List<Node> nodes = NodeActionUtils.selectedNodes(model);
    if (!nodes.isEmpty())
      delete(model, "Delete", nodes);
  }

  static void delete(AbstractModel model, String name, final List<Node> nodes)
  {
    Node last = nodes.get(nodes.size() - 1);
    Node select = NodeActionUtils.sibling(last, true);
    if (select == null || nodes.contains(select))
      select = NodeActionUtils.sibling(nodes.get(0), false);
    if (select == null || nodes.contains(select))
      select = nodes.get(0).getParentNode();
    NodeActionUtils.edit(model, name, () -> {
      for (Node n : nodes)
        if (n.getParentNode() != null)
          NodeActionUtils.remove(n);
    }, select);
  }
}
