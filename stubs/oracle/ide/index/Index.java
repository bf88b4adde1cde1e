// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.index;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.locks.ReentrantLock;

import oracle.ide.index.task.BackgroundTask;

/**
 * The index of a project's files. The stand-in runs no indexers, so its
 * queries find nothing.
 */
public class Index
{
  private final ReentrantLock _lock = new ReentrantLock();

  public BackgroundTask<Collection<QueryResult>> queryEx(QueryCriteria criteria)
  {
    BackgroundTask<Collection<QueryResult>> task =
      new BackgroundTask<Collection<QueryResult>>(() -> Collections.<QueryResult>emptyList());
    task.run();
    return task;
  }

  /** Keeps the index from changing until unlock. */
  public void lock() throws LockFailedException
  {
    _lock.lock();
  }

  public void unlock()
  {
    _lock.unlock();
  }

  /** Tells the manager the index is no longer used; nothing is held. */
  public void release()
  {
  }
}
