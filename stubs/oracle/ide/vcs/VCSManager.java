// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.vcs;

import java.net.URL;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** Version control access; this stand-in has no version control system. */
public class VCSManager
{
  private static final VCSManager _instance = new VCSManager();

  public static VCSManager getVCSManager()
  {
    return _instance;
  }

  public boolean isAutoCheckOutEnabled(URL url)
  {
    return false;
  }

  public boolean canCheckOut(URL url)
  {
    return false;
  }

  /** Checks out without asking the user; true if it worked. */
  public boolean checkOut(URL[] urls)
  {
    return false;
  }

  /** Checks out asking the user; the future gives true if it worked. */
  public Future<Boolean> checkOutUsingUI(VCSTask task)
  {
    return CompletableFuture.completedFuture(Boolean.FALSE);
  }
}
