// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

import java.awt.GraphicsEnvironment;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.controls.WaitCursor;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;

/**
 * Entry point to the IDE's services: command ids, the main window (none
 * when headless), workspaces and directories.
 */
public class Ide
{
  private static final Map<String, Integer> _cmdIds = new HashMap<String, Integer>();
  private static final Map<Integer, String> _cmdNames = new HashMap<Integer, String>();
  private static final IdeArgs _ideArgs = new IdeArgs();
  private static final Workspaces _workspaces = new Workspaces();
  private static final StatusBar _statusBar = new StatusBar();
  private static final Menubar _menubar = new Menubar();
  private static final KeyStrokeContextRegistry _keyStrokeContexts = new KeyStrokeContextRegistry();
  private static IdeMainWindow _mainWindow;
  private static WaitCursor _waitCursor;

  public static synchronized int findOrCreateCmdID(String name)
  {
    Integer id = _cmdIds.get(name);
    if (id == null)
    {
      id = _cmdIds.size() + 1;
      _cmdIds.put(name, id);
      _cmdNames.put(id, name);
    }
    return id;
  }

  /** The id of a command name, or null if there is none. */
  public static synchronized Integer findCmdID(String name)
  {
    return _cmdIds.get(name);
  }

  public static synchronized String findCmdName(int id)
  {
    return _cmdNames.get(id);
  }

  public static IdeArgs getIdeArgs()
  {
    return _ideArgs;
  }

  /** The main window, made on first use; null when headless. */
  public static synchronized IdeMainWindow getMainWindow()
  {
    if (_mainWindow == null && !GraphicsEnvironment.isHeadless())
    {
      _mainWindow = new IdeMainWindow();
    }
    return _mainWindow;
  }

  public static synchronized WaitCursor getWaitCursor()
  {
    if (_waitCursor == null)
    {
      _waitCursor = new WaitCursor(getMainWindow());
    }
    return _waitCursor;
  }

  public static StatusBar getStatusBar()
  {
    return _statusBar;
  }

  public static Menubar getMenubar()
  {
    return _menubar;
  }

  public static KeyStrokeContextRegistry getKeyStrokeContextRegistry()
  {
    return _keyStrokeContexts;
  }

  public static Workspaces getWorkspaces()
  {
    return _workspaces;
  }

  /** The active workspace; none is open in this stand-in. */
  public static Workspace getActiveWorkspace()
  {
    return null;
  }

  /** The active project; none is open in this stand-in. */
  public static Project getActiveProject()
  {
    return null;
  }

  public static String getOracleHomeDirectory()
  {
    return System.getProperty("ide.oracle.home", System.getProperty("user.dir"));
  }

  public static String getUserSettingsDirectory()
  {
    return System.getProperty("ide.user.dir", System.getProperty("user.home"));
  }
}
