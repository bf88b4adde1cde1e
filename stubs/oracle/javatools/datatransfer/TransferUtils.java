// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.datatransfer;

import java.util.function.Supplier;

public final class TransferUtils
{
  private TransferUtils()
  {
  }

  /** Returns a factory making a new instance of the plugin class with its no-argument constructor. */
  public static Supplier<Object> createReflectivePluginFactory(Class pluginClass)
  {
    return () -> {
      try
      {
        return pluginClass.getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(e);
      }
    };
  }

  /** Returns the next rank below the given one. */
  public static float lowerRank(float rank)
  {
    return Math.nextDown(rank);
  }
}
