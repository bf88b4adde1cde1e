// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.util;

import javax.swing.SwingUtilities;

/**
 * Helpers for running code on the event dispatch thread.
 */
public final class SwingUtils
{
  private SwingUtils()
  {
  }

  /**
   * Runs the runnable now when on the event thread, else later on it.
   */
  public static void dispatch(Runnable runnable)
  {
    if (SwingUtilities.isEventDispatchThread())
      runnable.run();
    else
      SwingUtilities.invokeLater(runnable);
  }

  /**
   * Runs the runnable on the event thread after the pending events, repaints included.
   */
  public static void invokeAfterRepaint(Runnable runnable)
  {
    SwingUtilities.invokeLater(runnable);
  }
}
