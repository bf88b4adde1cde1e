// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.model;

import oracle.javatools.buffer.WriteLockRequestListener;

/**
 * How a model read lock is taken: whether to give up and retry later rather
 * than wait, and which listener to tell about write lock requests.
 */
public class LockPolicy
{
  private final boolean _retryPreferred;
  private final WriteLockRequestListener _lockListener;

  public LockPolicy(boolean retryPreferred, WriteLockRequestListener lockListener)
  {
    _retryPreferred = retryPreferred;
    _lockListener = lockListener;
  }

  public boolean isRetryPreferred()
  {
    return _retryPreferred;
  }

  public WriteLockRequestListener getLockListener()
  {
    return _lockListener;
  }
}
