// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.view;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * A view showing the nodes of its base model that acceptNode accepts. As with a DOM TreeWalker,
 * the children of a skipped node take its place and a rejected node hides its whole subtree.
 */
public abstract class FilteredView
  extends XmlView
{
  /**
   * @return a NodeFilter constant for the node
   */
  protected abstract short acceptNode(Node modelNode);

  public Node modelToView(Node node)
  {
    return (node != null && acceptNode(node) == NodeFilter.FILTER_ACCEPT) ? node : null;
  }

  public TreeTraversal getTreeTraversal()
  {
    return _traversal;
  }

  private final TreeTraversal _traversal = new TreeTraversal()
  {
    public Node getFirstChild(Node node)
    {
      Node c = _base().getFirstChild(node);
      return (c == null) ? null : _fromHere(c);
    }

    public Node getNextSibling(Node node)
    {
      for (Node n = node; n != null; n = n.getParentNode())
      {
        Node s = _base().getNextSibling(n);
        Node found = (s == null) ? null : _fromHere(s);
        if (found != null)
          return found;
        Node parent = n.getParentNode();
        if (parent == null || acceptNode(parent) != NodeFilter.FILTER_SKIP)
          return null;
      }
      return null;
    }

    public Node getNextNode(Node node)
    {
      Node c = getFirstChild(node);
      for (Node n = node; c == null && n != null; n = _viewParent(n))
        c = getNextSibling(n);
      return c;
    }

    public int getChildCount(Node node)
    {
      int count = 0;
      for (Node c = getFirstChild(node); c != null; c = getNextSibling(c))
        count++;
      return count;
    }

    public Iterable<Node> allNodes(Node root)
    {
      List<Node> nodes = new ArrayList<Node>();
      _addAll(root, nodes);
      return nodes;
    }

    private void _addAll(Node node, List<Node> nodes)
    {
      nodes.add(node);
      for (Node c = getFirstChild(node); c != null; c = getNextSibling(c))
        _addAll(c, nodes);
    }

    /** The first node shown at c or after it among its siblings, looking into skipped nodes. */
    private Node _fromHere(Node c)
    {
      for (; c != null; c = _base().getNextSibling(c))
      {
        short accept = acceptNode(c);
        if (accept == NodeFilter.FILTER_ACCEPT)
          return c;
        Node inner = (accept == NodeFilter.FILTER_SKIP) ? getFirstChild(c) : null;
        if (inner != null)
          return inner;
      }
      return null;
    }

    private Node _viewParent(Node node)
    {
      Node p = node.getParentNode();
      while (p != null && acceptNode(p) != NodeFilter.FILTER_ACCEPT)
        p = p.getParentNode();
      return p;
    }

    private TreeTraversal _base()
    {
      TreeTraversal base = (getBaseModel() != null) ? getBaseModel().getTreeTraversal() : null;
      return (base != null) ? base : DocumentTreeTraversal.INSTANCE;
    }
  };
}
