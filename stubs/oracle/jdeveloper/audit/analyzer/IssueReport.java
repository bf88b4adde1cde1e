// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.analyzer;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdeveloper.audit.model.Location;

/**
 * An issue reported for a rule at a location, with named message parameters.
 */
public class IssueReport
{
  private final Rule _rule;
  private final Location _location;
  private Object _construct;
  private final Map<String, Object> _parameters = new LinkedHashMap<String, Object>();

  public IssueReport(Rule rule, Location location)
  {
    _rule = rule;
    _location = location;
    _parameters.put("rule", rule);
  }

  public void addParameter(String name, Object value)
  {
    _parameters.put(name, value);
  }

  public Rule getRule()
  {
    return _rule;
  }

  public Location getLocation()
  {
    return _location;
  }

  /** The construct the issue is about, or null if only its location is known. */
  public Object getConstruct()
  {
    return _construct;
  }

  public void setConstruct(Object construct)
  {
    _construct = construct;
  }

  public String getMessage()
  {
    return fill(_rule.getMessage());
  }

  /**
   * The value of a {name} or {name.property...} placeholder: the parameter, then its bean
   * properties; null if there is none.
   */
  public Object getValue(String path)
  {
    String[] names = path.split("\\.");
    Object value = _parameters.get(names[0]);
    for (int i = 1; i < names.length && value != null; i++)
    {
      String getter = "get" + Character.toUpperCase(names[i].charAt(0)) + names[i].substring(1);
      try
      {
        Method method = value.getClass().getMethod(getter);
        value = method.invoke(value);
      }
      catch (Exception e)
      {
        value = null;
      }
    }
    return value;
  }

  /** The pattern with its placeholders replaced by the values of this issue. */
  public String fill(String pattern)
  {
    Matcher m = _PLACEHOLDER.matcher(pattern);
    StringBuffer text = new StringBuffer();
    while (m.find())
    {
      Object value = getValue(m.group(1));
      m.appendReplacement(text, Matcher.quoteReplacement(value != null ? value.toString() : ""));
    }
    m.appendTail(text);
    return text.toString();
  }

  private static final Pattern _PLACEHOLDER = Pattern.compile("\\{([\\w.]+)\\}");
}
