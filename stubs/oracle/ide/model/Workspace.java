// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A workspace: a node holding projects. */
public class Workspace extends Node
{
  private final List<Project> _projects = new CopyOnWriteArrayList<Project>();

  public Workspace()
  {
  }

  public Workspace(URL url)
  {
    super(url);
  }

  public boolean containsChild(Element child)
  {
    return _projects.contains(child);
  }

  @Override
  public boolean mayHaveChildren()
  {
    return true;
  }

  @Override
  public Iterator getChildren()
  {
    return _projects.iterator();
  }
}
