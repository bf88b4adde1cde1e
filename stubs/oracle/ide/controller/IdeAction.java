// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractAction;
import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.view.View;

/**
 * A Swing action for an IDE command id. Actions are kept in a registry by
 * command id and command name; performing one asks its controllers, in order,
 * to handle it.
 */
public class IdeAction extends AbstractAction
{
  private static final Map<Integer, IdeAction> _sById = new HashMap<Integer, IdeAction>();
  private static final Map<String, IdeAction> _sByName = new HashMap<String, IdeAction>();

  private final int _commandId;
  private final String _commandName;
  private final List<Controller> _controllers = new CopyOnWriteArrayList<Controller>();
  private View _view;

  protected IdeAction(int commandId, String commandName, String name, Icon icon,
                      Integer mnemonic, boolean enabled)
  {
    super(name, icon);
    _commandId = commandId;
    _commandName = commandName;
    if (mnemonic != null)
      putValue(MNEMONIC_KEY, mnemonic);
    setEnabled(enabled);
  }

  public static IdeAction get(int commandId)
  {
    return get(commandId, null, null);
  }

  public static IdeAction get(int commandId, String commandName, String name)
  {
    return findOrCreate(commandId, commandName, name, null, null, null, null, true);
  }

  public static IdeAction get(int commandId, String commandName, String name,
                              String category, Integer mnemonic, Icon icon,
                              Object data, boolean enabled)
  {
    return findOrCreate(commandId, commandName, name, category, mnemonic, icon, data, enabled);
  }

  /** Returns the registered action for the id, creating and registering it if there is none. */
  public static synchronized IdeAction findOrCreate(int commandId, String commandName, String name,
                                                    String category, Integer mnemonic, Icon icon,
                                                    Object data, boolean enabled)
  {
    IdeAction action = _sById.get(commandId);
    if (action == null)
    {
      action = new IdeAction(commandId, commandName, name, icon, mnemonic, enabled);
      _sById.put(commandId, action);
      if (commandName != null)
        _sByName.put(commandName, action);
    }
    return action;
  }

  public static synchronized IdeAction find(int commandId)
  {
    return _sById.get(commandId);
  }

  public static synchronized IdeAction find(String commandName)
  {
    return _sByName.get(commandName);
  }

  public int getCommandId()
  {
    return _commandId;
  }

  public void addController(Controller controller)
  {
    if (controller != null && !_controllers.contains(controller))
      _controllers.add(controller);
  }

  public void removeController(Controller controller)
  {
    _controllers.remove(controller);
  }

  /**
   * Returns an unregistered copy of this action, with the same values and
   * controllers, that works in the context of the given view.
   */
  public IdeAction newLocalAction(View view)
  {
    IdeAction local = new IdeAction(_commandId, _commandName, null, null, null, isEnabled());
    for (Object key : getKeys())
      local.putValue((String)key, getValue((String)key));
    local._controllers.addAll(_controllers);
    local._view = view;
    return local;
  }

  /**
   * Lets the controllers update this action for the context (its enabled state); the host calls
   * it before it shows or runs the action.
   */
  public void update(Context context)
  {
    for (Controller controller : _controllersFor(context))
    {
      if (controller.update(this, context))
        return;
    }
  }

  /** Runs the action in the context: the first of its controllers that handles it. */
  public boolean performAction(Context context)
  {
    for (Controller controller : _controllersFor(context))
    {
      if (controller.handleEvent(this, context))
        return true;
    }
    return false;
  }

  public void actionPerformed(ActionEvent e)
  {
    performAction((_view != null) ? _view.getContext(e) : new Context());
  }

  /**
   * The controllers asked in the context: the action's own, the view's, then those that listen
   * on the view's context menu, as a command run in a view reaches them in the IDE.
   */
  private Collection<Controller> _controllersFor(Context context)
  {
    View view = (context != null && context.getView() != null) ? context.getView() : _view;
    Collection<Controller> all = new LinkedHashSet<Controller>(_controllers);
    if (view != null && view.getController() != null)
      all.add(view.getController());
    if (view != null && view.getContextMenu() != null)
      all.addAll(view.getContextMenu().getControllers(context));
    return all;
  }
}
