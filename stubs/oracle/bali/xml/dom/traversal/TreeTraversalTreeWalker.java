// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.traversal;

import org.w3c.dom.Node;

/** Walks the nodes below getRoot() in document order of getTreeTraversal(). */
public abstract class TreeTraversalTreeWalker
{
  public abstract Node getRoot();

  protected abstract TreeTraversal getTreeTraversal();

  public void setCurrentNode(Node node)
  {
    _current = node;
  }

  public Node nextNode()
  {
    Node next = (_current == null)? null: getTreeTraversal().getNextNode(_current);
    if (next == null || !_isInRoot(next))
      return null;
    _current = next;
    return next;
  }

  public Node previousNode()
  {
    if (_current == null || _current == getRoot())
      return null;
    // walk from the root to the node just before the current one
    Node prev = null;
    for (Node n = getRoot(); n != null && n != _current; n = getTreeTraversal().getNextNode(n))
      prev = n;
    if (prev != null)
      _current = prev;
    return prev;
  }

  private boolean _isInRoot(Node node)
  {
    for (Node n = node; n != null; n = n.getParentNode())
    {
      if (n == getRoot())
        return true;
    }
    return false;
  }

  private Node _current;
}
