// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.editor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The global properties of the code editor.
 */
public class EditorProperties
{
  private static final EditorProperties _sInstance = new EditorProperties();
  private final Map<String, Object> _properties = new ConcurrentHashMap<String, Object>();

  public static EditorProperties getProperties()
  {
    return _sInstance;
  }

  public void putBooleanProperty(String key, boolean value)
  {
    _properties.put(key, Boolean.valueOf(value));
  }

  public boolean getBooleanProperty(String key, boolean defaultValue)
  {
    Object value = _properties.get(key);
    return (value instanceof Boolean) ? (Boolean)value : defaultValue;
  }
}
