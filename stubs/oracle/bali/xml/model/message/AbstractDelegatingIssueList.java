// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.message;

import java.util.Iterator;

import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;

/**
 * An IssueList passing every call to the list that getDelegateImpl returns.
 */
public abstract class AbstractDelegatingIssueList
  implements IssueList
{
  protected abstract IssueList getDelegateImpl();

  public int size()
  {
    return getDelegateImpl().size();
  }

  public Issue getIssueAt(int index)
  {
    return getDelegateImpl().getIssueAt(index);
  }

  public Iterator<Issue> iterator()
  {
    return getDelegateImpl().iterator();
  }

  public boolean isStale()
  {
    return getDelegateImpl().isStale();
  }

  public int getErrorCount()
  {
    return getDelegateImpl().getErrorCount();
  }

  public int getWarningCount()
  {
    return getDelegateImpl().getWarningCount();
  }

  public int getIncompleteCount()
  {
    return getDelegateImpl().getIncompleteCount();
  }

  public int getAdvisoryCount()
  {
    return getDelegateImpl().getAdvisoryCount();
  }
}
