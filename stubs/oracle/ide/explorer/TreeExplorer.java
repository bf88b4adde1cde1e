// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.explorer;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import oracle.ide.model.Element;

/**
 * An explorer showing an element and its children in a tree.
 */
public class TreeExplorer extends Explorer
{
  private final TNode _root;
  private final JTree _tree;

  public TreeExplorer(Element root)
  {
    _root = _createNode(root);
    _tree = new JTree(_root);
    _tree.setRootVisible(false);
    _tree.setShowsRootHandles(true);
  }

  public TNode getRoot()
  {
    return _root;
  }

  public JTree getJTree()
  {
    return _tree;
  }

  public Component getGUI()
  {
    return _tree;
  }

  /** Returns the node under (or at) the given one that shows the element, or null. */
  public TNode findTNode(Element element, TNode from)
  {
    Enumeration e = from.breadthFirstEnumeration();
    while (e.hasMoreElements())
    {
      TNode node = (TNode)e.nextElement();
      if (node.getUserObject() == element)
        return node;
    }
    return null;
  }

  /** Expands the node, and its descendants if asked, and selects it if asked. */
  public void expand(TNode node, boolean descendants, boolean select)
  {
    Enumeration e = descendants ? node.breadthFirstEnumeration() : null;
    _tree.expandPath(new TreePath(node.getPath()));
    while (e != null && e.hasMoreElements())
      _tree.expandPath(new TreePath(((TNode)e.nextElement()).getPath()));
    if (select)
      _tree.setSelectionPath(new TreePath(node.getPath()));
  }

  private static TNode _createNode(Element element)
  {
    TNode node = new TNode(element);
    Iterator children = element.mayHaveChildren() ? element.getChildren() : null;
    while (children != null && children.hasNext())
      node.add(_createNode((Element)children.next()));
    return node;
  }
}
