// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.share;

import java.lang.ref.WeakReference;

/** A reference that can be switched between holding its referent strongly and weakly. */
public class SwitchableReference
{
  public SwitchableReference(Object referent)
  {
    _strong = referent;
    _weak = new WeakReference<Object>(referent);
  }

  public void setWeak(boolean weak)
  {
    _strong = weak? null: _weak.get();
  }

  public Object get()
  {
    return _weak.get();
  }

  private Object _strong;
  private final WeakReference<Object> _weak;
}
