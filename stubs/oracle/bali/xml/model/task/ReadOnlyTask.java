// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;

/**
 * Runs runImpl under the read lock of a model and returns its result.
 */
public abstract class ReadOnlyTask<T>
{
  public T run(AbstractModel model)
  {
    model.acquireReadLock();
    try
    {
      return runImpl(model);
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  protected abstract T runImpl(AbstractModel model);
}
