// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.nodeComponent;

import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Node;

/**
 * Property sheet component of a DOM node.
 */
public class DomNodeComponent
{
  public DomNodeComponent(SwingDomNodeComponentGui gui, Node node, XmlKey key)
  {
    _gui = gui;
    _node = node;
    _key = key;
  }

  public SwingDomNodeComponentGui getGui()
  {
    return _gui;
  }

  public Node getNode()
  {
    return _node;
  }

  public XmlKey getKey()
  {
    return _key;
  }

  /** Releases the component. */
  public void dispose()
  {
  }

  private final SwingDomNodeComponentGui _gui;
  private final Node _node;
  private final XmlKey _key;
}
