// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.analyzer;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jdeveloper.audit.model.Location;

/**
 * An issue reported for a rule at a location, with named message parameters.
 */
public class IssueReport
{
  private final Rule _rule;
  private final Location _location;
  private final Map<String, Object> _parameters = new LinkedHashMap<String, Object>();

  public IssueReport(Rule rule, Location location)
  {
    _rule = rule;
    _location = location;
  }

  public void addParameter(String name, Object value)
  {
    _parameters.put(name, value);
  }
}
