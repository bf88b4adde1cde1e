// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.file;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/** The file scope of the content of a workspace or of a project; one per key. */
public class ContentSetScope extends FileScope
{
  private static final Map<ContentSetKey, ContentSetScope> _scopes =
    new ConcurrentHashMap<ContentSetKey, ContentSetScope>();

  private final ContentSetKey _key;

  private ContentSetScope(ContentSetKey key)
  {
    _key = key;
  }

  public static ContentSetScope getInstance(Workspace workspace)
  {
    return getInstance(workspace, null);
  }

  public static ContentSetScope getInstance(Workspace workspace, Project project)
  {
    return _scopes.computeIfAbsent(ContentSetKey.getInstance(workspace, project),
                                   ContentSetScope::new);
  }

  public Workspace getWorkspace()
  {
    return _key.getWorkspace();
  }

  public Project getProject()
  {
    return _key.getProject();
  }
}
