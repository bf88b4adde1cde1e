// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.wizard.Wizard;

/**
 * A modal dialog showing a wizard under a title, with Back, Next, Finish
 * and Cancel buttons.
 */
public class TitledWizardDialog extends JDialog
{
  private final JLabel _title = new JLabel();

  public TitledWizardDialog(Wizard wizard, Component parent)
  {
    super((parent instanceof Window) ? (Window)parent :
          (parent != null) ? SwingUtilities.getWindowAncestor(parent) : null,
          ModalityType.APPLICATION_MODAL);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(_button("< Back", wizard::back));
    buttons.add(_button("Next >", wizard::next));
    buttons.add(_button("Finish", wizard::finish));
    buttons.add(_button("Cancel", wizard::cancel));
    getContentPane().add(_title, BorderLayout.NORTH);
    getContentPane().add(wizard, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
  }

  public void setWizardTitle(String title)
  {
    _title.setText(title);
    setTitle(title);
  }

  /** Shows the dialog until the wizard finishes or is cancelled. */
  public void runDialog()
  {
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
  }

  private static JButton _button(String label, Runnable action)
  {
    JButton button = new JButton(label);
    button.addActionListener(e -> action.run());
    return button;
  }
}
