// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controls;

import java.awt.Component;
import java.awt.Cursor;

import javax.swing.Timer;

/**
 * Shows the wait cursor over a component until hidden.
 */
public class WaitCursor
{
  private final Component _component;
  private Cursor _oldCursor;
  private Timer _timer;

  public WaitCursor(Component component)
  {
    _component = component;
  }

  public void show()
  {
    if (_component != null && _oldCursor == null)
    {
      _oldCursor = _component.getCursor();
      _component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }
  }

  /** Shows the wait cursor after the delay, unless hidden before. */
  public void show(int delayMillis)
  {
    _timer = new Timer(delayMillis, e -> show());
    _timer.setRepeats(false);
    _timer.start();
  }

  public void hide()
  {
    if (_timer != null)
    {
      _timer.stop();
      _timer = null;
    }
    if (_component != null && _oldCursor != null)
    {
      _component.setCursor(_oldCursor);
      _oldCursor = null;
    }
  }
}
