// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A modal dialog showing a content component with OK and Cancel buttons.
 */
public class JEWTDialog extends JDialog
{
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;

  private final JPanel _buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
  private Component _content;
  private Component _initialFocus;
  private boolean _ok;

  protected JEWTDialog(Window owner, String title, int buttonMask)
  {
    super(owner, title, ModalityType.APPLICATION_MODAL);
    if ((buttonMask & BUTTON_OK) != 0)
      _buttons.add(_button("OK", true));
    if ((buttonMask & BUTTON_CANCEL) != 0)
      _buttons.add(_button("Cancel", false));
    getContentPane().add(_buttons, BorderLayout.SOUTH);
  }

  /** Creates a dialog owned by the invoker's window. */
  public static JEWTDialog createDialog(Component invoker, String title, int buttonMask)
  {
    Window owner = (invoker instanceof Window) ? (Window)invoker :
      (invoker != null) ? SwingUtilities.getWindowAncestor(invoker) : null;
    return new JEWTDialog(owner, title, buttonMask);
  }

  public void setContent(Component content)
  {
    if (_content != null)
      getContentPane().remove(_content);
    _content = content;
    getContentPane().add(content, BorderLayout.CENTER);
  }

  public void setInitialFocus(Component component)
  {
    _initialFocus = component;
  }

  /** Shows the dialog until it is closed; returns whether OK was pressed. */
  public boolean runDialog()
  {
    _ok = false;
    pack();
    setLocationRelativeTo(getOwner());
    if (_initialFocus != null)
      SwingUtilities.invokeLater(_initialFocus::requestFocusInWindow);
    setVisible(true);
    return _ok;
  }

  private JButton _button(String label, boolean ok)
  {
    JButton button = new JButton(label);
    button.addActionListener(e -> {
      _ok = ok;
      setVisible(false);
    });
    return button;
  }
}
