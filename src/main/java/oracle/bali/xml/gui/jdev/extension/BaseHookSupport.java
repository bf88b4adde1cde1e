package oracle.bali.xml.gui.jdev.extension;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.bali.xml.share.WeakListenerManager;

/**
 * Keeps the hook data added so far and notifies listeners about it.
 */
public class BaseHookSupport<T>
{
  public void addHookDataListener(HookDataListener<T> listener)
  {
    // Null listeners are rejected.
    if (listener == null)
    {
      throw new IllegalArgumentException("addHookDataListener called with null argument");
    }
    // Registration and replay of earlier hook data share the lock with addHookData, so a new
    // listener receives every item once and none slips in between.
    synchronized(_hookDataLock)
    {
      _listenerMgr.addListener(listener);
      
      // go through all of the HookData that have been registered so far 
      for (Iterator<T> it = _hookDataList.iterator(); it.hasNext();) 
      {
        fireHookDataAdded(listener, it.next());
      }
    }
  }
  
  public void addHookData(T hookData)
  {
    synchronized(_hookDataLock)
    {
      // track the object, so that any listeners that are added after will have it fired for them
      _hookDataList.add(hookData);
      // Listeners are called while the lock is held, so deliveries for separate adds never
      // interleave.
      _listenerMgr.notifyListeners(hookData);
    }
  }
  
  private class Manager extends WeakListenerManager
  {
    public Manager()
    {
      super(BaseHookSupport.this.toString());
    }
    
    protected void notifyListenerImpl(Object listener, Object event, Object deliveryHint)
    {
      ((HookDataListener)listener).hookDataAdded(event);
    }
  }
  
  private void fireHookDataAdded(HookDataListener<T> listener, T hookData)
  {
    listener.hookDataAdded(hookData);
  }
  
  private final Object _hookDataLock = new Object();
  private final BaseHookSupport<T>.Manager _listenerMgr = new Manager();
  /**
   * Entries are never removed and duplicates are kept; all of them are replayed to each later
   * listener.
   */
  private List<T> _hookDataList = new ArrayList<T>();
}
