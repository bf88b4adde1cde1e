// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.util;

import java.awt.GraphicsEnvironment;
import java.nio.charset.Charset;

import javax.swing.SwingUtilities;

/**
 * IDE-wide helpers.
 */
public final class IdeUtil
{
  private IdeUtil()
  {
  }

  public static boolean isHeadless()
  {
    return GraphicsEnvironment.isHeadless();
  }

  /**
   * The IANA name of the IDE's default encoding.
   */
  public static String getIdeIanaEncoding()
  {
    return Charset.defaultCharset().name();
  }

  /**
   * Runs the runnable on the event thread after the pending events, repaints included.
   */
  public static void invokeAfterRepaint(Runnable runnable)
  {
    SwingUtilities.invokeLater(runnable);
  }
}
