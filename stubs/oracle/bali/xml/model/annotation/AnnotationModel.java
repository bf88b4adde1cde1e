// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.annotation;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import oracle.bali.xml.model.TransactionOptions;

/**
 * Annotations kept about the nodes of a document, with their own read/write lock.
 */
public abstract class AnnotationModel
{
  public void acquireReadLock()
  {
    _lock.readLock().lock();
  }

  public void releaseReadLock()
  {
    _lock.readLock().unlock();
  }

  public void acquireWriteLock()
  {
    _lock.writeLock().lock();
  }

  public void releaseWriteLock()
  {
    _lock.writeLock().unlock();
  }

  /**
   * Starts a transaction; it holds the write lock until releaseWriteLock.
   */
  public void startTransaction(TransactionOptions options)
  {
    acquireWriteLock();
  }

  private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();
}
