// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class MessageDialog
{
  private MessageDialog()
  {
  }

  public static void information(Component parent, String message, String title, String helpTopic)
  {
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
  }

  /** Asks a yes/no question; returns true for yes. */
  public static boolean confirm(Component parent, String message, String title, String helpTopic,
                                boolean defaultYes)
  {
    Object[] options = { "Yes", "No" };
    int answer = JOptionPane.showOptionDialog(parent, message, title, JOptionPane.YES_NO_OPTION,
                                              JOptionPane.QUESTION_MESSAGE, null, options,
                                              options[defaultYes ? 0 : 1]);
    return answer == 0;
  }
}
