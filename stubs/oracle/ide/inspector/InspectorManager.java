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

  /** Whether the inspector shows the view's selection: any view but a code editor's. */
  public boolean supportsInspection(View view)
  {
    return view != null && !(view instanceof oracle.ide.ceditor.CodeEditor);
  }

  /** Shows the inspector window on the selection of the last inspected view. */
  public void showLastView(Context context)
  {
    if (_window != null)
      _window.run();
  }

  /** The host's inspector window, which shows itself when run. */
  public void setInspectorWindow(Runnable window)
  {
    _window = window;
  }

  private Runnable _window;

  private static final InspectorManager _sInstance = new InspectorManager();
}
