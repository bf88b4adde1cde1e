// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The open workspaces of the IDE. */
public class Workspaces extends Node
{
  private final List<Workspace> _workspaces = new CopyOnWriteArrayList<Workspace>();

  @Override
  public boolean mayHaveChildren()
  {
    return true;
  }

  @Override
  public Iterator getChildren()
  {
    return _workspaces.iterator();
  }
}
