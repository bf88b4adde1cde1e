// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JPopupMenu;

/**
 * A toolbar button that has a popup menu.
 */
public class ActionMenuToolButton extends ToolButton
{
  private JPopupMenu _popup;

  public ActionMenuToolButton(Action action)
  {
    super(action);
  }

  protected void createPopupMenu()
  {
    _popup = new JPopupMenu();
  }

  public JPopupMenu getPopup()
  {
    return _popup;
  }
}
