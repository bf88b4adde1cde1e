// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.share;

import java.lang.ref.WeakReference;

import java.util.ArrayList;
import java.util.List;

/** Holds listeners weakly; subclasses deliver each event to a listener. */
public abstract class WeakListenerManager
{
  public WeakListenerManager(String name)
  {
    _name = name;
  }

  public synchronized void addListener(Object listener)
  {
    _listeners.add(new WeakReference<Object>(listener));
  }

  public void notifyListeners(Object event)
  {
    List<Object> live = new ArrayList<Object>();
    synchronized (this)
    {
      _listeners.removeIf(r -> r.get() == null);
      for (WeakReference<Object> r : _listeners)
        live.add(r.get());
    }
    for (Object l : live)
    {
      if (l != null)
        notifyListenerImpl(l, event, null);
    }
  }

  protected abstract void notifyListenerImpl(Object listener, Object event, Object deliveryHint);

  @Override
  public String toString()
  {
    return "WeakListenerManager(" + _name + ")";
  }

  private final String _name;
  private final List<WeakReference<Object>> _listeners = new ArrayList<WeakReference<Object>>();
}
