// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.util;

/**
 * Accepts or rejects objects.
 */
public interface Filter<T>
{
  boolean matches(T object);

  /**
   * Common filters.
   */
  public static final class Instances
  {
    private Instances()
    {
    }

    /**
     * The filter itself, or one that matches everything when it is null.
     */
    public static <T> Filter<T> nonNull(Filter<T> filter)
    {
      if (filter != null)
        return filter;
      return new Filter<T>()
      {
        public boolean matches(T object)
        {
          return true;
        }
      };
    }
  }
}
