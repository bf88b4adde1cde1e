// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector;

import java.awt.Component;

import oracle.ide.Context;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;

/**
 * A window hosting a property inspector and its toolbar.
 */
public abstract class InspectorWindow extends View
{
  protected InspectorWindow(Context context)
  {
  }

  public abstract Component getGUI();

  public Toolbar getToolbar()
  {
    return toolbar;
  }

  public void setToolbarVisible(boolean visible)
  {
    _toolbarVisible = visible;
  }

  /**
   * Notifies the window of a change of its state.
   */
  public void stateChange(int state)
  {
  }

  protected Toolbar toolbar;
  private boolean _toolbarVisible;
}
