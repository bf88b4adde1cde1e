// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.io.File;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.net.URLFileSystem;

/** A project: a node holding the elements added to it. */
public class Project extends Node
{
  private final List<Element> _children = new CopyOnWriteArrayList<Element>();

  public Project()
  {
  }

  public Project(URL url)
  {
    super(url);
  }

  /** Adds a child; notify tells the observers about the new structure. */
  public void add(Element child, boolean notify)
  {
    if (!_children.contains(child))
    {
      _children.add(child);
      if (notify)
      {
        UpdateMessage.fireStructureChanged(this);
      }
    }
  }

  /** Adds a node to the given content set (null: the default one). */
  public void add(Node node, String contentSet)
  {
    add(node, true);
  }

  public boolean containsChild(Element child)
  {
    return _children.contains(child);
  }

  @Override
  public boolean mayHaveChildren()
  {
    return true;
  }

  @Override
  public Iterator getChildren()
  {
    return _children.iterator();
  }

  /** The platform path of the directory that holds the project file. */
  public String getBaseDirectory()
  {
    URL url = getURL();
    if (url == null)
    {
      return null;
    }
    return new File(URLFileSystem.getPlatformPathName(url)).getParent();
  }
}
