// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.navigator;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.controller.ContextMenuListener;

/**
 * Manager of a navigator window and the listeners of its context menu.
 */
public class NavigatorManager
{
  public static NavigatorManager getWorkspaceNavigatorManager()
  {
    return _sWorkspaceInstance;
  }

  /**
   * Adds a listener called for context menus shown on nodes of the given class.
   */
  public void addContextMenuListener(ContextMenuListener listener, Class<?> nodeClass)
  {
    _listeners.add(listener);
  }

  private static final NavigatorManager _sWorkspaceInstance = new NavigatorManager();
  private final List<ContextMenuListener> _listeners =
    new CopyOnWriteArrayList<ContextMenuListener>();
}
