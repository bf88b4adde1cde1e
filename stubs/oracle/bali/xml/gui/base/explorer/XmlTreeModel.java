// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.explorer;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.model.XmlView;
import oracle.javatools.status.Severity;

import org.w3c.dom.Node;

/**
 * TreeModel over the DOM of an XmlView, following the view's tree traversal. The root is the
 * view's document, or the sub-tree root node when one is set.
 */
public class XmlTreeModel implements TreeModel
{
  /** Tree node that groups the issues of the document. */
  public static class ErrorsFolder
  {
    public ErrorsFolder(Severity highestSeverity)
    {
      _highestSeverity = highestSeverity;
    }

    public Severity getHighestSeverity()
    {
      return _highestSeverity;
    }

    private final Severity _highestSeverity;
  }

  public XmlTreeModel(XmlView view)
  {
    _view = view;
  }

  public XmlView getView()
  {
    return _view;
  }

  public TreeTraversal getNodeFilterTreeTraversal()
  {
    return _view.getTreeTraversal();
  }

  public Node getSubTreeRootNode()
  {
    return _subTreeRoot;
  }

  public void setSubTreeRootNode(Node node)
  {
    _subTreeRoot = node;
  }

  /**
   * The sub-tree root to use after the document was replaced: the old one if it still belongs to
   * the view's document, else null.
   */
  public Node getRemappedSubTreeNode()
  {
    Node n = _subTreeRoot;
    if (n == null || n.getOwnerDocument() != _view.getDocument())
      return null;
    return n;
  }

  public Node getRootDomNode(int index)
  {
    Object root = getRoot();
    return (root != null && index < getChildCount(root)) ? (Node)getChild(root, index) : null;
  }

  /** The tree path to the node, or null if it is not below the root. */
  public TreePath getPathForDomElement(Node node)
  {
    Object root = getRoot();
    LinkedList<Object> path = new LinkedList<Object>();
    for (Node n = node; n != null; n = n.getParentNode())
    {
      path.addFirst(n);
      if (n == root)
        return new TreePath(path.toArray());
    }
    return null;
  }

  public Node pathToSourceDom(TreePath path)
  {
    Object last = (path == null) ? null : path.getLastPathComponent();
    return (last instanceof Node) ? (Node)last : null;
  }

  public void triggerStructureChangeEvent()
  {
    Object root = getRoot();
    TreeModelEvent e = new TreeModelEvent(this, root == null ? null : new TreePath(root));
    for (TreeModelListener l : _listeners)
      l.treeStructureChanged(e);
  }

  // TreeModel

  public Object getRoot()
  {
    return (_subTreeRoot != null) ? _subTreeRoot : _view.getDocument();
  }

  public Object getChild(Object parent, int index)
  {
    if (!(parent instanceof Node))
      return null;
    TreeTraversal t = getNodeFilterTreeTraversal();
    Node child = t.getFirstChild((Node)parent);
    for (int i = 0; i < index && child != null; i++)
      child = t.getNextSibling(child);
    return child;
  }

  public int getChildCount(Object parent)
  {
    return (parent instanceof Node) ? getNodeFilterTreeTraversal().getChildCount((Node)parent) : 0;
  }

  public boolean isLeaf(Object node)
  {
    return getChildCount(node) == 0;
  }

  public int getIndexOfChild(Object parent, Object child)
  {
    for (int i = 0, n = getChildCount(parent); i < n; i++)
      if (getChild(parent, i) == child)
        return i;
    return -1;
  }

  public void valueForPathChanged(TreePath path, Object newValue)
  {
  }

  public void addTreeModelListener(TreeModelListener l)
  {
    _listeners.add(l);
  }

  public void removeTreeModelListener(TreeModelListener l)
  {
    _listeners.remove(l);
  }

  private final XmlView _view;
  private final List<TreeModelListener> _listeners = new CopyOnWriteArrayList<TreeModelListener>();
  private Node _subTreeRoot;
}
