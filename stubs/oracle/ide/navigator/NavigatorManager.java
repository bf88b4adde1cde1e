// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.navigator;

import java.awt.Component;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.view.View;

/**
 * Manager of a navigator window and of its context menu.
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
    _contextMenu.addContextMenuListener(listener, nodeClass);
  }

  public ContextMenu getContextMenu()
  {
    return _contextMenu;
  }

  /** The navigator window: a view whose context menu is the manager's; it shows no tree here. */
  public View getNavigatorWindow()
  {
    return _window;
  }

  private static final NavigatorManager _sWorkspaceInstance = new NavigatorManager();
  private final ContextMenu _contextMenu = new ContextMenu();
  private final View _window = new View()
  {
    public Component getGUI()
    {
      return null;
    }

    public ContextMenu getContextMenu()
    {
      return _contextMenu;
    }
  };
}
