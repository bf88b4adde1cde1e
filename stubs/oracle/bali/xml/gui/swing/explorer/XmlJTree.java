// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.explorer;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import oracle.bali.xml.gui.base.explorer.XmlTreeModel;

import org.w3c.dom.Node;

/**
 * The JTree of a SwingExplorerGui.
 */
public class XmlJTree extends JTree
{
  public XmlJTree(SwingExplorerGui gui)
  {
    super(gui.getTreeModel());
    _gui = gui;
  }

  public SwingExplorerGui getGui()
  {
    return _gui;
  }

  /** Remembers which rows below the root are expanded. */
  public void saveRootExpansionState()
  {
    Object root = getModel().getRoot();
    _rootState = (root == null) ? null : SavedExpansionState.saveState(_gui, this, new TreePath(root));
  }

  public void restoreRootExpansionState()
  {
    if (_rootState != null)
      _rootState.restore();
  }

  /** Expands the parent of the node, so that the node is visible. */
  public void expandParentNode(Node node)
  {
    TreePath path = ((XmlTreeModel)getModel()).getPathForDomElement(node);
    if (path != null && path.getParentPath() != null)
      expandPath(path.getParentPath());
  }

  private final SwingExplorerGui _gui;
  private SavedExpansionState _rootState;
}
