// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of property model factories.
 */
public class InspectorFactory
{
  public static InspectorFactory getInstance()
  {
    return _sInstance;
  }

  public void register(PropertyModelFactory factory)
  {
    _factories.add(factory);
  }

  private final List<PropertyModelFactory> _factories =
    new CopyOnWriteArrayList<PropertyModelFactory>();
  private static final InspectorFactory _sInstance = new InspectorFactory();
}
