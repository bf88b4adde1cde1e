// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.util;

/**
 * Small helpers for model code.
 */
public final class ModelUtil
{
  private ModelUtil()
  {
  }

  public static boolean hasLength(String s)
  {
    return s != null && s.length() > 0;
  }

  /**
   * The object cast to the type, or null when it is not an instance of it.
   */
  public static <T> T as(Object object, Class<T> type)
  {
    return type.isInstance(object) ? type.cast(object) : null;
  }
}
