// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map of named property values: strings, booleans, nested HashStructures and ListStructures.
 */
public class HashStructure
{
  public static HashStructure newInstance()
  {
    return new HashStructure();
  }

  /**
   * The value as a string, or null when absent.
   */
  public String getString(String key)
  {
    Object value = _map.get(key);
    return (value == null) ? null : value.toString();
  }

  public boolean getBoolean(String key)
  {
    return getBoolean(key, false);
  }

  /**
   * The value as a boolean; a string value is parsed, an absent one gives the default.
   */
  public boolean getBoolean(String key, boolean defaultValue)
  {
    Object value = _map.get(key);
    if (value instanceof Boolean)
      return (Boolean)value;
    return (value == null) ? defaultValue : Boolean.parseBoolean(value.toString());
  }

  public void putString(String key, String value)
  {
    _put(key, value);
  }

  public void putBoolean(String key, boolean value)
  {
    _map.put(key, Boolean.valueOf(value));
  }

  public HashStructure getHashStructure(String key)
  {
    Object value = _map.get(key);
    return (value instanceof HashStructure) ? (HashStructure)value : null;
  }

  public void putHashStructure(String key, HashStructure value)
  {
    _put(key, value);
  }

  public ListStructure getListStructure(String key)
  {
    Object value = _map.get(key);
    return (value instanceof ListStructure) ? (ListStructure)value : null;
  }

  public void putListStructure(String key, ListStructure value)
  {
    _put(key, value);
  }

  /**
   * The value as a list: a list value itself, a single value in a one-element list, or null.
   */
  @SuppressWarnings("unchecked")
  public <T> List<T> getAsList(String key)
  {
    Object value = _map.get(key);
    if (value == null || value instanceof List)
      return (List<T>)value;
    return Collections.singletonList((T)value);
  }

  /** The keys that have a value. */
  public Set<String> keys()
  {
    return Collections.unmodifiableSet(_map.keySet());
  }

  /** The raw value, or null. */
  public Object getObject(String key)
  {
    return _map.get(key);
  }

  /** Puts a raw value: a string, a HashStructure or a ListStructure. */
  public void putObject(String key, Object value)
  {
    _put(key, value);
  }

  private void _put(String key, Object value)
  {
    if (value == null)
      _map.remove(key);
    else
      _map.put(key, value);
  }

  @Override
  public String toString()
  {
    return _map.toString();
  }

  private final Map<String, Object> _map = new LinkedHashMap<String, Object>();
}
