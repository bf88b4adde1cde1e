// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.extension;

import javax.ide.util.MetaClass;

import oracle.javatools.data.HashStructure;

/**
 * Reads class names from a HashStructure and loads or instantiates them on demand.
 */
public class LazyClassAdapter
{
  private LazyClassAdapter(HashStructure hash)
  {
    _hash = hash;
  }

  public static LazyClassAdapter getInstance(HashStructure hash)
  {
    return new LazyClassAdapter(hash);
  }

  /**
   * The class named by the string under key, or null if there is none.
   */
  public MetaClass getMetaClass(String key)
  {
    String name = (_hash == null) ? null : _hash.getString(key);
    if (name == null || name.trim().length() == 0)
      return null;
    return new MetaClass(_getClassLoader(), name.trim());
  }

  /**
   * A new instance of the class named under key, which must be a type.
   */
  public <T> T createInstance(Class<T> type, String key) throws Exception
  {
    MetaClass mc = getMetaClass(key);
    if (mc == null)
      throw new ClassNotFoundException("No class name under " + key);
    return type.cast(mc.newInstance());
  }

  private static ClassLoader _getClassLoader()
  {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    return (cl != null) ? cl : LazyClassAdapter.class.getClassLoader();
  }

  private final HashStructure _hash;
}
