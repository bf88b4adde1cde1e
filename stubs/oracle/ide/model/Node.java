// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Icon;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.ReadWriteLock;

/**
 * A document of the IDE, identified by its URL. It has a read/write lock,
 * node listeners (per node and per node class) and observers.
 */
public class Node implements Element, Locatable
{
  private static final Map<Class<?>, List<NodeListener>> _typeListeners =
    new ConcurrentHashMap<Class<?>, List<NodeListener>>();

  private final NodeLock _lock = new NodeLock();
  private final ElementAttributes _attributes = new ElementAttributes();
  private final List<NodeListener> _listeners = new CopyOnWriteArrayList<NodeListener>();
  private final List<Observer> _observers = new CopyOnWriteArrayList<Observer>();
  private volatile URL _url;
  private volatile boolean _open;

  public Node()
  {
  }

  public Node(URL url)
  {
    _url = url;
  }

  /** Adds a listener for the nodes of a class and of all its subclasses. */
  public static void addNodeListenerForTypeHierarchy(Class<? extends Node> type,
                                                     NodeListener listener)
  {
    _typeListeners.computeIfAbsent(type, k -> new CopyOnWriteArrayList<NodeListener>()).add(listener);
  }

  public void addNodeListener(NodeListener listener)
  {
    _listeners.add(listener);
  }

  public void removeNodeListener(NodeListener listener)
  {
    _listeners.remove(listener);
  }

  public void attach(Observer observer)
  {
    _observers.add(observer);
  }

  public void detach(Observer observer)
  {
    _observers.remove(observer);
  }

  public void notifyObservers(Object observed, UpdateMessage change)
  {
    for (Observer observer : _observers)
    {
      observer.update(observed, change);
    }
  }

  public URL getURL()
  {
    return _url;
  }

  public void setURL(URL url)
  {
    _url = url;
  }

  public String getShortLabel()
  {
    return _url == null ? "" : URLFileSystem.getFileName(_url);
  }

  public String getLongLabel()
  {
    return _url == null ? "" : URLFileSystem.getPlatformPathName(_url);
  }

  public String getToolTipText()
  {
    return getLongLabel();
  }

  public Icon getIcon()
  {
    return null;
  }

  public boolean mayHaveChildren()
  {
    return false;
  }

  public Iterator getChildren()
  {
    return Collections.emptyIterator();
  }

  public ElementAttributes getAttributes()
  {
    return _attributes;
  }

  public Object getData()
  {
    return this;
  }

  public boolean isReadOnly()
  {
    return _url != null && URLFileSystem.exists(_url) && !URLFileSystem.canWrite(_url);
  }

  public boolean isOpen()
  {
    return _open;
  }

  public void save() throws IOException
  {
    saveImpl();
  }

  /** Deletes the file and drops the node from the NodeFactory cache. */
  public void delete() throws IOException
  {
    if (_url != null)
    {
      if (URLFileSystem.exists(_url) && !URLFileSystem.delete(_url))
      {
        throw new IOException("Cannot delete " + _url);
      }
      NodeFactory.uncache(_url);
    }
  }

  protected void saveImpl() throws IOException
  {
  }

  protected void revertImpl() throws IOException
  {
  }

  protected void closeImpl() throws IOException
  {
  }

  /**
   * File > Close: tells the node listeners that the node closes, drops its loaded content (under
   * the node's write lock) and tells them that it closed.
   */
  public void close() throws IOException
  {
    NodeEvent e = new NodeEvent(this);
    List<NodeListener> all = _allListeners();
    for (NodeListener l : all)
    {
      l.nodeWillClose(e);
    }
    writeLock();
    try
    {
      closeImpl();
    }
    finally
    {
      writeUnlock();
    }
    synchronized (this)
    {
      _open = false;
    }
    for (NodeListener l : all)
    {
      l.nodeClosed(e);
    }
  }

  private synchronized List<NodeListener> _allListeners()
  {
    List<NodeListener> all = new ArrayList<NodeListener>(_listeners);
    for (Map.Entry<Class<?>, List<NodeListener>> entry : _typeListeners.entrySet())
    {
      if (entry.getKey().isInstance(this))
      {
        all.addAll(entry.getValue());
      }
    }
    return all;
  }

  /** Marks the node open and tells its node listeners, the first time. */
  synchronized void opened()
  {
    if (_open)
    {
      return;
    }
    _open = true;
    NodeEvent e = new NodeEvent(this);
    for (NodeListener l : _allListeners())
    {
      l.nodeOpened(e);
    }
  }

  protected ReadWriteLock nodeLock()
  {
    return _lock;
  }

  public void readLock()
  {
    _lock.readLock();
  }

  public void readUnlock()
  {
    _lock.readUnlock();
  }

  public void writeLock()
  {
    _lock.writeLock();
  }

  public void writeUnlock()
  {
    _lock.writeUnlock();
  }

  public boolean isReadLockHeld()
  {
    return _lock._held.get()[0] > 0;
  }

  public boolean isWriteLockHeld()
  {
    return _lock._held.get()[1] > 0;
  }

  public boolean isWriteLocked()
  {
    return isWriteLockHeld();
  }

  /** Whether the current thread holds the read or the write lock. */
  public boolean isLockHeld()
  {
    return isReadLockHeld() || isWriteLockHeld();
  }

  public void runUnderWriteLock(Runnable runnable)
  {
    writeLock();
    try
    {
      runnable.run();
    }
    finally
    {
      writeUnlock();
    }
  }

  /** The node lock; it counts the holds of each thread. */
  private static final class NodeLock extends ReadWriteLock
  {
    final ThreadLocal<int[]> _held = ThreadLocal.withInitial(() -> new int[2]);

    @Override
    public void readLock()
    {
      super.readLock();
      _held.get()[0]++;
    }

    @Override
    public void readLockInterruptibly() throws InterruptedException
    {
      super.readLockInterruptibly();
      _held.get()[0]++;
    }

    @Override
    public void readUnlock()
    {
      super.readUnlock();
      _held.get()[0]--;
    }

    @Override
    public void writeLock()
    {
      super.writeLock();
      _held.get()[1]++;
    }

    @Override
    public boolean tryWriteLock()
    {
      boolean locked = super.tryWriteLock();
      if (locked)
        _held.get()[1]++;
      return locked;
    }

    @Override
    public void writeUnlock()
    {
      super.writeUnlock();
      _held.get()[1]--;
    }
  }
}
