// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.panels;

import java.util.HashMap;
import java.util.Map;

import oracle.javatools.data.PropertyStorage;

/**
 * What the panels of a dialog share: the property storage they edit and
 * named data objects.
 */
public class TraversableContext
{
  private final PropertyStorage _storage;
  private final Map<String, Object> _data = new HashMap<String, Object>();

  public TraversableContext(PropertyStorage storage)
  {
    _storage = storage;
  }

  public PropertyStorage getPropertyStorage()
  {
    return _storage;
  }

  public void put(String key, Object value)
  {
    _data.put(key, value);
  }

  public Object find(String key)
  {
    return _data.get(key);
  }
}
