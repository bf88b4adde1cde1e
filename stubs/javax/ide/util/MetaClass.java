// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package javax.ide.util;

/**
 * A class known by name and class loader, loaded only when first needed.
 */
public class MetaClass<T>
{
  public MetaClass(ClassLoader classLoader, String className)
  {
    _classLoader = classLoader;
    _className = className;
  }

  public static <T> MetaClass<T> newMetaClass(Class<T> clazz)
  {
    MetaClass<T> mc = new MetaClass<T>(clazz.getClassLoader(), clazz.getName());
    mc._class = clazz;
    return mc;
  }

  @SuppressWarnings("unchecked")
  public Class<T> toClass() throws ClassNotFoundException
  {
    if (_class == null)
      _class = (Class<T>)Class.forName(_className, true, _classLoader);
    return _class;
  }

  public T newInstance()
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    try
    {
      return toClass().getDeclaredConstructor().newInstance();
    }
    catch (NoSuchMethodException | java.lang.reflect.InvocationTargetException e)
    {
      InstantiationException ie = new InstantiationException(_className);
      ie.initCause(e);
      throw ie;
    }
  }

  private final ClassLoader _classLoader;
  private final String _className;
  private Class<T> _class;
}
