// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomRange;

import org.w3c.dom.Node;

/**
 * The selected nodes, cursor location and range selection of a model.
 */
public class Selection
{
  Selection(AbstractModel model)
  {
    _model = model;
  }

  public void acquireModelReadLock()
  {
    _model.acquireReadLock();
  }

  public void releaseModelReadLock()
  {
    _model.releaseReadLock();
  }

  public boolean isEmpty()
  {
    return _nodes.isEmpty();
  }

  public int getSelectedNodesCount()
  {
    return _nodes.size();
  }

  public Node getFirstSelectedNode()
  {
    return _nodes.isEmpty() ? null : _nodes.get(0);
  }

  public Node getEarliestSelectedNode()
  {
    return getFirstSelectedNode();
  }

  public Iterator<Node> getSelectedNodes()
  {
    return getSelectedNodesList().iterator();
  }

  public List<Node> getSelectedNodesList()
  {
    return new ArrayList<Node>(_nodes);
  }

  public Node[] getSelectedNodesArray()
  {
    return _nodes.toArray(new Node[_nodes.size()]);
  }

  public void clear()
  {
    _nodes.clear();
  }

  /**
   * Makes the node the only selected node.
   */
  public void set(Node node)
  {
    _nodes.clear();
    add(node);
  }

  public void add(Node node)
  {
    if (node != null && !_nodes.contains(node))
      _nodes.add(node);
  }

  public DomPosition getCursorLocation()
  {
    return _cursor;
  }

  public void setCursorLocation(DomPosition cursor)
  {
    _cursor = cursor;
  }

  public DomPosition getDropLocation()
  {
    return null;
  }

  public void setRangeSelection(DomRange range)
  {
    _range = range;
  }

  private final AbstractModel _model;
  private final List<Node> _nodes = new ArrayList<Node>();
  private DomPosition _cursor;
  private DomRange _range;
}
