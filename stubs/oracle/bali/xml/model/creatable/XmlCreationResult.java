// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.creatable;

import java.util.List;

import org.w3c.dom.Node;

/**
 * The nodes an XmlCreatable created.
 */
public class XmlCreationResult
{
  public XmlCreationResult(List<Node> createdNodes)
  {
    _createdNodes = createdNodes;
  }

  public Node getFirstCreatedNode()
  {
    return _createdNodes.isEmpty() ? null : _createdNodes.get(0);
  }

  private final List<Node> _createdNodes;
}
