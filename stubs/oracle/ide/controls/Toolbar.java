// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controls;

import javax.swing.JToggleButton;
import javax.swing.JToolBar;

/**
 * An IDE toolbar.
 */
public class Toolbar extends JToolBar
{
  public JToggleButton addToggleButton(ToggleAction action)
  {
    JToggleButton button = new ToggleToolButton(action);
    add(button);
    return button;
  }
}
