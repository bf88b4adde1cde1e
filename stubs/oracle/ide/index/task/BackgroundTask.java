// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.index.task;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A computation whose result is waited for with get.
 */
public class BackgroundTask<T> extends FutureTask<T>
{
  public BackgroundTask(Callable<T> callable)
  {
    super(callable);
  }

  public void cancel()
  {
    cancel(true);
  }
}
