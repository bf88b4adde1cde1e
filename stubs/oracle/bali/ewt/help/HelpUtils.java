// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.ewt.help;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * Keeps a component's help id in its "HelpID" client property.
 */
public final class HelpUtils
{
  private HelpUtils()
  {
  }

  public static void setHelpID(Component component, String helpID)
  {
    if (component instanceof JComponent)
      ((JComponent)component).putClientProperty("HelpID", helpID);
  }

  public static String getHelpID(Component component)
  {
    return (component instanceof JComponent) ?
      (String)((JComponent)component).getClientProperty("HelpID") : null;
  }
}
