// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.util.Map;
import java.util.WeakHashMap;

/** The content of a project. */
public class ProjectContent
{
  private static final Map<Project, ProjectContent> _instances =
    new WeakHashMap<Project, ProjectContent>();

  private final ContentSet _allContents = new ContentSet();

  public static synchronized ProjectContent getInstance(Project project)
  {
    return _instances.computeIfAbsent(project, p -> new ProjectContent());
  }

  public ContentSet getAllContents()
  {
    return _allContents;
  }
}
