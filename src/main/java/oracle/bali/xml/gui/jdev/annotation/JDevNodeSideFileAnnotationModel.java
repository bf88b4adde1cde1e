package oracle.bali.xml.gui.jdev.annotation;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.TransactionOptions;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.annotation.impl.SideFileAnnotationModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;
import oracle.javatools.buffer.ReadWriteLock;

/**
 * Implementation of the oracle.bali.xml.model.annotation.impl.SideFileAnnotationModel
 * specifically for JDeveloper.
 * <p>
 * The side file of a JDeveloper annotation model is backed by an XML source node.  Since
 * JDeveloper nodes do not directly provide <tt>ReadWriteLock</tt> services, this class
 * borrows that <tt>ReadWriteLock</tt> from the source node in order to mimic the
 * <tt>ReadWriteLock</tt> behavior of <tt>SourceNode</tt>.
 */

public abstract class JDevNodeSideFileAnnotationModel
  extends SideFileAnnotationModel
{
  /**
   * The side file context's node must be an XMLSourceNode, or the cast throws ClassCastException.
   */
  public JDevNodeSideFileAnnotationModel(XmlContext instanceContext, Context sideFileIdeContext)
  {
    super(instanceContext, JDevXmlContext.getXmlContext(sideFileIdeContext));
    _sideFileIdeContext = sideFileIdeContext;
    _sideFileNode = (XMLSourceNode)sideFileIdeContext.getNode();

    // Use reflection to obtain the node lock because Node's underlying ReadWriteLock
    // is provided by Node's inaccessible nodeLock() method.
    try
    { 
      Method nodeLockMethod = Node.class.getDeclaredMethod("nodeLock");
      nodeLockMethod.setAccessible(true);
      _sideFileNodeLock = (ReadWriteLock)nodeLockMethod.invoke(_sideFileNode);
    }
    catch(Exception e)
    {
      // Any reflective failure, including a missing method or denied access, ends construction
      // here.
      throw new IllegalStateException("Unexpected exception while obtaining side file node lock (see chained exception)", e);
    }

    _sideFileNode.addNodeListener(new SideFileNodeListener(this));
  }

  /**
   * Ensures that the side file's XML context is completely in sync with the
   * JDeveloper node context before acquiring the read lock.
   */
  public void acquireReadLock()
  {
    // A held read lock cannot be upgraded in place. So a stale context makes this drop the read
    // lock and take the write lock before recreating.
    boolean outerLockReleased = false;
    _sideFileNodeLock.readLock();

    try
    {
      if (_needToRecreateContext || getSideFileModel().getDomModel().needsReparse())
      {
        _sideFileNodeLock.readUnlock();
        outerLockReleased = true; // Don't release the current lock again in the finally block below
        _sideFileNodeLock.writeLock();

        try
        {
          // Another thread may have recreated the context while no lock was held, so the helper
          // checks the flag again.
          _recreateSideFileXmlContextIfNeeded();
          super.acquireReadLock();
        }
        finally
        {
          _sideFileNodeLock.writeUnlock();
        }
      }
      else
      {
        super.acquireReadLock();
      }
    }
    finally
    {
      if (!outerLockReleased)
      {
        _sideFileNodeLock.readUnlock();
      }
    }
  }

  /**
   * Synchronizes this annotation model's actions with the JDeveloper node lock.
   */
  public void acquireWriteLock()
  {
    // The node lock is held only while recreating and delegating. It is released before this
    // returns.
    _sideFileNodeLock.writeLock();

    try
    {
      _recreateSideFileXmlContextIfNeeded();
      super.acquireWriteLock();
    }
    finally
    {
      _sideFileNodeLock.writeUnlock();
    }
  }

  public void startTransaction(TransactionOptions transOptions)
  {
    // Lock the node and recreate the side file context if needed before starting the transaction.
    _sideFileNodeLock.writeLock();
    try
    {
      _recreateSideFileXmlContextIfNeeded();
      super.startTransaction(transOptions);
    }
    finally
    {
      _sideFileNodeLock.writeUnlock();
    }
  }

  /**
   * Callers hold the node write lock. The flag is cleared only after the replacement returns, so a
   * failed replacement is retried on the next lock.
   */
  private void _recreateSideFileXmlContextIfNeeded()
  {
    if (_needToRecreateContext)
    {
      JDevXmlContext newXmlContext = JDevXmlContext.getXmlContext(_sideFileIdeContext);
      // Replace the old side file context with the new one
      replaceSideFileXmlContext(newXmlContext);
      _needToRecreateContext = false;
    }
  }

  /**
   * Holds the model weakly so the listener registered on the node does not keep it alive. Closing
   * the node only marks the context for recreation on the next lock.
   */
  private static class SideFileNodeListener
    extends NodeListener
  {
    public SideFileNodeListener(JDevNodeSideFileAnnotationModel annoModel)
    {
      _annoModelRef = new WeakReference<JDevNodeSideFileAnnotationModel>(annoModel);
    }

    public void nodeClosed(NodeEvent e)
    {
      JDevNodeSideFileAnnotationModel annoModel = _annoModelRef.get();
      if (annoModel != null)
      {
        annoModel._needToRecreateContext = true;
      }
    }

    private final WeakReference<JDevNodeSideFileAnnotationModel> _annoModelRef;
  }


  private final XMLSourceNode _sideFileNode;  // no need to clear
  private final Context _sideFileIdeContext;  // no need to clear
  private final ReadWriteLock _sideFileNodeLock;
  /**
   * Volatile so a write from the node listener is seen by threads checking it in the lock methods.
   */
  private volatile boolean _needToRecreateContext = false;
}
