// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.plaf;

import javax.swing.AbstractButton;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * A look for buttons that show only an icon.
 */
public class IconicButtonUI extends BasicButtonUI
{
  public static void install(AbstractButton button)
  {
    button.setUI(new IconicButtonUI());
  }
}
