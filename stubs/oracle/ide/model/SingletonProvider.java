// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

/** Finds the registered implementation of a type; none is registered here. */
public class SingletonProvider
{
  public static Object find(Class<?> type)
  {
    return null;
  }
}
