// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.util;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trace log for a topic; messages are MessageFormat patterns, logged at FINEST when enabled.
 */
public class Log
{
  public Log(String... names)
  {
    _logger = Logger.getLogger("oracle.javatools.util.Log." +
                               ((names.length > 0) ? names[0] : ""));
  }

  public boolean isEnabled()
  {
    return _logger.isLoggable(Level.FINEST);
  }

  public void trace(String pattern, Object... args)
  {
    if (isEnabled())
      _logger.finest(_format(pattern, args));
  }

  /**
   * Traces the message with the current stack.
   */
  public void stack(String pattern, Object... args)
  {
    if (isEnabled())
      _logger.log(Level.FINEST, _format(pattern, args), new Throwable("stack"));
  }

  private static String _format(String pattern, Object[] args)
  {
    return (args == null || args.length == 0) ? pattern : MessageFormat.format(pattern, args);
  }

  private final Logger _logger;
}
