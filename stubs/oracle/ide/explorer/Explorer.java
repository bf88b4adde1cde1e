// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.explorer;

import oracle.ide.model.UpdateMessage;
import oracle.ide.view.View;

/**
 * A view that shows the structure of a document.
 */
public abstract class Explorer extends View
{
  /** Called when the explorer is shown (0) or hidden. */
  public void stateChanged(int state)
  {
  }

  public void updateVisibleActions(UpdateMessage message)
  {
  }
}
