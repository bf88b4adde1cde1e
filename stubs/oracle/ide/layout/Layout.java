// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.layout;

import java.util.HashMap;
import java.util.Map;

/**
 * A named window layout with string properties.
 */
public class Layout
{
  private final Map<String, String> _properties = new HashMap<String, String>();

  public void setProperty(String name, String value)
  {
    _properties.put(name, value);
  }

  public String getProperty(String name)
  {
    return _properties.get(name);
  }
}
