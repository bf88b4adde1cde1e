// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controller;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;

/**
 * Keeps the toolbars that views register on demand, by id.
 */
public class ToolbarManager
{
  private static final ToolbarManager _INSTANCE = new ToolbarManager();
  private final Map<String, Toolbar> _toolbars = new HashMap<String, Toolbar>();

  public static ToolbarManager getToolbarManager()
  {
    return _INSTANCE;
  }

  public void registerOnDemandToolbar(String id, Toolbar toolbar, View view)
  {
    _toolbars.put(id, toolbar);
  }

  /** The toolbar registered on demand under the id, or null. */
  public Toolbar findOnDemandToolbar(String id)
  {
    return _toolbars.get(id);
  }

  public void unRegisterOnDemandToolbar(String id, Toolbar toolbar)
  {
    if (_toolbars.get(id) == toolbar)
      _toolbars.remove(id);
  }
}
