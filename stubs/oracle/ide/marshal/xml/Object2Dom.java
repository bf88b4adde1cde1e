// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.marshal.xml;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Converts between objects and their XML form.
 */
public class Object2Dom
{
  public static Object2Dom newInstance()
  {
    return new Object2Dom();
  }

  /**
   * Sets the logger used at the given level.
   */
  public void setLogger(int level, Object2DomLogger logger)
  {
    _loggers.put(level, logger);
  }

  /**
   * Reads the object stored in the XML document at url; this stand-in knows no stored format, so
   * null.
   */
  public Object toObject(URL url, ClassLoader classLoader)
  {
    return null;
  }

  private final Map<Integer, Object2DomLogger> _loggers = new HashMap<Integer, Object2DomLogger>();
}
