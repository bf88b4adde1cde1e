// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JButton;

/**
 * A toolbar button for an action.
 */
public class ToolButton extends JButton
{
  public ToolButton(Action action)
  {
    super(action);
  }
}
