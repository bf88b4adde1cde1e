// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.util;

import java.nio.charset.Charset;

/**
 * Character encoding names.
 */
public final class Encodings
{
  private Encodings()
  {
  }

  /**
   * Whether the JVM supports the encoding name.
   */
  public static boolean isSupported(String encoding)
  {
    try
    {
      return encoding != null && Charset.isSupported(encoding);
    }
    catch (IllegalArgumentException e)
    {
      return false;
    }
  }

  /**
   * The IANA (canonical) name of a JDK encoding name, or null when it is not supported.
   */
  public static String convertJdk2IanaEncoding(String jdkEncoding)
  {
    return isSupported(jdkEncoding) ? Charset.forName(jdkEncoding).name() : null;
  }
}
