// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.dom.traversal.TreeTraversal;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Small helpers on DOM nodes. */
public class DomUtils
{
  public static boolean isNodeType(Node node, short type)
  {
    return node != null && node.getNodeType() == type;
  }

  public static boolean isAttribute(Node node)
  {
    return isNodeType(node, Node.ATTRIBUTE_NODE);
  }

  public static boolean isElement(Node node)
  {
    return isNodeType(node, Node.ELEMENT_NODE);
  }

  public static boolean isDocument(Node node)
  {
    return isNodeType(node, Node.DOCUMENT_NODE);
  }

  /** @return the node as an Element, or null when it is not one. */
  public static Element asElement(Node node)
  {
    return isElement(node)? (Element)node: null;
  }

  /** @return the document of the node; a document is its own. */
  public static Document getOwnerDocument(Node node)
  {
    if (node == null)
      return null;
    return isDocument(node)? (Document)node: node.getOwnerDocument();
  }

  /** @return whether node lies strictly below ancestor. */
  public static boolean isDescendant(Node node, Node ancestor)
  {
    if (node == null || ancestor == null)
      return false;
    for (Node p = _getParent(node); p != null; p = _getParent(p))
    {
      if (p == ancestor)
        return true;
    }
    return false;
  }

  public static boolean isDescendant(TreeTraversal traversal, Node node, Node ancestor)
  {
    return isDescendant(node, ancestor);
  }

  public static boolean isNodeOrDescendant(TreeTraversal traversal, Node node, Node ancestor)
  {
    return node != null && (node == ancestor || isDescendant(node, ancestor));
  }

  /** @return the number of ancestors of the node. */
  public static int getNodeDepth(TreeTraversal traversal, Node node)
  {
    int depth = 0;
    for (Node p = _getParent(node); p != null; p = _getParent(p))
      depth++;
    return depth;
  }

  public static Node lowestCommonAncestor(Node n1, Node n2)
  {
    for (Node a = n1; a != null; a = _getParent(a))
    {
      if (isNodeOrDescendant(null, n2, a))
        return a;
    }
    return null;
  }

  public static Set<Node> getNodesInSubtree(TreeTraversal traversal, Node root)
  {
    Set<Node> nodes = new HashSet<Node>();
    for (Node n : traversal.allNodes(root))
      nodes.add(n);
    return nodes;
  }

  /** @return the child indexes leading from the document down to the node. */
  public static int[] getPathToNode(Node node)
  {
    List<Integer> path = new ArrayList<Integer>();
    for (Node n = node; n != null && n.getParentNode() != null; n = n.getParentNode())
    {
      int i = 0;
      for (Node s = n.getPreviousSibling(); s != null; s = s.getPreviousSibling())
        i++;
      path.add(0, i);
    }
    int[] result = new int[path.size()];
    for (int i = 0; i < result.length; i++)
      result[i] = path.get(i);
    return result;
  }

  /** @return the node that getPathToNode gave the path of, or null. */
  public static Node getNodeFromPath(Document doc, int[] path)
  {
    Node n = doc;
    for (int i = 0; n != null && i < path.length; i++)
      n = n.getChildNodes().item(path[i]);
    return n;
  }

  private static Node _getParent(Node node)
  {
    return isAttribute(node)? ((Attr)node).getOwnerElement(): node.getParentNode();
  }
}
