// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.explorer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 * Renders explorer nodes with the gui's title and icon, through a base renderer; highlighted
 * nodes get the highlight color.
 */
public class XmlTreeCellRenderer implements TreeCellRenderer
{
  public XmlTreeCellRenderer(SwingExplorerGui gui, TreeCellRenderer baseRenderer)
  {
    _gui = gui;
    _base = baseRenderer;
  }

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                boolean expanded, boolean leaf, int row,
                                                boolean hasFocus)
  {
    Component c = _base.getTreeCellRendererComponent(tree, _gui.getTitle(value), selected,
                                                     expanded, leaf, row,
                                                     hasFocus);
    if (c instanceof JLabel)
    {
      Icon icon = _gui.getIcon(value);
      if (icon != null)
        ((JLabel)c).setIcon(icon);
    }
    Color color = getHighlightedNodeColor();
    if (color != null && _gui.getShowHighlightedNodes() && _gui.getHighlightedNodes().contains(value))
      c.setForeground(color);
    return c;
  }

  protected Color getHighlightedNodeColor()
  {
    return null;
  }

  private final SwingExplorerGui _gui;
  private final TreeCellRenderer _base;
}
