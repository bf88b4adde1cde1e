// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JToggleButton;

/**
 * A toolbar toggle button for an action.
 */
public class ToggleToolButton extends JToggleButton
{
  public ToggleToolButton(Action action)
  {
    super(action);
  }
}
