// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Node;

/**
 * Runs commands and keeps the ones run, newest last.
 */
public class CommandProcessor
{
  private static final CommandProcessor _INSTANCE = new CommandProcessor();
  private final List<Command> _commands = new ArrayList<Command>();
  private final List<Command> _undone = new ArrayList<Command>();

  public static CommandProcessor getInstance()
  {
    return _INSTANCE;
  }

  public int invoke(Command command) throws Exception
  {
    int result = command.doit();
    synchronized (_commands)
    {
      _commands.add(command);
      _undone.clear();
    }
    return result;
  }

  /**
   * Edit > Undo: undoes the newest undoable command run for the context's node; false if there
   * is none.
   */
  public boolean undo(Context context) throws Exception
  {
    // insignificant commands (type 1) are undone with the command before them
    Command command = _take(_commands, context);
    if (command == null)
      return false;
    while (command != null)
    {
      command.undo();
      synchronized (_commands)
      {
        _undone.add(command);
      }
      command = (command.getType() == 1) ? _take(_commands, context) : null;
    }
    return true;
  }

  /** Edit > Redo: runs again the newest command undone for the context's node. */
  public boolean redo(Context context) throws Exception
  {
    Command command = _take(_undone, context);
    if (command == null)
      return false;
    while (command != null)
    {
      command.doit();
      synchronized (_commands)
      {
        _commands.add(command);
      }
      command = _take(_undone, context);
      if (command != null && command.getType() != 1)
      {
        synchronized (_commands)
        {
          _undone.add(command);
        }
        command = null;
      }
    }
    return true;
  }

  private Command _take(List<Command> commands, Context context)
  {
    Node node = (context != null) ? context.getNode() : null;
    synchronized (_commands)
    {
      for (int i = commands.size() - 1; i >= 0; i--)
      {
        Command c = commands.get(i);
        // type 2 commands cannot be undone
        if (_nodeOf(c) == node && c.getType() != 2)
          return commands.remove(i);
      }
    }
    return null;
  }

  /** Returns the newest command run for the context's node, or null. */
  public Command getCommand(Context context)
  {
    Node node = (context != null) ? context.getNode() : null;
    synchronized (_commands)
    {
      for (int i = _commands.size() - 1; i >= 0; i--)
      {
        if (_nodeOf(_commands.get(i)) == node)
          return _commands.get(i);
      }
    }
    return null;
  }

  /** Forgets the commands run (and undone) for the node. */
  public void flush(Node node)
  {
    synchronized (_commands)
    {
      _commands.removeIf(c -> _nodeOf(c) == node);
      _undone.removeIf(c -> _nodeOf(c) == node);
    }
  }

  private static Node _nodeOf(Command command)
  {
    return (command.getContext() != null) ? command.getContext().getNode() : null;
  }
}
