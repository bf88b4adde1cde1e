// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.explorer;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * The expanded paths below a tree path, which can be expanded again later.
 */
public class SavedExpansionState
{
  public static SavedExpansionState saveState(SwingExplorerGui gui, XmlJTree tree, TreePath path)
  {
    List<TreePath> expanded = new ArrayList<TreePath>();
    Enumeration<TreePath> e = tree.getExpandedDescendants(path);
    while (e != null && e.hasMoreElements())
      expanded.add(e.nextElement());
    return new SavedExpansionState(tree, expanded);
  }

  private SavedExpansionState(JTree tree, List<TreePath> expanded)
  {
    _tree = tree;
    _expanded = expanded;
  }

  public void restore()
  {
    for (TreePath path : _expanded)
      _tree.expandPath(path);
  }

  private final JTree _tree;
  private final List<TreePath> _expanded;
}
