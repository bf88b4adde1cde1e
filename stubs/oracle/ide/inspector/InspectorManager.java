// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector;

import oracle.ide.Context;
import oracle.ide.view.View;

public class InspectorManager
{
  public static InspectorManager getInspectorManager()
  {
    return _sInstance;
  }

  public boolean supportsInspection(View view)
  {
    return false;
  }

  public void showLastView(Context context)
  {
  }

  private static final InspectorManager _sInstance = new InspectorManager();
}
