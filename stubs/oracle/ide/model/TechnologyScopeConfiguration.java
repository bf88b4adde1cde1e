// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.util.Map;
import java.util.WeakHashMap;

/** Holds the technology scope of a project. */
public class TechnologyScopeConfiguration
{
  private static final Map<Project, TechnologyScopeConfiguration> _instances =
    new WeakHashMap<Project, TechnologyScopeConfiguration>();

  private final TechnologyScope _scope = new TechnologyScope();

  public static synchronized TechnologyScopeConfiguration getInstance(Project project)
  {
    return _instances.computeIfAbsent(project, p -> new TechnologyScopeConfiguration());
  }

  public TechnologyScope getTechnologyScope()
  {
    return _scope;
  }
}
