// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.view;

import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

/**
 * A view showing the nodes of its base model that acceptNode accepts.
 */
public abstract class FilteredView
  extends XmlView
{
  /**
   * @return a NodeFilter constant for the node
   */
  protected abstract short acceptNode(Node modelNode);

  public Node modelToView(Node node)
  {
    return (node != null && acceptNode(node) == org.w3c.dom.traversal.NodeFilter.FILTER_ACCEPT) ?
      node : null;
  }
}
