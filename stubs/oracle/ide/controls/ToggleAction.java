// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controls;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * An action shown as a toggle (a check item or toggle button).
 */
public abstract class ToggleAction extends AbstractAction
{
  public ToggleAction(String name, Icon icon)
  {
    super(name, icon);
  }

  public boolean isToggle()
  {
    return true;
  }

  /** The weight of its menu item, or null for the default place. */
  public Float getMenuWeight()
  {
    return null;
  }
}
