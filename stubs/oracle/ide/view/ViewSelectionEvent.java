// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.view;

import java.util.EventObject;

public class ViewSelectionEvent extends EventObject
{
  public ViewSelectionEvent(View view)
  {
    super(view);
  }

  public View getView()
  {
    return (View)getSource();
  }
}
