// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Remembers the Java packages, with their class loaders, where metadata classes are looked up. */
public class XmlPackageHintUtils
{
  public static void addHint(String packageName, ClassLoader classLoader)
  {
    _sHints.put(packageName, classLoader);
  }

  private static final Map<String, ClassLoader> _sHints =
    new ConcurrentHashMap<String, ClassLoader>();
}
