// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JLabel;

import oracle.ideimpl.DialogDriver;

public final class MessageDialog
{
  private MessageDialog()
  {
  }

  public static void information(Component parent, String message, String title, String helpTopic)
  {
    DialogDriver.runModal(title, new JLabel(message), "OK");
  }

  /** Asks a yes/no question; returns true for yes. */
  public static boolean confirm(Component parent, String message, String title, String helpTopic,
                                boolean defaultYes)
  {
    return "Yes".equals(DialogDriver.runModal(title, new JLabel(message), "Yes", "No"));
  }
}
