// Host IDE stand-in: the controller of a manifest's action that names a command class.
package oracle.ideimpl;

import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * Runs a new command of its class on the action's context, after the gesture's event.
 */
public class CommandController implements Controller
{
  public CommandController(Class<?> commandClass)
  {
    _commandClass = commandClass;
  }

  public boolean handleEvent(IdeAction action, final Context context)
  {
    DialogDriver._later(() -> {
      Command command = (Command)IdeMain.newInstance(_commandClass);
      command.setContext(context);
      CommandProcessor.getInstance().invoke(command);
    });
    return true;
  }

  public boolean update(IdeAction action, Context context)
  {
    action.setEnabled(true);
    return true;
  }

  private final Class<?> _commandClass;
}
