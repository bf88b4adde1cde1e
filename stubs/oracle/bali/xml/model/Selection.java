// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.dom.util.DomUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;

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
    if (!_nodes.isEmpty())
      _changed = true;
    _nodes.clear();
  }

  /**
   * Makes the node the only selected node, with the cursor location inside it (an element) or
   * after it.
   */
  public void set(Node node)
  {
    _nodes.clear();
    add(node);
    setCursorLocation((node == null)? null: DomPositionFactory.createInsideOrAfterPosition(node));
  }

  /** Makes the nodes the selected ones, if they are not already. */
  public void setNodes(List<Node> nodes)
  {
    if (!_nodes.equals(nodes))
    {
      clear();
      for (Node n : nodes)
        add(n);
    }
  }

  public void add(Node node)
  {
    if (node != null && !_nodes.contains(node))
    {
      _nodes.add(node);
      _changed = true;
      if (node.getNodeType() != Node.ATTRIBUTE_NODE && _isAttached(node))
        _paths.put(node, DomUtils.getPathToNode(node));
    }
  }

  public DomPosition getCursorLocation()
  {
    return _cursor;
  }

  public void setCursorLocation(DomPosition cursor)
  {
    if (cursor == null? _cursor != null: !cursor.equals(_cursor))
      _changed = true;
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

  void resetChanged()
  {
    _changed = false;
  }

  boolean isChanged()
  {
    return _changed;
  }

  /**
   * After the document was parsed again or changed back: replaces each selected node that is not
   * in it by the node now at the same place in the document, dropping those that have none.
   */
  void remap(Document doc)
  {
    List<Node> nodes = new ArrayList<Node>();
    for (Node n : _nodes)
    {
      int[] path = _paths.get(n);
      Node m = _isAttached(n)? n: (path != null && doc != null)? DomUtils.getNodeFromPath(doc, path): null;
      if (m != null)
        nodes.add(m);
    }
    _nodes.clear();
    _nodes.addAll(nodes);
    savePaths();
  }

  /** Notes where the selected nodes are, for remap. */
  void savePaths()
  {
    _paths.clear();
    for (Node n : _nodes)
      if (n.getNodeType() != Node.ATTRIBUTE_NODE && _isAttached(n))
        _paths.put(n, DomUtils.getPathToNode(n));
  }

  private static boolean _isAttached(Node n)
  {
    while (n != null && n.getNodeType() != Node.DOCUMENT_NODE)
      n = (n.getNodeType() == Node.ATTRIBUTE_NODE)? ((Attr)n).getOwnerElement(): n.getParentNode();
    return n != null;
  }

  private void _savePaths()
  {
    _paths.clear();
    for (Node n : _nodes)
      _paths.put(n, DomUtils.getPathToNode(n));
  }

  private final Map<Node, int[]> _paths = new IdentityHashMap<Node, int[]>();
  private boolean _changed;
  private final AbstractModel _model;
  private final List<Node> _nodes = new ArrayList<Node>();
  private DomPosition _cursor;
  private DomRange _range;
}
