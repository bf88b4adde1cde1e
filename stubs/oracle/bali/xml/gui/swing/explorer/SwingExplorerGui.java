// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.explorer;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.base.explorer.XmlTreeModel;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

/**
 * Explorer gui: shows the DOM of its view as a JTree over an XmlTreeModel.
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
      _treeModel = new XmlTreeModel(getView());
    return _treeModel;
  }

  public void scrollToNode(Node node)
  {
    TreePath path = getTreeModel().getPathForDomElement(node);
    if (path != null && _tree != null)
    {
      _tree.setSelectionPath(path);
      _tree.scrollPathToVisible(path);
    }
  }

  /** The text shown for a tree node. */
  public String getTitle(Object value)
  {
    return (value instanceof Node) ? ((Node)value).getNodeName() : String.valueOf(value);
  }

  public Icon getIcon(Object value)
  {
    return null;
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

  protected TreeSelectionModel createTreeSelectionModel()
  {
    return new DefaultTreeSelectionModel();
  }

  protected void disposeTreeSelectionModel(TreeSelectionModel model)
  {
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

  protected void handleModelChangeEvent(XmlModelEvent event)
  {
    handleModelChangeEventImpl(event);
  }

  protected void handleModelChangeEventImpl(XmlModelEvent event)
  {
    if (event.isDomTreeChanged())
      getTreeModel().triggerStructureChangeEvent();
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

  private JTree _tree;
  private XmlTreeModel _treeModel;
  private Collection<Node> _highlighted = Collections.<Node>emptySet();
  private boolean _showHighlighted = true;
}
