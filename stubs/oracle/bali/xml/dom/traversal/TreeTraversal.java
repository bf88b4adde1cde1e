// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.traversal;

import org.w3c.dom.Node;

/** A view of the DOM tree: which nodes count as children, in which order. */
public interface TreeTraversal
{
  Node getFirstChild(Node node);

  Node getNextSibling(Node node);

  /** @return the next node in document order, or null. */
  Node getNextNode(Node node);

  int getChildCount(Node node);

  /** @return the node and all nodes below it, in document order. */
  Iterable<Node> allNodes(Node root);
}
