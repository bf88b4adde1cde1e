// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.dialogs.progress;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.Timer;

/**
 * Pops up an indeterminate progress dialog if the work is not finished after
 * a delay. The dialog may let the user cancel.
 */
public class IndeterminateProgressMonitor
{
  private final Component _parent;
  private final String _label;
  private int _millisToPopup = 500;
  private boolean _cancellable;
  private volatile boolean _cancelled;
  private Timer _timer;
  private JDialog _dialog;

  public IndeterminateProgressMonitor(Component parent, String label)
  {
    _parent = parent;
    _label = label;
  }

  public void setMillisToPopup(int millis)
  {
    _millisToPopup = millis;
  }

  public void setCancellable(boolean cancellable)
  {
    _cancellable = cancellable;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  public void start()
  {
    _timer = new Timer(_millisToPopup, e -> _popup());
    _timer.setRepeats(false);
    _timer.start();
  }

  public void finish()
  {
    if (_timer != null)
      _timer.stop();
    if (_dialog != null)
      _dialog.dispose();
    _dialog = null;
  }

  private void _popup()
  {
    JProgressBar bar = new JProgressBar();
    bar.setIndeterminate(true);
    JOptionPane pane = new JOptionPane(new Object[] { new JLabel(_label), bar },
                                       JOptionPane.INFORMATION_MESSAGE);
    JButton cancel = new JButton("Cancel");
    cancel.addActionListener(e -> {
      _cancelled = true;
      finish();
    });
    pane.setOptions(_cancellable ? new Object[] { cancel } : new Object[0]);
    _dialog = pane.createDialog(_parent, _label);
    _dialog.setModal(false);
    _dialog.setVisible(true);
  }
}
