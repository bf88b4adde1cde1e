// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** An element holding a list of child elements. */
public class DefaultFolder extends DefaultElement
{
  private final List<Element> _children = new CopyOnWriteArrayList<Element>();

  public void add(Element child)
  {
    _children.add(child);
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
}
