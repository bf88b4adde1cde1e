// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.util.Collection;
import java.util.Collections;

import oracle.ide.Context;

/** Dependencies between projects; this stand-in knows none. */
public class DependencyCache
{
  private static final DependencyCache _instance = new DependencyCache();

  public static DependencyCache getInstance(Context context)
  {
    return _instance;
  }

  public Collection<Project> getDownstreamProjects(Project project)
    throws InterruptedException
  {
    return Collections.emptyList();
  }
}
