// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.util.LinkedHashSet;
import java.util.Set;

/** The technology keys of a project. */
public class TechnologyScope
{
  private final Set<String> _keys = new LinkedHashSet<String>();

  public boolean isEmpty()
  {
    return _keys.isEmpty();
  }

  public String[] getTechnologyKeys()
  {
    return _keys.toArray(new String[0]);
  }
}
