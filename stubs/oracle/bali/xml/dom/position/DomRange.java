// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.position;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.dom.traversal.TreeTraversal;

import org.w3c.dom.Attr;

import org.w3c.dom.Node;

/** The part of a DOM between two positions. */
public class DomRange
{
  private DomRange(DomPosition start, DomPosition end, TreeTraversal traversal)
  {
    _start = start;
    _end = end;
    _traversal = traversal;
  }

  public static DomRange create(DomPosition start, DomPosition end, TreeTraversal traversal)
  {
    return new DomRange(start, end, traversal);
  }

  public DomPosition getStart()
  {
    return _start;
  }

  public DomPosition getEnd()
  {
    return _end;
  }

  public boolean isEmptyRange()
  {
    return _start == null || _start.equals(_end);
  }

  @Override
  public boolean equals(Object o)
  {
    return (o instanceof DomRange) && Objects.equals(((DomRange)o)._start, _start) &&
      Objects.equals(((DomRange)o)._end, _end);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(_start, _end);
  }

  /** @return the topmost nodes lying wholly between the start and the end, in document order. */
  public List<Node> getNodesInRange(TreeTraversal traversal)
  {
    List<Node> result = new ArrayList<Node>();
    if (_start == null || _end == null || _start.getTargetNode() == null)
      return result;
    Node t = _start.getTargetNode();
    if (t.getNodeType() == Node.ATTRIBUTE_NODE)
      t = ((Attr)t).getOwnerElement();
    Node root = (t.getNodeType() == Node.DOCUMENT_NODE)? t: t.getOwnerDocument();
    if (traversal == null)
      traversal = DocumentTreeTraversal.INSTANCE;
    List<Node> order = new ArrayList<Node>();
    for (Node n : traversal.allNodes(root))
      order.add(n);
    Map<Node, int[]> index = new IdentityHashMap<Node, int[]>();
    for (int i = order.size() - 1; i >= 0; i--)
    {
      Node n = order.get(i);
      int last = i;
      for (Node c = traversal.getFirstChild(n); c != null; c = traversal.getNextSibling(c))
        last = Math.max(last, index.get(c)[1]);
      index.put(n, new int[] { i, last });
    }
    int s = _boundary(_start, index, true);
    int e = _boundary(_end, index, false);
    Node lastAdded = null;
    for (Node n : order)
    {
      int[] ix = index.get(n);
      if (ix[0] >= s && ix[1] < e && (lastAdded == null || index.get(lastAdded)[1] < ix[0]))
      {
        result.add(n);
        lastAdded = n;
      }
    }
    return result;
  }

  private static int _boundary(DomPosition p, Map<Node, int[]> index, boolean start)
  {
    Node t = p.getTargetNode();
    boolean attr = t != null && t.getNodeType() == Node.ATTRIBUTE_NODE;
    if (attr)
      t = ((Attr)t).getOwnerElement();
    int[] ix = (t == null)? null: index.get(t);
    if (ix == null)
      return start? Integer.MAX_VALUE: -1;
    if (p.isBefore() || (attr && start))
      return ix[0];
    if (p.isAfter() || attr)
      return ix[1] + 1;
    return start? ix[0] + 1: ix[1] + 1;
  }

  private final DomPosition _start;
  private final DomPosition _end;
  private final TreeTraversal _traversal;
}
