// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.explorer;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.base.explorer.XmlTreeModel;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.status.Issue;
import oracle.javatools.status.Severity;

import org.w3c.dom.Node;

/**
 * Explorer gui: shows the DOM of its view as a JTree over an XmlTreeModel. The tree follows the
 * view's DOM and selection; selecting rows selects their nodes in the view.
 */
public class SwingExplorerGui extends XmlGui implements ComponentXmlGui<JTree>
{
  public SwingExplorerGui(XmlView view)
  {
    super(view);
  }

  public JTree getComponent()
  {
    return getJTree();
  }

  public JTree getJTree()
  {
    if (_tree == null)
      getNewJTree();
    return _tree;
  }

  /** Creates and sets up a new tree for this gui. */
  public JTree getNewJTree()
  {
    final JTree tree = createJTree();
    tree.setModel(getTreeModel());
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
    tree.setCellRenderer(createTreeCellRenderer(tree));
    tree.setSelectionModel(createTreeSelectionModel());
    tree.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        _mouse(tree, e);
      }

      public void mouseReleased(MouseEvent e)
      {
        _mouse(tree, e);
      }
    });
    _tree = tree;
    Object root = getTreeModel().getRoot();
    for (int i = 0; i < getTreeModel().getChildCount(root); i++)
      tree.expandPath(new TreePath(new Object[] { root, getTreeModel().getChild(root, i) }));
    return tree;
  }

  public void disposeJTree(JTree tree)
  {
    disposeTreeSelectionModel(tree.getSelectionModel());
    if (tree == _tree)
      _tree = null;
  }

  public XmlTreeModel getTreeModel()
  {
    if (_treeModel == null)
      _treeModel = new XmlTreeModel(getView(), showErrorsFolder());
    return _treeModel;
  }

  /** Selects the row of the node (or of its nearest shown ancestor) and scrolls to it. */
  public void scrollToNode(Node node)
  {
    _showSelection(Collections.singletonList(node));
  }

  private void _showSelection(List<Node> nodes)
  {
    List<TreePath> paths = new ArrayList<TreePath>();
    for (Node node : nodes)
    {
      TreePath path = null;
      for (Node n = node; n != null && path == null; n = _parent(n))
        path = getTreeModel().getPathForDomElement(n);
      if (path != null)
        paths.add(path);
    }
    if (_tree == null)
      return;
    boolean syncing = _syncing;
    _syncing = true;
    try
    {
      for (TreePath path : paths)
        _tree.makeVisible(path);
      _tree.setSelectionPaths(paths.toArray(new TreePath[paths.size()]));
      if (!paths.isEmpty())
        _tree.scrollPathToVisible(paths.get(0));
    }
    finally
    {
      _syncing = syncing;
    }
  }

  /** The text shown for a tree node: the metadata's name of an element, else its content. */
  public String getTitle(Object value)
  {
    if (value instanceof Issue)
      return ((Issue)value).getMessage();
    if (value instanceof XmlTreeModel.ErrorsFolder)
      return (((XmlTreeModel.ErrorsFolder)value).getHighestSeverity() == Severity.ERROR) ?
        "Errors" : "Warnings";
    if (!(value instanceof Node))
      return String.valueOf(value);
    Node node = (Node)value;
    switch (node.getNodeType())
    {
      case Node.ELEMENT_NODE:
        return getView().getXmlMetadataResolver().getShortDisplayName(node);
      case Node.PROCESSING_INSTRUCTION_NODE:
        return "<?" + node.getNodeName() + " " + node.getNodeValue().trim() + "?>";
      case Node.COMMENT_NODE:
        return "<!--" + node.getNodeValue() + "-->";
      default:
        return (node.getNodeValue() != null) ? node.getNodeValue().trim() : node.getNodeName();
    }
  }

  public Icon getIcon(Object value)
  {
    if (value instanceof XmlTreeModel.ErrorsFolder)
      return UIManager.getIcon("Tree.closedIcon");
    if (value instanceof Issue)
      return OracleIcons.getIcon((((Issue)value).getSeverity() == Severity.ERROR) ?
                                 "error.png" : "warning.png");
    return (value instanceof Node) ? getView().getXmlMetadataResolver().getSmallIcon((Node)value) :
      null;
  }

  public Collection<Node> getHighlightedNodes()
  {
    return _highlighted;
  }

  public void setHighlightedNodes(Collection<Node> nodes)
  {
    _highlighted = (nodes == null) ? Collections.<Node>emptySet() : new HashSet<Node>(nodes);
    if (_tree != null)
      _tree.repaint();
  }

  public boolean getShowHighlightedNodes()
  {
    return _showHighlighted;
  }

  public void setShowHighlightedNodes(boolean show)
  {
    _showHighlighted = show;
  }

  protected JTree createJTree()
  {
    return new XmlJTree(this);
  }

  protected TreeCellRenderer createTreeCellRenderer(JTree tree)
  {
    return new XmlTreeCellRenderer(this, tree.getCellRenderer());
  }

  /**
   * A selection model holding the rows of the view's selection, whose changes by the user select
   * the rows' nodes in the view.
   */
  protected TreeSelectionModel createTreeSelectionModel()
  {
    TreeSelectionModel model = new DefaultTreeSelectionModel();
    for (Node n : getView().getSelection().getSelectedNodesList())
    {
      TreePath path = getTreeModel().getPathForDomElement(n);
      if (path != null)
        model.addSelectionPath(path);
    }
    model.addTreeSelectionListener(_treeSelectionListener);
    return model;
  }

  protected void disposeTreeSelectionModel(TreeSelectionModel model)
  {
    if (model instanceof DefaultTreeSelectionModel)
      ((DefaultTreeSelectionModel)model).removeTreeSelectionListener(_treeSelectionListener);
  }

  protected boolean showErrorsFolder()
  {
    return true;
  }

  protected boolean shouldUseLargeModel()
  {
    return false;
  }

  protected boolean paintDropFeedback()
  {
    return true;
  }

  protected void showPopupMenu(MouseEvent event, TreePath clickedPath)
  {
  }

  /** @return true if the event was handled */
  protected boolean invokeDefaultAction(InputEvent event, TreePath eventPath)
  {
    return false;
  }

  protected void handleModelChangeEvent(final XmlModelEvent event)
  {
    if (SwingUtilities.isEventDispatchThread())
      handleModelChangeEventImpl(event);
    else
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          handleModelChangeEventImpl(event);
        }
      });
  }

  /** Rebuilds the rows after DOM or issue changes, keeping expanded rows; shows the selection. */
  protected void handleModelChangeEventImpl(XmlModelEvent event)
  {
    boolean rebuild = event.isDomTreeChanged() || event.isDomDocumentChanged() ||
      event.getIssueListPropertyChange() != null;
    if (!rebuild && !event.isSelectionChanged())
      return;
    final boolean structure = rebuild;
    new ReadOnlyTask<Boolean>()
    {
      protected Boolean runImpl(AbstractModel model)
      {
        boolean syncing = _syncing;
        _syncing = true;
        try
        {
          if (structure)
            _rebuild();
          _showSelection(model.getSelection().getSelectedNodesList());
        }
        finally
        {
          _syncing = syncing;
        }
        return true;
      }
    }.run(getView());
  }

  private void _rebuild()
  {
    List<int[]> expanded = new ArrayList<int[]>();
    Object root = getTreeModel().getRoot();
    if (_tree != null)
    {
      Enumeration<TreePath> e = _tree.getExpandedDescendants(new TreePath(root));
      while (e != null && e.hasMoreElements())
        expanded.add(_indexes(e.nextElement()));
    }
    getTreeModel().triggerStructureChangeEvent();
    if (_tree == null)
      return;
    for (int[] indexes : expanded)
    {
      TreePath path = new TreePath(root);
      for (int i = 0; path != null && i < indexes.length; i++)
      {
        Object child = (indexes[i] < 0) ? null :
          getTreeModel().getChild(path.getLastPathComponent(), indexes[i]);
        path = (child == null) ? null : path.pathByAddingChild(child);
      }
      if (path != null)
        _tree.expandPath(path);
    }
  }

  private int[] _indexes(TreePath path)
  {
    int[] indexes = new int[path.getPathCount() - 1];
    for (int i = 1; i < path.getPathCount(); i++)
      indexes[i - 1] = getTreeModel().getIndexOfChild(path.getPathComponent(i - 1),
                                                      path.getPathComponent(i));
    return indexes;
  }

  private static Node _parent(Node node)
  {
    return (node.getNodeType() == Node.ATTRIBUTE_NODE) ?
      ((org.w3c.dom.Attr)node).getOwnerElement() : node.getParentNode();
  }

  private void _mouse(JTree tree, MouseEvent e)
  {
    TreePath path = tree.getPathForLocation(e.getX(), e.getY());
    if (e.isPopupTrigger())
      showPopupMenu(e, path);
    else if (e.getID() == MouseEvent.MOUSE_PRESSED && e.getClickCount() == 2 &&
             SwingUtilities.isLeftMouseButton(e))
      invokeDefaultAction(e, path);
  }

  /** Puts the nodes of the rows the user selected into the view's selection. */
  private final TreeSelectionListener _treeSelectionListener = new TreeSelectionListener()
  {
    public void valueChanged(TreeSelectionEvent e)
    {
      TreePath[] paths = (_tree == null || _syncing) ? null : _tree.getSelectionPaths();
      final List<Node> nodes = new ArrayList<Node>();
      for (int i = 0; paths != null && i < paths.length; i++)
      {
        Node node = getTreeModel().pathToSourceDom(paths[i]);
        if (node != null)
          nodes.add(node);
      }
      if (nodes.isEmpty())
        return;
      new NonDomMutationTransactionTask()
      {
        protected void performTask(AbstractModel model)
        {
          model.getSelection().clear();
          for (Node node : nodes)
            model.getSelection().add(node);
        }
      }.run(getView());
    }
  };

  private JTree _tree;
  private XmlTreeModel _treeModel;
  private Collection<Node> _highlighted = Collections.<Node>emptySet();
  private boolean _showHighlighted = true;
  private boolean _syncing;
}
