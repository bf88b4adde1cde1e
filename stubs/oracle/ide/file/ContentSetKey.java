// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.file;

import java.util.Objects;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/** Identifies the content of a workspace, or of one project in it. */
public final class ContentSetKey
{
  private final Workspace _workspace;
  private final Project _project;

  private ContentSetKey(Workspace workspace, Project project)
  {
    _workspace = workspace;
    _project = project;
  }

  public static ContentSetKey getInstance(Workspace workspace, Project project)
  {
    return new ContentSetKey(workspace, project);
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  public Project getProject()
  {
    return _project;
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof ContentSetKey && Objects.equals(((ContentSetKey) o)._workspace, _workspace)
      && Objects.equals(((ContentSetKey) o)._project, _project);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(_workspace, _project);
  }
}
