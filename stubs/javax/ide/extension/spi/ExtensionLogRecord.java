// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package javax.ide.extension.spi;

import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.ide.extension.Extension;

/**
 * Log record tied to the extension (and manifest line) it is about.
 */
public class ExtensionLogRecord extends LogRecord
{
  public ExtensionLogRecord(Level level, String message, Extension extension, int lineNumber)
  {
    super(level, message);
    _extension = extension;
    _lineNumber = lineNumber;
  }

  public Extension getExtension()
  {
    return _extension;
  }

  public int getLineNumber()
  {
    return _lineNumber;
  }

  private final Extension _extension;
  private final int _lineNumber;
}
