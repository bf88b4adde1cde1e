// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controller;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ide.Context;
import oracle.ide.model.Element;

/**
 * A popup menu that is rebuilt by its listeners each time it is shown.
 * Items are kept in order of section, then weight ("menu-weight").
 */
public class ContextMenu extends MenuManager
{
  private static final Map<String, JMenu> _sMenus = new HashMap<String, JMenu>();

  private final JPopupMenu _popup = new JPopupMenu();
  private final Map<ContextMenuListener, Class> _listeners =
    new LinkedHashMap<ContextMenuListener, Class>();
  private Context _context;

  public ContextMenu()
  {
    _popup.addPopupMenuListener(new PopupMenuListener()
    {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e)
      {
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
      {
        for (ContextMenuListener l : _listenersFor(_context))
          l.menuWillHide(ContextMenu.this);
      }

      public void popupMenuCanceled(PopupMenuEvent e)
      {
      }
    });
  }

  public static void putJMenu(String id, JMenu menu)
  {
    _sMenus.put(id, menu);
  }

  public void addContextMenuListener(ContextMenuListener listener)
  {
    addContextMenuListener(listener, null);
  }

  /** The listener is called only for contexts whose node or a selected element is of the given type. */
  public synchronized void addContextMenuListener(ContextMenuListener listener, Class type)
  {
    _listeners.put(listener, type);
  }

  public synchronized void removeContextMenuListener(ContextMenuListener listener)
  {
    _listeners.remove(listener);
  }

  /**
   * The listeners for the context that are controllers too: the commands run in the menu's view
   * reach them.
   */
  public List<Controller> getControllers(Context context)
  {
    List<Controller> controllers = new ArrayList<Controller>();
    for (ContextMenuListener l : _listenersFor(context))
    {
      if (l instanceof Controller)
        controllers.add((Controller)l);
    }
    return controllers;
  }

  public Context getContext()
  {
    return _context;
  }

  public JPopupMenu getGUI(boolean create)
  {
    return _popup;
  }

  /** Returns the index of the item whose action has the command id, or -1. */
  public int getIndexOfCommandId(Container menu, int commandId)
  {
    for (int i = 0; i < menu.getComponentCount(); i++)
    {
      Component c = menu.getComponent(i);
      if (c instanceof AbstractButton)
      {
        Object action = ((AbstractButton)c).getAction();
        if (action instanceof IdeAction && ((IdeAction)action).getCommandId() == commandId)
          return i;
      }
    }
    return -1;
  }

  public void add(Component item)
  {
    add(item, MenuConstants.SECTION_DYNAMIC_CTXT_MENU);
  }

  public void add(Component item, float section)
  {
    if (item instanceof JComponent)
      ((JComponent)item).putClientProperty("menu-section", section);
    int i = 0;
    while (i < _popup.getComponentCount() && _compare(_popup.getComponent(i), item) <= 0)
      i++;
    _popup.insert(item, i);
  }

  /**
   * Sets the context, empties the menu, lets the listeners fill it and
   * shows it where the mouse is over the context's view.
   */
  public void show(Context context)
  {
    _context = context;
    _popup.removeAll();
    for (ContextMenuListener l : _listenersFor(context))
      l.menuWillShow(this);
    Component invoker = (context != null && context.getView() != null) ?
      context.getView().getGUI() : null;
    Point p = (invoker != null && invoker.isShowing() && !GraphicsEnvironment.isHeadless()) ? invoker.getMousePosition() : null;
    if (p != null && _popup.getComponentCount() > 0)
      _popup.show(invoker, p.x, p.y);
  }

  private synchronized ContextMenuListener[] _listenersFor(Context context)
  {
    return _listeners.entrySet().stream()
      .filter(e -> e.getValue() == null || _matches(e.getValue(), context))
      .map(Map.Entry::getKey).toArray(ContextMenuListener[]::new);
  }

  private static boolean _matches(Class type, Context context)
  {
    if (context == null)
      return false;
    if (type.isInstance(context.getNode()))
      return true;
    for (Element e : context.getSelection())
    {
      if (type.isInstance(e))
        return true;
    }
    return false;
  }

  private static int _compare(Component a, Component b)
  {
    int c = Float.compare(_value(a, "menu-section"), _value(b, "menu-section"));
    return (c != 0) ? c : Float.compare(_value(a, "menu-weight"), _value(b, "menu-weight"));
  }

  private static float _value(Component c, String key)
  {
    Object v = (c instanceof JComponent) ? ((JComponent)c).getClientProperty(key) : null;
    return (v instanceof Number) ? ((Number)v).floatValue() : Float.MAX_VALUE;
  }
}
