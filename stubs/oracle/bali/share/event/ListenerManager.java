// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.share.event;

import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;

/**
 * Keeps a set of listeners.
 */
public class ListenerManager
{
  public synchronized void addListener(EventListener listener)
  {
    if (listener != null && !_listeners.contains(listener))
      _listeners.add(listener);
  }

  public synchronized void removeListener(EventListener listener)
  {
    _listeners.remove(listener);
  }

  /**
   * A snapshot of the listeners, or null when there are none.
   */
  public synchronized Enumeration getListeners()
  {
    return _listeners.isEmpty() ? null : new Vector<EventListener>(_listeners).elements();
  }

  private final Vector<EventListener> _listeners = new Vector<EventListener>();
}
