// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.view;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controls.Toolbar;
import oracle.ide.help.HelpInfo;
import oracle.ide.help.Helpable;
import oracle.ide.model.Element;

/**
 * Something the IDE shows: it has a GUI, a context, a selection and
 * listeners that are told when it is activated, deactivated or closed, and
 * when its selection changes.
 */
public abstract class View implements Helpable
{
  private final List<ViewListener> _viewListeners = new CopyOnWriteArrayList<ViewListener>();
  private final List<ViewSelectionListener> _selectionListeners =
    new CopyOnWriteArrayList<ViewSelectionListener>();
  private final PropertyChangeSupport _changes = new PropertyChangeSupport(this);
  private Context _context;
  private View _owner;
  private Element[] _selection;
  private HelpInfo _helpInfo;

  public abstract Component getGUI();

  public Context getContext()
  {
    return _context;
  }

  /** Returns a copy of this view's context for the event, with this view and its selection. */
  public Context getContext(EventObject event)
  {
    Context context = new Context(_context);
    context.setView(this);
    context.setEvent(event);
    context.setSelection(getSelection());
    return context;
  }

  public void setContext(Context context)
  {
    _context = context;
  }

  public Element[] getSelection()
  {
    return _selection;
  }

  /** Returns the selection shown by the GUI; none by default. */
  protected Element[] getSelectionFromUI()
  {
    return null;
  }

  /** Takes the selection from the GUI and tells the selection listeners. */
  protected void updateSelectionImpl(boolean byUser)
  {
    _selection = getSelectionFromUI();
    // the view's context carries its current selection
    if (_context != null && _selection != null && _selection.length > 0)
      _context.setSelection(_selection);
    ViewSelectionEvent event = new ViewSelectionEvent(this);
    for (ViewSelectionListener l : _selectionListeners)
      l.viewSelectionChanged(event);
  }

  public View owner()
  {
    return _owner;
  }

  public void setOwner(View owner)
  {
    _owner = owner;
  }

  public ContextMenu getContextMenu()
  {
    return null;
  }

  public Controller getController()
  {
    return null;
  }

  public Toolbar getToolbar()
  {
    return null;
  }

  public HelpInfo getHelpInfo()
  {
    return _helpInfo;
  }

  public void setHelpInfo(HelpInfo helpInfo)
  {
    _helpInfo = helpInfo;
  }

  public void activate()
  {
    ViewEvent event = new ViewEvent(this);
    for (ViewListener l : _viewListeners)
      l.viewActivated(event);
  }

  public void deactivate()
  {
    ViewEvent event = new ViewEvent(this);
    for (ViewListener l : _viewListeners)
      l.viewDeactivated(event);
  }

  public void close()
  {
    ViewEvent event = new ViewEvent(this);
    for (ViewListener l : _viewListeners)
      l.viewClosed(event);
  }

  public void addViewListener(ViewListener listener)
  {
    _viewListeners.add(listener);
  }

  public void removeViewListener(ViewListener listener)
  {
    _viewListeners.remove(listener);
  }

  public void addViewSelectionListener(ViewSelectionListener listener)
  {
    _selectionListeners.add(listener);
  }

  public void removeViewSelectionListener(ViewSelectionListener listener)
  {
    _selectionListeners.remove(listener);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    _changes.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    _changes.removePropertyChangeListener(listener);
  }

  protected void firePropertyChangeEvent(String name, Object oldValue, Object newValue)
  {
    _changes.firePropertyChange(name, oldValue, newValue);
  }
}
