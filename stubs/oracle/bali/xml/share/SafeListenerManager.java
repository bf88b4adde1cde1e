// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.share;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/** A listener list that may be changed while it is being iterated. */
public class SafeListenerManager
{
  public void addListener(Object listener)
  {
    _listeners.add(listener);
  }

  public void removeListener(Object listener)
  {
    _listeners.remove(listener);
  }

  public Iterator<Object> iterator()
  {
    return _listeners.iterator();
  }

  private final CopyOnWriteArrayList<Object> _listeners = new CopyOnWriteArrayList<Object>();
}
