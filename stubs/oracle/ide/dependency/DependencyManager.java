// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.dependency;

import java.util.logging.Logger;

public class DependencyManager
{
  private static final DependencyManager _sInstance = new DependencyManager();
  private final Logger _logger = Logger.getLogger("oracle.ide.dependency");

  public static DependencyManager getDependencyManager()
  {
    return _sInstance;
  }

  public Logger getLogger()
  {
    return _logger;
  }
}
