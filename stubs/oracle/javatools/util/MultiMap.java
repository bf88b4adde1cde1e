// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * A map from each key to the collection of values added for it; a key without values is absent.
 */
public class MultiMap<K, V> extends LinkedHashMap<K, Collection<V>>
{
  public MultiMap()
  {
    this(ArrayList.class);
  }

  /**
   * @param collectionClass the class of the value collections; it needs a no-argument constructor
   */
  @SuppressWarnings("rawtypes")
  public MultiMap(Class<? extends Collection> collectionClass)
  {
    _collectionClass = collectionClass;
  }

  public void add(K key, V value)
  {
    Collection<V> values = get(key);
    if (values == null)
    {
      values = _newCollection();
      put(key, values);
    }
    values.add(value);
  }

  /**
   * Removes one value of the key, and the key when no value remains.
   */
  public boolean removeValue(K key, V value)
  {
    Collection<V> values = get(key);
    if (values == null || !values.remove(value))
      return false;
    if (values.isEmpty())
      remove(key);
    return true;
  }

  /**
   * The number of values under all keys.
   */
  public int valuesSize()
  {
    int size = 0;
    for (Collection<V> values : values())
      size += values.size();
    return size;
  }

  @SuppressWarnings("unchecked")
  private Collection<V> _newCollection()
  {
    try
    {
      return _collectionClass.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  @SuppressWarnings("rawtypes")
  private final Class<? extends Collection> _collectionClass;
}
