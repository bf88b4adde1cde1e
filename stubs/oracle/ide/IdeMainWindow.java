// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;

import oracle.ide.controller.DynamicMenuListener;
import oracle.ide.view.ActiveViewListener;

/** The main frame of the IDE; it keeps the listeners added to it. */
public class IdeMainWindow extends JFrame
{
  private final List<IdeActivationListener> _activationListeners =
    new CopyOnWriteArrayList<IdeActivationListener>();
  private final List<DynamicMenuListener> _menuListeners =
    new CopyOnWriteArrayList<DynamicMenuListener>();
  private final List<ActiveViewListener> _viewListeners =
    new CopyOnWriteArrayList<ActiveViewListener>();

  public IdeMainWindow()
  {
    super(ProductInformation.getProductInformation().getShortName());
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowActivated(WindowEvent e)
      {
        for (IdeActivationListener l : _activationListeners)
          l.activated(new IdeActivationEvent(IdeMainWindow.this));
      }

      @Override
      public void windowDeactivated(WindowEvent e)
      {
        for (IdeActivationListener l : _activationListeners)
          l.deactivated(new IdeActivationEvent(IdeMainWindow.this));
      }
    });
  }

  public void addIdeActivationListener(IdeActivationListener listener)
  {
    _activationListeners.add(listener);
  }

  public void addDynamicMenuListener(DynamicMenuListener listener)
  {
    _menuListeners.add(listener);
  }

  public void addActiveViewListener(ActiveViewListener listener)
  {
    _viewListeners.add(listener);
  }
}
