// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

import oracle.ide.controller.DynamicMenuListener;
import oracle.ide.view.ActiveViewListener;

/**
 * The main window of the IDE: a panel, put in a frame only when shown, so that the IDE runs
 * headless too. It keeps the listeners added to it.
 */
public class IdeMainWindow extends JPanel
{
  private final List<IdeActivationListener> _activationListeners =
    new CopyOnWriteArrayList<IdeActivationListener>();
  private final List<DynamicMenuListener> _menuListeners =
    new CopyOnWriteArrayList<DynamicMenuListener>();
  private final List<ActiveViewListener> _viewListeners =
    new CopyOnWriteArrayList<ActiveViewListener>();

  private final java.util.Map<String, java.awt.Component> _docked =
    new java.util.concurrent.ConcurrentHashMap<String, java.awt.Component>();

  private oracle.ide.view.View _activeView;
  private JFrame _frame;

  public IdeMainWindow()
  {
    super(new BorderLayout());
  }

  /** Tells the activation listeners that the IDE was activated or deactivated. */
  public void fireActivation(boolean activated)
  {
    for (IdeActivationListener l : _activationListeners)
    {
      if (activated)
        l.activated(new IdeActivationEvent(this));
      else
        l.deactivated(new IdeActivationEvent(this));
    }
  }

  /**
   * Docks a window of the IDE (e.g. "structure", "inspector", "palette") in the main window, in
   * place of the one docked under that name before.
   */
  public void dock(String name, java.awt.Component window)
  {
    java.awt.Component old = _docked.put(name, window);
    if (getFrame() != null)
    {
      // where there is a display, the window is shown in the frame too
      if (old != null)
        remove(old);
      add(window, "structure".equals(name) ? BorderLayout.WEST :
                  "inspector".equals(name) ? BorderLayout.EAST : BorderLayout.SOUTH);
      _frame.validate();
    }
  }

  /** The window docked under the name, or null. */
  public java.awt.Component getDocked(String name)
  {
    return _docked.get(name);
  }

  public void addIdeActivationListener(IdeActivationListener listener)
  {
    _activationListeners.add(listener);
  }

  public void addDynamicMenuListener(DynamicMenuListener listener)
  {
    _menuListeners.add(listener);
  }

  /** The main menu's dynamic entries for the context, as its listeners give them. */
  public List<javax.swing.JComponent> gatherDynamicActions(Context context)
  {
    List<javax.swing.JComponent> items = new java.util.ArrayList<javax.swing.JComponent>();
    for (DynamicMenuListener l : _menuListeners)
    {
      javax.swing.JComponent[] found = l.gatherDynamicActions(context);
      if (found != null)
        items.addAll(java.util.Arrays.asList(found));
    }
    return items;
  }

  /**
   * The frame that shows the main window where there is a display, made and shown on first use;
   * null when headless.
   */
  public synchronized JFrame getFrame()
  {
    if (_frame == null && !GraphicsEnvironment.isHeadless())
    {
      _frame = new JFrame(ProductInformation.getProductInformation().getShortName());
      _frame.setContentPane(this);
      _frame.setSize(1280, 800);
      _frame.setVisible(true);
    }
    return _frame;
  }

  /**
   * Makes the view the active one, activates it and tells the active view listeners; an editor
   * that stops being the active view stays activated until the editor manager deactivates it.
   */
  public void setActiveView(oracle.ide.view.View view)
  {
    if (view == _activeView)
      return;
    if (view instanceof oracle.ide.editor.Editor && view.getGUI() != null && getFrame() != null)
    {
      // the active editor is shown in the frame and has the focus, as in the IDE
      Component old = ((BorderLayout)getLayout()).getLayoutComponent(BorderLayout.CENTER);
      if (old != null)
        remove(old);
      add(view.getGUI(), BorderLayout.CENTER);
      _frame.validate();
      _frame.toFront();
      view.getGUI().requestFocus();
    }
    if (_activeView != null && !(_activeView instanceof oracle.ide.editor.Editor))
      _activeView.deactivate();
    if (view != null)
      view.activate();
    _activeView = view;
    for (ActiveViewListener l : _viewListeners)
      l.activeViewChanged(new oracle.ide.view.ActiveViewEvent(this, view));
  }

  public oracle.ide.view.View getActiveView()
  {
    return _activeView;
  }

  public void addActiveViewListener(ActiveViewListener listener)
  {
    _viewListeners.add(listener);
  }
}
