// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * A component below a title bar made of a title and a control bar.
 */
public class ComponentWithTitlebar extends JPanel
{
  public ComponentWithTitlebar(Component component, Component title, Component controls)
  {
    super(new BorderLayout());
    JPanel bar = new JPanel(new BorderLayout());
    bar.add(title, BorderLayout.WEST);
    bar.add(controls, BorderLayout.EAST);
    add(bar, BorderLayout.NORTH);
    add(component, BorderLayout.CENTER);
  }
}
