// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.util;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Node;

public class XmlModelUtils
{
  /** @return a name of the node to show to the user. */
  public static String getDisplayName(AbstractModel model, Node node)
  {
    return (node == null)? null: node.getNodeName();
  }

  /** @return the first node in document order whose key is the given one, or null. */
  public static Node findFirstNodeByKey(AbstractModel model, XmlKey key)
  {
    TreeTraversal traversal = model.getTreeTraversal();
    for (Node n = model.getDocument(); n != null; n = traversal.getNextNode(n))
    {
      if (key.equals(model.getNodeXmlKey(n)))
        return n;
    }
    return null;
  }
}
