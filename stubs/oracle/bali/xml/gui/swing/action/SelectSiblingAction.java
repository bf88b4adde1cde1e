// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.action;

import java.awt.event.ActionEvent;
import java.util.List;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.util.XmlSelectionAction;

import org.w3c.dom.Node;

/** Selects the next (or previous) sibling of the selected node, whitespace skipped. */
public class SelectSiblingAction extends XmlSelectionAction
{
  public SelectSiblingAction(boolean next)
  {
    super(next ? "Select &Next" : "Select &Previous", null, next ? "nextNode" : "prevNode", true);
    _next = next;
  }

  protected boolean isEnabledImpl()
  {
    return _sibling() != null;
  }

  public void actionPerformed(ActionEvent e)
  {
    Node sibling = _sibling();
    if (sibling != null)
      NodeActionUtils.select(getModel(), sibling);
  }

  private Node _sibling()
  {
    List<Node> nodes = NodeActionUtils.selectedNodes(getModel());
    if (nodes.isEmpty())
      return null;
    return NodeActionUtils.sibling(nodes.get(_next ? nodes.size() - 1 : 0), _next);
  }

  private final boolean _next;
}
