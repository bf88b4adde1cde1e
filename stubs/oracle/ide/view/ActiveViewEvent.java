// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.view;

import java.util.EventObject;

/**
 * Tells that another view became the active one.
 */
public class ActiveViewEvent extends EventObject
{
  private final View _newView;

  public ActiveViewEvent(Object source, View newView)
  {
    super(source);
    _newView = newView;
  }

  public View getNewView()
  {
    return _newView;
  }
}
