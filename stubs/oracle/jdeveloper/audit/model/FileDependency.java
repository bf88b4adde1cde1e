// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.model;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * Dependency on a file within an optional project and workspace.
 */
public class FileDependency extends Dependency
{
  private final URL _url;
  private final Project _project;
  private final Workspace _workspace;
  private boolean _modifySensitive = true;

  public FileDependency(URL url, Project project, Workspace workspace)
  {
    _url = url;
    _project = project;
    _workspace = workspace;
  }

  /** Whether a modification of the file, not only its removal, is a change. */
  public void setModifySensitive(boolean modifySensitive)
  {
    _modifySensitive = modifySensitive;
  }

  protected void attach()
  {
  }

  protected void detach()
  {
  }

  protected String getShortDescription()
  {
    String path = _url.getPath();
    return path.substring(path.lastIndexOf('/') + 1);
  }

  protected String getLongDescription()
  {
    return _url.toString();
  }
}
