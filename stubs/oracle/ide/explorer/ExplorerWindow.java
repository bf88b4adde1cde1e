// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.explorer;

import java.awt.Component;

import oracle.ide.view.View;

/**
 * The window view that hosts an explorer.
 */
public class ExplorerWindow extends View
{
  private final Explorer _explorer;

  public ExplorerWindow(Explorer explorer)
  {
    _explorer = explorer;
  }

  public Explorer getExplorer()
  {
    return _explorer;
  }

  public Component getGUI()
  {
    return (_explorer != null) ? _explorer.getGUI() : null;
  }
}
