// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.buffer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Reentrant read/write lock that tells listeners about write lock requests.
 */
public class ReadWriteLock
{
  private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();
  private final List<WriteLockRequestListener> _listeners =
    new CopyOnWriteArrayList<WriteLockRequestListener>();
  private final AtomicInteger _writeRequests = new AtomicInteger();

  public void readLock()
  {
    _lock.readLock().lock();
  }

  public void readLockInterruptibly() throws InterruptedException
  {
    _lock.readLock().lockInterruptibly();
  }

  public void readUnlock()
  {
    _lock.readLock().unlock();
  }

  public void writeLock()
  {
    _writeRequests.incrementAndGet();
    try
    {
      for (WriteLockRequestListener listener : _listeners)
        listener.writeLockRequested(this);
      _lock.writeLock().lock();
    }
    finally
    {
      _writeRequests.decrementAndGet();
    }
  }

  public boolean tryWriteLock()
  {
    return _lock.writeLock().tryLock();
  }

  public void writeUnlock()
  {
    _lock.writeLock().unlock();
  }

  /**
   * Adds a listener.
   * @return true if a write lock request is already waiting.
   */
  public boolean addWriteLockRequestListener(WriteLockRequestListener listener)
  {
    _listeners.add(listener);
    return _writeRequests.get() > 0;
  }

  public void removeWriteLockRequestListener(WriteLockRequestListener listener)
  {
    _listeners.remove(listener);
  }
}
