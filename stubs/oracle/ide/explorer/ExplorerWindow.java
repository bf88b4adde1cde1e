// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.explorer;

import java.awt.Component;
import java.util.EventObject;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;

/**
 * The window view that hosts an explorer.
 */
public class ExplorerWindow extends View
{
  private final Explorer _explorer;
  private final Toolbar _toolbar = new Toolbar();

  public ExplorerWindow(Explorer explorer)
  {
    _explorer = explorer;
  }

  public Explorer getExplorer()
  {
    return _explorer;
  }

  /** The explorer's context, with this window as its view. */
  public Context getContext(EventObject event)
  {
    Context context = (_explorer != null) ? _explorer.getContext(event) : null;
    if (context == null)
      return null;
    context = new Context(context);
    context.setView(this);
    return context;
  }

  public Controller getController()
  {
    return (_explorer != null) ? _explorer.getController() : null;
  }

  public void activate()
  {
    super.activate();
    if (_explorer != null)
      _explorer.activate();
  }

  public void deactivate()
  {
    super.deactivate();
    if (_explorer != null)
      _explorer.deactivate();
  }

  public Toolbar getToolbar()
  {
    return _toolbar;
  }

  public Component getGUI()
  {
    return (_explorer != null) ? _explorer.getGUI() : null;
  }
}
