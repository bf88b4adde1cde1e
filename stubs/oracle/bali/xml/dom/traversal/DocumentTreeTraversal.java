// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.traversal;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/** The plain DOM tree. */
public class DocumentTreeTraversal
  implements TreeTraversal
{
  public static final DocumentTreeTraversal INSTANCE = new DocumentTreeTraversal();

  public Node getFirstChild(Node node)
  {
    return node.getFirstChild();
  }

  public Node getNextSibling(Node node)
  {
    return node.getNextSibling();
  }

  public Node getNextNode(Node node)
  {
    if (node.getFirstChild() != null)
      return node.getFirstChild();
    for (Node n = node; n != null; n = n.getParentNode())
    {
      if (n.getNextSibling() != null)
        return n.getNextSibling();
    }
    return null;
  }

  public int getChildCount(Node node)
  {
    return node.getChildNodes().getLength();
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
    for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling())
      _addAll(c, nodes);
  }
}
