// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.history;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ide.util.MetaClass;

import oracle.ide.model.Node;

/** Knows which historian keeps the history of which node class. */
public class HistoryManager
{
  private static final HistoryManager _instance = new HistoryManager();

  private final Map<MetaClass<? extends Node>, MetaClass<? extends Historian>> _historians =
    new ConcurrentHashMap<MetaClass<? extends Node>, MetaClass<? extends Historian>>();

  public static HistoryManager getHistoryManager()
  {
    return _instance;
  }

  public void registerHistorian(MetaClass<? extends Historian> historian,
                                MetaClass<? extends Node> nodeClass)
  {
    _historians.put(nodeClass, historian);
  }
}
