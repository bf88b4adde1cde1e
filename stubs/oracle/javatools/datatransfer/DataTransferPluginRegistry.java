// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.datatransfer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * Keeps the data transfer plugin factories.
 */
public class DataTransferPluginRegistry
{
  private static final DataTransferPluginRegistry _INSTANCE = new DataTransferPluginRegistry();
  private final List<Supplier<?>> _factories = new CopyOnWriteArrayList<Supplier<?>>();

  public static DataTransferPluginRegistry getGlobalInstance()
  {
    return _INSTANCE;
  }

  public void registerFactory(Supplier<?> factory)
  {
    _factories.add(factory);
  }

  /** Lets a new plugin from each factory augment the transferable. */
  public void augment(AugmentableTransferable trans)
  {
    for (Supplier<?> factory : _factories)
    {
      Object plugin = factory.get();
      if (plugin instanceof AbstractTransformingDataTransferPlugin)
        ((AbstractTransformingDataTransferPlugin)plugin).augment(trans);
    }
  }
}
