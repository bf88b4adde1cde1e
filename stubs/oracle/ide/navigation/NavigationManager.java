// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.navigation;

import oracle.ide.ceditor.LineNavigationPoint;

/**
 * Moves the IDE to navigation points.
 */
public class NavigationManager
{
  public static NavigationManager getNavigationManager()
  {
    return _sInstance;
  }

  /**
   * Goes to the point; this stand-in keeps no history.
   */
  public void navigateTo(LineNavigationPoint point)
  {
    point.navigate();
  }

  private static final NavigationManager _sInstance = new NavigationManager();
}
