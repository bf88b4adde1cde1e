package oracle.bali.xml.gui.jdev.extension.util;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.ide.extension.Extension;
import javax.ide.extension.spi.ExtensionLogRecord;

import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.javatools.data.HashStructure;

/**
 * Utility class for <code>HashStructure</code> objects.
 */
public final class HashStructureUtils
{
  /**
   * This class only holds static helpers and cannot be instantiated.
   */
  private HashStructureUtils()
  {
    super();
  }
  
  /**
   * Logs a message at a given logging <code>Level</code> and associates that
   * message with the extension which declared <code>hookHashStructure</code>.
   * @param level The Level at which to log the message.
   * @param message The message to be logged.
   * @param hookHashStructure The HashStructure of the extension declaration.
   */
  public static void logExtensionMessage(Level level, String message,
                                         HashStructure hookHashStructure)
  {
    String             extensionID = HashStructureHook.getExtensionId(hookHashStructure);
    // A structure with no extension id is logged with a null extension instead of failing.
    Extension          ext = (extensionID == null) ? null :  
      ExtensionRegistry.getExtensionRegistry().findExtension(extensionID);
    LogRecord record = new ExtensionLogRecord(level, message, ext, -1);
    Logger logger = ExtensionRegistry.getExtensionRegistry().getLogger();

    // The record goes to the extension registry's logger, so the message is tied to the declaring
    // extension when one is found.
    logger.log(record);
  }
}
