// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects the references found by a find-usages search, which can be cancelled.
 */
public class FindUsagesCallback
{
  /**
   * Told when the search is cancelled.
   */
  public interface FindUsagesCancelListener
  {
    public void handleCancel();
  }

  public synchronized void addReference(Reference reference)
  {
    _references.add(reference);
  }

  public synchronized Collection<Reference> getReferences()
  {
    return new ArrayList<Reference>(_references);
  }

  public void addCancelListener(FindUsagesCancelListener l)
  {
    _cancelListeners.add(l);
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  public void cancel()
  {
    _cancelled = true;
    for (FindUsagesCancelListener l : _cancelListeners)
      l.handleCancel();
  }

  private final List<Reference> _references = new ArrayList<Reference>();
  private final List<FindUsagesCancelListener> _cancelListeners =
    new CopyOnWriteArrayList<FindUsagesCancelListener>();
  private volatile boolean _cancelled;
}
