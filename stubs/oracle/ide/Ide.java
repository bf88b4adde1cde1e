// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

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
  private static Workspace _activeWorkspace;
  private static Project _activeProject;
  // the host's own commands have fixed ids; the ids made on request start above them
  private static int _nextCmdId = 1000;

  static
  {
    String[] names = { "Cut", "Copy", "Paste", "Delete", null, "SelectAll" };
    for (int i = 0; i < names.length; i++)
    {
      if (names[i] != null)
        _putCmd(names[i], 17 + i);
    }
    _putCmd("Refresh", 51);
    _putCmd("ExpandAllFolds", 54);
    _putCmd("CollapseAllFolds", 55);
    _putCmd("CollapseFold", 88);
    _putCmd("ExpandFold", 89);
  }

  private static void _putCmd(String name, int id)
  {
    _cmdIds.put(name, id);
    _cmdNames.put(id, name);
  }

  public static synchronized int findOrCreateCmdID(String name)
  {
    Integer id = _cmdIds.get(name);
    if (id == null)
    {
      id = _nextCmdId++;
      _putCmd(name, id);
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

  /** The main window, made on first use. */
  public static synchronized IdeMainWindow getMainWindow()
  {
    if (_mainWindow == null)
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

  public static Workspace getActiveWorkspace()
  {
    return _activeWorkspace;
  }

  public static Project getActiveProject()
  {
    return _activeProject;
  }

  /** Makes the project (of the workspace) the active one; the host's boot calls it. */
  public static void setActiveProject(Workspace workspace, Project project)
  {
    _activeWorkspace = workspace;
    _activeProject = project;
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
