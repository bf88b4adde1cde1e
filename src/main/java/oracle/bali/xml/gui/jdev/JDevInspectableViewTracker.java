/*
 * Remembers the most recent active IDE view that the inspector manager can inspect, so inspector
 * code can still find an inspection target after focus moves elsewhere. activeViewChanged updates
 * the tracked view and a code-editor flag. _switchLastView moves this object's view listener from
 * the old tracked view to the new one, and viewClosed forgets the tracked view.
 * getLastViewSupportingInspection answers from this shared state, and one shared instance is
 * exposed through INSTANCE.
 */
package oracle.bali.xml.gui.jdev;

import oracle.ide.ceditor.CodeEditor;
import oracle.ide.explorer.Explorer;
import oracle.ide.explorer.ExplorerWindow;
import oracle.ide.inspector.InspectorManager;
import oracle.ide.view.ActiveViewEvent;
import oracle.ide.view.ActiveViewListener;
import oracle.ide.view.View;
import oracle.ide.view.ViewEvent;
import oracle.ide.view.ViewListener;

public final class JDevInspectableViewTracker implements ActiveViewListener, ViewListener
{
  public void activeViewChanged(ActiveViewEvent e)
  {
    View newActiveView = e.getNewView();

    if (newActiveView != null)
    {
      if (InspectorManager.getInspectorManager().supportsInspection(newActiveView))
      {
        _switchLastView(newActiveView);
        _wasCodeEditorLast = false;
      }
      else
      {  
        // Views that neither support inspection nor are code editors leave the tracked view and
        // the flag unchanged, so focus can pass through them without losing the target.
        if (newActiveView instanceof CodeEditor)
        {
          _switchLastView(null);
          _wasCodeEditorLast = true;
        }
      }
    }
  }

  private void _switchLastView(View newActiveView)
  {
    if (newActiveView != _lastView)
    {
      if (_lastView != null)
      {
        _lastView.removeViewListener(this);
      }
      
      _lastView = newActiveView;
    
      if (_lastView != null)
      {
        _lastView.addViewListener(this);
      }
    }
  }

  public void viewActivated(ViewEvent viewEvent)
  {
  }

  public void viewDeactivated(ViewEvent viewEvent)
  {
  }

  public void viewClosed(ViewEvent viewEvent)
  {
    _lastView = null;
  }

  public View getLastViewSupportingInspection(View askingView)
  {
    if (_lastView != null)
    {
      // An explorer window is unwrapped to the explorer it hosts, so callers get the explorer
      // rather than its window.
      return (_lastView instanceof ExplorerWindow) ? ((ExplorerWindow)_lastView).getExplorer() : _lastView; 
    }
    
    // if the code editor is the currently active view and the asking view
    // is the explorer, there's a good chance we can derive the context 
    // from the explorer model
    if ((_wasCodeEditorLast) && (askingView instanceof Explorer))
    {
      return askingView;
    }
    
    return null;
  }

  private JDevInspectableViewTracker()
  {
    // singleton pattern
  }

  private View _lastView;
  private boolean _wasCodeEditorLast;

  public static final JDevInspectableViewTracker INSTANCE = new JDevInspectableViewTracker();
}
