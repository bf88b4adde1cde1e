// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * A horizontal bar of small controls.
 */
public class ControlBar extends JPanel
{
  public ControlBar()
  {
    setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
  }
}
