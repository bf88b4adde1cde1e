// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.service;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs audit failures; messages are MessageFormat patterns.
 */
public class AuditLogger
{
  private static final Logger LOGGER = Logger.getLogger("oracle.jdeveloper.audit");

  public static void error(Throwable cause, String message, Object... parameters)
  {
    LOGGER.log(Level.SEVERE, MessageFormat.format(message, parameters), cause);
  }

  public static void log(Throwable cause, String category, Object construct,
                         String message, Object... parameters)
  {
    LOGGER.log(Level.SEVERE, category + ": " + MessageFormat.format(message, parameters),
               cause);
  }
}
