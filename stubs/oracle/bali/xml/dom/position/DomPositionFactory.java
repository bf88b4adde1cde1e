// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.position;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

public class DomPositionFactory
{
  public static DomPosition before(Node node)
  {
    return new DomPosition(node, DomPosition.BEFORE, 0);
  }

  public static DomPosition after(Node node)
  {
    return new DomPosition(node, DomPosition.AFTER, 0);
  }

  public static DomPosition inside(Node node)
  {
    return new DomPosition(node, DomPosition.INSIDE, 0);
  }

  /** Inside elements and documents, after any other node. */
  public static DomPosition createInsideOrAfterPosition(Node node)
  {
    short type = node.getNodeType();
    return (type == Node.ELEMENT_NODE || type == Node.DOCUMENT_NODE)? inside(node): after(node);
  }

  public static DomPosition createAttributePosition(Attr attr, int offset)
  {
    return new DomPosition(attr, DomPosition.ATTRIBUTE, offset);
  }
}
