// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.logging;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Logging helpers.
 */
public final class LogUtils
{
  private LogUtils()
  {
  }

  /**
   * Logs a message with one {0} parameter and a thrown exception.
   */
  public static void log(Logger logger, Level level, String message, Object param, Throwable t)
  {
    if (!logger.isLoggable(level))
      return;
    LogRecord record = new LogRecord(level, message);
    record.setParameters(new Object[] { param });
    record.setThrown(t);
    record.setLoggerName(logger.getName());
    logger.log(record);
  }
}
