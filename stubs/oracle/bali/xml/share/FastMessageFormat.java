// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.share;

import java.text.MessageFormat;

public class FastMessageFormat
{
  /** Fills the {0}, {1}, ... placeholders of the format. */
  public static String formatMessage(String format, Object... args)
  {
    return MessageFormat.format(format, args);
  }
}
