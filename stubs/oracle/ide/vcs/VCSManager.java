// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.vcs;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import oracle.ide.log.LogManager;
import oracle.ide.net.URLFileSystem;

/**
 * Version control access. This stand-in's version control is plain: a read-only file counts as
 * checked in, and checking it out makes it writable.
 */
public class VCSManager
{
  private static final VCSManager _instance = new VCSManager();

  public static VCSManager getVCSManager()
  {
    return _instance;
  }

  public boolean isAutoCheckOutEnabled(URL url)
  {
    return true;
  }

  public boolean canCheckOut(URL url)
  {
    if (url == null || !URLFileSystem.exists(url))
      return false;
    if (!URLFileSystem.canWrite(url))
      return true;
    try
    {
      // the permission, not the access: a superuser may write any file
      return !Files.getPosixFilePermissions(
        Paths.get(URLFileSystem.getPlatformPathName(url))).contains(PosixFilePermission.OWNER_WRITE);
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /** Checks out without asking the user; true if it worked. */
  public boolean checkOut(URL[] urls)
  {
    boolean done = true;
    for (URL url : urls)
    {
      String path = URLFileSystem.getPlatformPathName(url);
      if (canCheckOut(url) && new File(path).setWritable(true))
      {
        LogManager.getLogManager().getMsgPage().log("checked out " + path);
      }
      else
      {
        done = false;
      }
    }
    return done;
  }

  /** Checks out asking the user; the future gives true if it worked. */
  public Future<Boolean> checkOutUsingUI(VCSTask task)
  {
    return CompletableFuture.completedFuture(checkOut(task.getURLs()));
  }
}
