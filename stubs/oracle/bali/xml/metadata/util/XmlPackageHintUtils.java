// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Remembers the Java packages, with their class loaders, where metadata classes are looked up. */
public class XmlPackageHintUtils
{
  public static void addHint(String packageName, ClassLoader classLoader)
  {
    _sHints.put(packageName, (classLoader != null) ? classLoader :
                XmlPackageHintUtils.class.getClassLoader());
  }

  /**
   * @return the class a metadata value names: a qualified name through the loader of its hinted
   * package, a simple name in each hinted package; null when there is none.
   */
  public static Class<?> findClass(String name)
  {
    int dot = name.lastIndexOf('.');
    if (dot > 0)
    {
      ClassLoader loader = _sHints.get(name.substring(0, dot));
      return _load(name, (loader != null) ? loader : XmlPackageHintUtils.class.getClassLoader());
    }
    for (Map.Entry<String, ClassLoader> hint : _sHints.entrySet())
    {
      Class<?> c = _load(hint.getKey() + "." + name, hint.getValue());
      if (c != null)
        return c;
    }
    return null;
  }

  private static Class<?> _load(String name, ClassLoader loader)
  {
    try
    {
      return Class.forName(name, false, loader);
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
  }

  private static final Map<String, ClassLoader> _sHints =
    new ConcurrentHashMap<String, ClassLoader>();
}
