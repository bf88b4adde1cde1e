/*
 * Groups XML-node dependencies so that each distinct workspace, project and file combination
 * shares one XmlModelDependencyListener attached to the node's persistent XML model. addDependency
 * checks the node's state first: it must still be reachable, read-locked, open, have an XML
 * context and be parsed. Under the mediator's monitor it then looks up listeners by file URL,
 * reusing a matching one or registering a new one that attaches to the node after the monitor is
 * released. removeDependency drops the dependency; once a listener reports itself disabled, it is
 * removed from the map and detached from the node. Open, close and rename events for XMLSourceNode
 * types are forwarded to the listeners stored under the node's URL.
 */
package oracle.jdeveloper.audit.xml;

import java.net.URL;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.NodeListener;
import oracle.javatools.util.Log;
import oracle.javatools.util.MultiMap;
import oracle.jdeveloper.audit.service.AuditLogger;

/**
 * To avoid a scenario where every {@link XmlModelDependency} XML node ends up
 * with its own {@link XmlModelDependencyListener}, clients must go through
 * this mediator. 
 * 
 * Callers must operate on the {@link XmlModelDependencyMediator} and the
 * individual {@link XmlModelDependencyListener}s in the following manner: 
 * <ol>
 * <li> lock the mediator
 * <li> search for an existing {@link XmlModelDependencyListener}; if one is
 *      found, add the new {@link XmlModelDependency} to it
 * <li> if no suitable {@link XmlModelDependencyListener} was found, create one;
 *      add it to the mediator and attach to the backing node
 * <li> unlock the mediator
 * </ol>
 */
