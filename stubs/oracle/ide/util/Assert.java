// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.util;

import java.text.MessageFormat;

/**
 * Debug output.
 */
public final class Assert
{
  private Assert()
  {
  }

  public static void print(String message)
  {
    if (_DEBUG)
      System.out.print(message);
  }

  public static void println(String message)
  {
    if (_DEBUG)
      System.out.println(message);
  }

  /**
   * Prints the MessageFormat pattern filled with the arguments.
   */
  public static void println(String pattern, Object... args)
  {
    if (_DEBUG)
      System.out.println(MessageFormat.format(pattern, args));
  }

  public static void printStackTrace(Throwable t)
  {
    if (_DEBUG)
      t.printStackTrace();
  }

  // the debugging output shows only when the IDE runs with -Dide.debug=true
  private static final boolean _DEBUG = Boolean.getBoolean("ide.debug");

  /**
   * Starts timing the task; this stand-in does not time.
   */
  public static void startTiming(String key, Object data, boolean silent)
  {
  }

  /**
   * Ends timing the task; this stand-in does not time.
   */
  public static void endTiming(String key, String message, Object data, boolean silent)
  {
  }
}
