// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.ewt.wizard.Wizard;
import oracle.ideimpl.DialogDriver;

/**
 * A modal dialog showing a wizard under its page's title, with Back, Next, Finish and Cancel
 * buttons. It opens no window: the host's DialogDriver prints it and the host's commands answer
 * it.
 */
public class TitledWizardDialog
{
  public static final String BACK = "< Back";
  public static final String NEXT = "Next >";
  public static final String FINISH = "Finish";
  public static final String CANCEL = "Cancel";

  private final Wizard _wizard;
  private final JPanel _content = new JPanel(new BorderLayout());
  private final JLabel _pageTitle = new JLabel();
  private final JButton _back;
  private final JButton _next;
  private final JButton _finish;
  private String _title = "";

  public TitledWizardDialog(Wizard wizard, Component parent)
  {
    _wizard = wizard;
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    _back = _button(buttons, BACK, wizard::back);
    _next = _button(buttons, NEXT, wizard::next);
    _finish = _button(buttons, FINISH, wizard::finish);
    _button(buttons, CANCEL, wizard::cancel);
    _content.add(_pageTitle, BorderLayout.NORTH);
    _content.add(wizard, BorderLayout.CENTER);
    _content.add(buttons, BorderLayout.SOUTH);
    wizard.addPropertyChangeListener("wizardState", e -> _update());
    _update();
  }

  public void setWizardTitle(String title)
  {
    _title = title;
  }

  /** Shows the dialog until the wizard finishes or is cancelled. */
  public void runDialog()
  {
    DialogDriver.runModal("wizard " + _title, _content, ok -> {
      if (ok)
        _wizard.finish();
      else
        _wizard.cancel();
      return false;
    });
  }

  public void dispose()
  {
  }

  private void _update()
  {
    ImageWizardPage page = _wizard.getSelectedPage();
    _pageTitle.setText(page != null ? page.getPageTitle() : null);
    _back.setEnabled(_wizard.canBack());
    _next.setEnabled(_wizard.canNext());
    _finish.setEnabled(_wizard.canFinish());
  }

  private static JButton _button(JPanel buttons, String label, Runnable action)
  {
    JButton button = new JButton(label);
    button.addActionListener(e -> action.run());
    buttons.add(button);
    return button;
  }
}
