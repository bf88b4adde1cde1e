// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.status;

import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;

/**
 * Keeps the issue listeners of files; this stand-in audits nothing, so every file has no issues.
 */
public class StatusManager
{
  public static StatusManager getStatusManager()
  {
    return _sInstance;
  }

  /**
   * Adds the listener for the file and returns the file's current issues.
   */
  public IssueList addIssueListener(URL file, Project project, Workspace workspace,
                                    IssueListener listener, Object options)
  {
    _listeners.add(listener);
    return _EMPTY;
  }

  private static final IssueList _EMPTY = new IssueList()
  {
    public int size()
    {
      return 0;
    }

    public Issue getIssueAt(int index)
    {
      throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    public Iterator<Issue> iterator()
    {
      return Collections.<Issue>emptyList().iterator();
    }

    // no audit has run yet
    public boolean isStale()
    {
      return true;
    }

    public int getErrorCount()
    {
      return 0;
    }

    public int getWarningCount()
    {
      return 0;
    }

    public int getIncompleteCount()
    {
      return 0;
    }

    public int getAdvisoryCount()
    {
      return 0;
    }
  };

  private static final StatusManager _sInstance = new StatusManager();
  private final List<IssueListener> _listeners = new CopyOnWriteArrayList<IssueListener>();
}
