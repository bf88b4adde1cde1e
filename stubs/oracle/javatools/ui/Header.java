// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A title bar with an icon, a level, an expanded state and action controls.
 */
public class Header extends JPanel
{
  public enum Level
  {
    PAGE,
    SUB,
    SUBSUB
  }

  public Header()
  {
    super(new BorderLayout());
    add(_label, BorderLayout.CENTER);
    add(_actions, BorderLayout.EAST);
    _actions.setOpaque(false);
  }

  public void setText(String text)
  {
    _label.setText(text);
  }

  public void setIcon(Icon icon)
  {
    _label.setIcon(icon);
  }

  public void setLevel(Level level)
  {
    _level = level;
  }

  public boolean isExpanded()
  {
    return _expanded;
  }

  public void setExpanded(boolean expanded)
  {
    boolean old = _expanded;
    _expanded = expanded;
    firePropertyChange("expanded", old, expanded);
  }

  public void setExpandable(boolean expandable)
  {
    _expandable = expandable;
  }

  public void addActionControl(Component control)
  {
    _actions.add(control);
  }

  private final JLabel _label = new JLabel();
  private final JPanel _actions = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 0));
  private Level _level = Level.PAGE;
  private boolean _expanded = true;
  private boolean _expandable = true;
}
