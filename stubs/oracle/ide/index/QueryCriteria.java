// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.index;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The keys and values an index query must match.
 */
public class QueryCriteria
{
  private final Map<String, String> _criteria = new LinkedHashMap<String, String>();

  public void put(String key, String value)
  {
    _criteria.put(key, value);
  }

  Map<String, String> getCriteria()
  {
    return _criteria;
  }
}
