package oracle.bali.xml.gui.jdev.util;

import java.lang.ref.WeakReference;

import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;

/**
 * A NodeListener that forwards the events of a node to a listener that it holds weakly, so that the
 * node does not keep that listener (and what it refers to) alive. Once the listener is gone, the
 * proxy removes itself from the node at its next event.
 */
public final class WeakNodeListenerProxy
  extends NodeListener
{
  /**
   * Adds a proxy for listener to node.
   */
  public static void attach(XMLSourceNode node, NodeListener listener)
  {
    node.addNodeListener(new WeakNodeListenerProxy(node, listener));
  }

  private WeakNodeListenerProxy(XMLSourceNode node, NodeListener listener)
  {
    _node = node;
    _listenerRef = new WeakReference<NodeListener>(listener);
  }

  public void nodeOpened(NodeEvent e)
  {
    NodeListener listener = _getListener();
    if (listener != null)
      listener.nodeOpened(e);
  }

  public void nodeWillClose(NodeEvent e)
  {
    NodeListener listener = _getListener();
    if (listener != null)
      listener.nodeWillClose(e);
  }

  public void nodeClosed(NodeEvent e)
  {
    NodeListener listener = _getListener();
    if (listener != null)
      listener.nodeClosed(e);
  }

  public void nodeRenamed(NodeEvent e, URL oldUrl, URL newUrl)
  {
    NodeListener listener = _getListener();
    if (listener != null)
      listener.nodeRenamed(e, oldUrl, newUrl);
  }

  /**
   * The listener, or null once it has been collected; then this proxy leaves the node.
   */
  private NodeListener _getListener()
  {
    NodeListener listener = _listenerRef.get();
    if (listener == null)
      _node.removeNodeListener(this);
    return listener;
  }

  private final XMLSourceNode _node;
  private final WeakReference<NodeListener> _listenerRef;
}
