// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.position;

import java.util.Objects;

import oracle.bali.xml.dom.traversal.TreeTraversal;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/** A position in the DOM: before, after or inside a target node, or at an offset in an attribute. */
public class DomPosition
{
  DomPosition(Node target, int kind, int offset)
  {
    _target = target;
    _kind = kind;
    _offset = offset;
  }

  public Node getTargetNode()
  {
    return _target;
  }

  public boolean isInside()
  {
    return _kind == INSIDE;
  }

  public boolean isBefore()
  {
    return _kind == BEFORE;
  }

  public boolean isAfter()
  {
    return _kind == AFTER;
  }

  /** @return the offset in the attribute value of an attribute position, else 0. */
  public int getOffset()
  {
    return _offset;
  }

  /** @return the position just before the target node. */
  public DomPosition getBeforePosition()
  {
    return new DomPosition(_target, BEFORE, 0);
  }

  /** @return the node that holds this position. */
  public Node getContainerNode()
  {
    if (_target == null || _kind == INSIDE)
      return _target;
    if (_kind == ATTRIBUTE)
      return ((Attr)_target).getOwnerElement();
    return _target.getParentNode();
  }

  public Node getContainerNode(TreeTraversal traversal)
  {
    return getContainerNode();
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof DomPosition))
      return false;
    DomPosition p = (DomPosition)o;
    return p._target == _target && p._kind == _kind && p._offset == _offset;
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(_target, _kind, _offset);
  }

  static final int BEFORE = 0;
  static final int AFTER = 1;
  static final int INSIDE = 2;
  static final int ATTRIBUTE = 3;

  private final Node _target;
  private final int _kind;
  private final int _offset;
}
