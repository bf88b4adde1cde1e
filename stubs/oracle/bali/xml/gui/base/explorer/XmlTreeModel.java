// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.explorer;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlView;
import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;
import oracle.javatools.status.Severity;

import org.w3c.dom.Node;

/**
 * TreeModel over the DOM of an XmlView. Its hidden root holds the top-level nodes of the view's
 * document (or only the sub-tree root node when one is set) and, if asked, a folder of the
 * context's issues. Blank text is left out.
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

    public List<Issue> getIssues()
    {
      return _issues;
    }

    private final Severity _highestSeverity;
    private final List<Issue> _issues = new ArrayList<Issue>();
  }

  public XmlTreeModel(XmlView view)
  {
    this(view, true);
  }

  public XmlTreeModel(XmlView view, boolean showErrorsFolder)
  {
    _view = view;
    _showErrors = showErrorsFolder;
  }

  public XmlView getView()
  {
    return _view;
  }

  /** The view's traversal without blank text nodes. */
  public TreeTraversal getNodeFilterTreeTraversal()
  {
    return _filter;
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
    Object node = (index < getChildCount(root)) ? getChild(root, index) : null;
    return (node instanceof Node) ? (Node)node : null;
  }

  /** The tree path to the node, or null if it is not shown below the root. */
  public TreePath getPathForDomElement(Node node)
  {
    LinkedList<Object> path = new LinkedList<Object>();
    for (Node n = node; n != null; n = n.getParentNode())
    {
      if (_view.modelToView(n) != n)
      {
        if (n == node)
          return null;
        continue;
      }
      path.addFirst(n);
      if (_children(_root).contains(n))
      {
        path.addFirst(_root);
        return new TreePath(path.toArray());
      }
    }
    return null;
  }

  public Node pathToSourceDom(TreePath path)
  {
    Object last = (path == null) ? null : path.getLastPathComponent();
    return (last instanceof Node) ? (Node)last : null;
  }

  /** Tells the listeners that the tree changed below the root; children are read again. */
  public void triggerStructureChangeEvent()
  {
    synchronized (_cache)
    {
      _cache.clear();
      _errors = null;
    }
    TreeModelEvent e = new TreeModelEvent(this, new TreePath(_root));
    for (TreeModelListener l : _listeners)
      l.treeStructureChanged(e);
  }

  // TreeModel

  public Object getRoot()
  {
    return _root;
  }

  public Object getChild(Object parent, int index)
  {
    List<?> children = _children(parent);
    return (index >= 0 && index < children.size()) ? children.get(index) : null;
  }

  public int getChildCount(Object parent)
  {
    return _children(parent).size();
  }

  public boolean isLeaf(Object node)
  {
    return getChildCount(node) == 0;
  }

  public int getIndexOfChild(Object parent, Object child)
  {
    return _children(parent).indexOf(child);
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

  /** The children of the node, as last told to the listeners. */
  private List<?> _children(Object parent)
  {
    synchronized (_cache)
    {
      List<?> children = _cache.get(parent);
      if (children == null)
      {
        children = _readChildren(parent);
        _cache.put(parent, children);
      }
      return children;
    }
  }

  private List<?> _readChildren(Object parent)
  {
    if (parent == _root)
    {
      List<Object> children = new ArrayList<Object>(_topNodes());
      ErrorsFolder errors = (_subTreeRoot == null) ? _errorsFolder() : null;
      if (errors != null)
        children.add(errors);
      return children;
    }
    if (parent instanceof ErrorsFolder)
      return ((ErrorsFolder)parent).getIssues();
    return (parent instanceof Node) ? _domChildren((Node)parent) : new ArrayList<Node>();
  }

  private List<Node> _domChildren(Node parent)
  {
    List<Node> children = new ArrayList<Node>();
    for (Node c = _filter.getFirstChild(parent); c != null; c = _filter.getNextSibling(c))
      children.add(c);
    return children;
  }

  private List<Node> _topNodes()
  {
    List<Node> nodes = new ArrayList<Node>();
    if (_subTreeRoot != null)
      nodes.add(_subTreeRoot);
    else if (_view.getDocument() != null)
      nodes.addAll(_domChildren(_view.getDocument()));
    return nodes;
  }

  /** The folder of the context's issues, made again after each structure change. */
  private ErrorsFolder _errorsFolder()
  {
    if (!_showErrors)
      return null;
    XmlContext context = _view.getContext();
    IssueList issues = (context != null) ? context.getIssueList() : null;
    if (_errors == null && issues != null && issues.size() > 0)
    {
      Severity highest = Severity.OK;
      for (Issue issue : issues)
        if (issue.getSeverity() != null && issue.getSeverity().compareTo(highest) > 0)
          highest = issue.getSeverity();
      _errors = new ErrorsFolder(highest);
      for (Issue issue : issues)
        _errors.getIssues().add(issue);
    }
    return _errors;
  }

  private static boolean _isShown(Node node)
  {
    short type = node.getNodeType();
    if (type == Node.TEXT_NODE)
      return node.getNodeValue().trim().length() > 0;
    return type != Node.DOCUMENT_TYPE_NODE;
  }

  /** The view's traversal, skipping the nodes that are not shown. */
  private final TreeTraversal _filter = new TreeTraversal()
  {
    public Node getFirstChild(Node node)
    {
      Node c = _traversal().getFirstChild(node);
      return (c == null || _isShown(c)) ? c : getNextSibling(c);
    }

    public Node getNextSibling(Node node)
    {
      Node c = _traversal().getNextSibling(node);
      while (c != null && !_isShown(c))
        c = _traversal().getNextSibling(c);
      return c;
    }

    public Node getNextNode(Node node)
    {
      Node n = _traversal().getNextNode(node);
      while (n != null && !_isShown(n))
        n = _traversal().getNextNode(n);
      return n;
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
      for (Node n : _traversal().allNodes(root))
        if (_isShown(n))
          nodes.add(n);
      return nodes;
    }

    private TreeTraversal _traversal()
    {
      return _view.getTreeTraversal();
    }
  };

  private final Object _root = new Object()
  {
    public String toString()
    {
      return "";
    }
  };
  private final XmlView _view;
  private final boolean _showErrors;
  private final List<TreeModelListener> _listeners = new CopyOnWriteArrayList<TreeModelListener>();
  private final Map<Object, List<?>> _cache = new IdentityHashMap<Object, List<?>>();
  private Node _subTreeRoot;
  private ErrorsFolder _errors;
}
