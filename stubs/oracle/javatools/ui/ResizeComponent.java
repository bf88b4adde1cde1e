// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * A panel wrapping a component that the user can resize.
 */
public class ResizeComponent extends JPanel
{
  public ResizeComponent(Component component)
  {
    super(new BorderLayout());
    add(component, BorderLayout.CENTER);
  }
}
