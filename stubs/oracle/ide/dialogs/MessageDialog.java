// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.dialogs;

import java.awt.Component;

import javax.swing.JLabel;

import oracle.ideimpl.DialogDriver;

public final class MessageDialog
{
  private MessageDialog()
  {
  }

  /** Shows an error message; no help topic is shown in this stand-in. */
  public static void error(Component parent, String message, String title, String helpTopic)
  {
    DialogDriver.runModal(title, new JLabel(message), "OK");
  }
}
