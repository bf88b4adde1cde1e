// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controller;

import oracle.ide.Context;

/**
 * An undoable IDE command, run by the {@link CommandProcessor}.
 */
public abstract class Command
{
  /** The command type, e.g. 0 significant, 1 insignificant, 2 not undoable. */
  protected int type;

  private final int _id;
  private final String _name;
  private Context _context;

  public Command(int id)
  {
    this(id, 0);
  }

  public Command(int id, int type)
  {
    this(id, type, null);
  }

  public Command(int id, int type, String name)
  {
    _id = id;
    this.type = type;
    _name = name;
  }

  public abstract int doit() throws Exception;

  public int undo() throws Exception
  {
    return 0;
  }

  public int getType()
  {
    return type;
  }

  public String getName()
  {
    return _name;
  }

  public Context getContext()
  {
    return _context;
  }

  public void setContext(Context context)
  {
    _context = context;
  }
}
