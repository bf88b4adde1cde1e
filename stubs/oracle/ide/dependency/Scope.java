// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.dependency;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * The projects a search covers.
 */
public class Scope
{
  private final Collection<Project> _projects;

  public Scope(Project project)
  {
    _projects = Collections.singleton(project);
  }

  /** A scope of all projects of a workspace. */
  public Scope(Workspace workspace)
  {
    _projects = new ArrayList<Project>();
    if (workspace != null)
    {
      for (Iterator i = workspace.getChildren(); i.hasNext(); )
      {
        Object child = i.next();
        if (child instanceof Project)
          _projects.add((Project)child);
      }
    }
  }

  public Collection<Project> getProjects()
  {
    return _projects;
  }

  /** Whether a file of a project is in the scope: it is if the project is. */
  public boolean isIncluded(Project project, URL url)
  {
    return getProjects().contains(project);
  }
}
