// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.position;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.dom.traversal.TreeTraversal;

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

  public List<Node> getNodesInRange(TreeTraversal traversal)
  {
    return new ArrayList<Node>();
  }

  private final DomPosition _start;
  private final DomPosition _end;
  private final TreeTraversal _traversal;
}
