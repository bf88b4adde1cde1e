// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.index;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;

/**
 * Gives the index of each project.
 */
public class IndexManager
{
  private static final IndexManager _sInstance = new IndexManager();
  private final Map<Project, Index> _indexes = new WeakHashMap<Project, Index>();

  public static IndexManager getIndexManager()
  {
    return _sInstance;
  }

  public synchronized Index getIndex(Project project)
  {
    Index index = _indexes.get(project);
    if (index == null)
    {
      index = new Index();
      _indexes.put(project, index);
    }
    return index;
  }

  /** The index of a project, for a set of its contents; one index covers them all. */
  public Index getIndex(Project project, ContentSet content)
  {
    return getIndex(project);
  }
}
