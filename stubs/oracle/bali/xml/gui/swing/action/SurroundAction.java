// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.action;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.util.XmlSelectionAction;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Action that surrounds the selected nodes with a new element, whose name a dialog asks for;
 * enabled when nodes of one parent are selected.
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
    return NodeActionUtils.isEditable(model) && _nodes(model) != null;
  }

  public void actionPerformed(ActionEvent e)
  {
    final AbstractModel model = getModel();
    if (model == null)
      return;
    setSelectedNodes(model);
    final List<Node> nodes = _nodes(model);
    if (nodes == null)
      return;
    String name = NodeActionUtils.askName("Surround With", "Element:", "");
    if (name == null)
      return;
    final Node parent = nodes.get(0).getParentNode();
    final Element surround = NodeActionUtils.createElement(parent, name);
    NodeActionUtils.edit(model, "Surround", () -> {
      parent.insertBefore(surround, nodes.get(0));
      for (Node n : nodes)
        surround.appendChild(n);
    }, surround);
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

  /** The nodes to surround, all children of one element; else null. */
  private List<Node> _nodes(AbstractModel model)
  {
    List<Node> nodes = new ArrayList<Node>();
    for (Node n : getSelectedNodesArray(model))
      if (n.getNodeType() != Node.ATTRIBUTE_NODE && n.getParentNode() != null &&
          n.getParentNode().getNodeType() == Node.ELEMENT_NODE)
        nodes.add(n);
    for (Node n : nodes)
      if (n.getParentNode() != nodes.get(0).getParentNode())
        return null;
    return nodes.isEmpty() ? null : nodes;
  }
}