class XmlModelDependencyMediator extends NodeListener
  {
    private static final Log LOG = new Log("xml-dependency", "dependency");
    
    /** Access must be synchronized. */
    private final MultiMap<URL, XmlModelDependencyListener> listenersByFile = 
      new MultiMap<URL, XmlModelDependencyListener>(CopyOnWriteArrayList.class);
    
    /**
     * Registering for the whole XMLSourceNode type hierarchy means open, close and rename events
     * for any subclass of that node type reach the overrides below.
     */
    XmlModelDependencyMediator() {
      Node.addNodeListenerForTypeHierarchy(XMLSourceNode.class, this);
    }
    
    /**
     * Every failed precondition logs and returns without registering anything, so the dependency
     * then receives no change notifications from this mediator.
     */
    void addDependency(XmlModelDependency dependency) {
      // A null node means the node was collected after the dependency was created; this is only
      // traced, not reported as an error.
      XMLSourceNode node = dependency.getNode();
      if (node == null) {
        String message = "addDependency: node " + 
          dependency.getFile() + " collected since dependency created";
        LOG.trace(message);
        return;
      }
      // A mismatch with the NodeFactory cache is only traced; registration still continues with
      // the dependency's own node.
      Node cachedNode = NodeFactory.find(dependency.getFile());
      if (node != cachedNode) {
        String message;
        if (cachedNode != null) {
          message = "addDependency: node " + 
            dependency.getFile() + " (" + node.getClass() + 
            ") differs from cached node (" + cachedNode.getClass() + ")";
        }
        else {
          message = "addDependency: node " + 
            dependency.getFile() + " (" + node.getClass() + ") uncached";
        }
        LOG.trace(message);
      }
      // The error is logged with a fresh Throwable so the report carries the caller's stack.
      if (!node.isReadLockHeld()) {
        String message = "addDependency: node " +
          dependency.getFile() + " (" + node.getClass() +
          ") not locked by caller";
        LOG.trace(message);
        AuditLogger.error(new Throwable(message), message);
        return;
      }
      if (!node.isOpen()) {
        String message = "addDependency: node " +
          dependency.getFile() + " (" + node.getClass() +
          ") not opened by caller";
        LOG.trace(message);
        AuditLogger.error(new Throwable(message), message);
        return;
      }
      // The same workspace and project are later passed to addPersistentXmlModelListener, so the
      // context checked here matches the model the listener attaches to.
      Context ideContext = new Context(null, dependency.getWorkspace(),
        dependency.getProject(), node);
      if (!JDevXmlContext.hasXmlContextBeenCreated(ideContext)) {
        String message = "addDependency: node " +
           dependency.getFile() + " (" + node.getClass() +
           ") XMLContext not created";
         LOG.trace(message);
         AuditLogger.error(new Throwable(message), message);
         return;
      }
      // A model that still needs a reparse is rejected, so the listener's first change-id baseline
      // is taken from a parsed model.
      if (JDevXmlContext.getXmlContext(ideContext).getModel().getDomModel().needsReparse()) {
        String message = "addDependency: node " +
            dependency.getFile() + " (" + node.getClass() +
            ") XML model not parsed";
         LOG.trace(message);
         AuditLogger.error(new Throwable(message), message);
         return;
         
      }
      XmlModelDependencyListener listener;
      // Search and insert happen under one monitor, so two concurrent adds for the same file
      // cannot both create a listener.
      synchronized (this) {
        URL file = dependency.getFile();
        Collection<XmlModelDependencyListener> listeners = 
          listenersByFile.get(file);
      
        if (listeners != null) {
          for (XmlModelDependencyListener aListener : listeners) {
            // matches is false for a disabled listener, so an emptied listener is never revived; a
            // new one is created instead.
            if (aListener.matches(dependency)) {
              aListener.addDependency(dependency);
              return;
            }
          }
        }
        listener = new XmlModelDependencyListener(dependency);
        LOG.trace("********" +
          " created xml model dependency listener: {0}", listener);
        listenersByFile.add(file, listener);
      }
      // Runs after the monitor is released; addListener records the buffer's current change id as
      // the baseline that later invalidate events are compared against.
      listener.addListener(dependency, node);
    }

    /**
     * Unlike addDependency, removal requires that the caller does not hold the read lock; the
     * listener's removeListener asserts the same.
     */
    void removeDependency(XmlModelDependency dependency) {
      XMLSourceNode node = dependency.getNode();
      URL file = dependency.getFile();
      if (node == null) {
        // Falls back to the cached node when the dependency's node has been collected, so a
        // still-attached listener can be detached.
        Node cachedNode = NodeFactory.find(file);
        if (cachedNode instanceof XMLSourceNode) {
          node = (XMLSourceNode)cachedNode;
        }
      }
      if (null != node && node.isReadLockHeld()) {
        String message = "removeDependency: node " +
          file  + " (" + node.getClass() + ") read-locked by caller";
        LOG.trace(message);
        AuditLogger.error(new Throwable(message), message);
        return;
      }
      XmlModelDependencyListener listener = null;
      synchronized (this) {
        Collection<XmlModelDependencyListener> listeners = 
          listenersByFile.get(file);
        if (listeners != null) {
          for (XmlModelDependencyListener aListener : listeners) {
            if (aListener.matches(dependency)) {
              aListener.removeDependency(dependency);
              // disabled turns true only when this removal emptied the listener, and only then is
              // it taken out of the map.
              if (aListener.disabled()) {
                listenersByFile.removeValue(file, aListener);
                listener = aListener;
              }
              break;
            }
          }
        }
      }
      // If no node can be found, the emptied listener is dropped from the map but never detached.
      if (listener != null && node != null) {
        listener.removeListener(dependency, node);
      }
    }
    
    @Override
    public void nodeOpened(NodeEvent e) {
      // The cast relies on the constructor registering only for the XMLSourceNode type hierarchy.
      XMLSourceNode node = (XMLSourceNode)e.getNode();
      Collection<XmlModelDependencyListener> listeners;
      synchronized (this) {
        // Only the lookup runs under the monitor; each handleNodeOpened runs outside it and
        // asserts the caller holds the node's write lock.
        listeners = listenersByFile.get(node.getURL());
      }
      if (listeners == null) {
        return;
      }
      for (XmlModelDependencyListener listener : listeners) {
        listener.handleNodeOpened(node);
      }
    }

    @Override
    public void nodeClosed(NodeEvent e) {
      XMLSourceNode node = (XMLSourceNode)e.getNode();
      Collection<XmlModelDependencyListener> listeners;
      synchronized (this) {
        listeners = listenersByFile.get(node.getURL());
      }
      if (listeners == null) {
        return;
      }
      for (XmlModelDependencyListener listener : listeners) {
        listener.handleNodeClosedOrRenamed(node);
      }
    }
      
    /**
     * The listeners detach from the renamed node but stay in the map under the old URL.
     */
    public void nodeRenamed(NodeEvent e, URL oldUrl, URL newUrl)
    {
        XMLSourceNode node = (XMLSourceNode)e.getNode();
        Collection<XmlModelDependencyListener> listeners;
        synchronized (this) {
          // listeners are still registered under the node's previous URL
          listeners = listenersByFile.get(oldUrl);
        }
        if (null != listeners) {
          for (XmlModelDependencyListener listener : listeners) {
            listener.handleNodeClosedOrRenamed(node);
          }
        }
    }

  }
