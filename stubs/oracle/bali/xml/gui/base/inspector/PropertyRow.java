// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.inspector;

import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Node;

/**
 * A row of an XmlDomPropertyModel: one property (attribute) of the inspected node.
 */
public class PropertyRow
{
  public PropertyRow(String name, XmlKey key, Node propertyNode)
  {
    this(name, key, propertyNode, false);
  }

  public PropertyRow(String name, XmlKey key, Node propertyNode, boolean required)
  {
    _name = name;
    _key = key;
    _propertyNode = propertyNode;
    _required = required;
  }

  /** Whether the grammar requires the property. */
  public boolean isRequired()
  {
    return _required;
  }

  public String getName()
  {
    return _name;
  }

  public XmlKey getXmlKey()
  {
    return _key;
  }

  /** The attribute node, or null when the property is not set. */
  public Node getPropertyNode()
  {
    return _propertyNode;
  }

  private final String _name;
  private final XmlKey _key;
  private final Node _propertyNode;
  private final boolean _required;
}
