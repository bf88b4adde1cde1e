// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model;

/**
 * Names a use of a view or gui (explorer, code editor, ...). Usages are equal when their names are.
 */
public class XmlUsage
{
  public static final XmlUsage EXPLORER = new XmlUsage("EXPLORER");
  public static final XmlUsage XML_CODE_EXPLORER = new XmlUsage("XML_CODE_EXPLORER");
  public static final XmlUsage XML_CODE_EDITOR = new XmlUsage("XML_CODE_EDITOR");
  public static final XmlUsage XML_CODE_EDITOR_BREADCRUMBS = new XmlUsage("XML_CODE_EDITOR_BREADCRUMBS");
  public static final XmlUsage XML_CODE_PROPERTY_INSPECTOR = new XmlUsage("XML_CODE_PROPERTY_INSPECTOR");
  public static final XmlUsage PROPERTY_INSPECTOR = new XmlUsage("PROPERTY_INSPECTOR");
  public static final XmlUsage STATUS_BAR = new XmlUsage("STATUS_BAR");
  public static final XmlUsage COMPONENT_PALETTE = new XmlUsage("COMPONENT_PALETTE");
  public static final XmlUsage CONTEXTUAL_ACTIONS = new XmlUsage("CONTEXTUAL_ACTIONS");
  public static final XmlUsage LAYOUT_EDITOR = new XmlUsage("LAYOUT_EDITOR");
  public static final XmlUsage DATABINDING_PROPERTY_EDITOR = new XmlUsage("DATABINDING_PROPERTY_EDITOR");
  public static final XmlUsage GLOBAL_NODE_TYPE = new XmlUsage("GLOBAL_NODE_TYPE");
  public static final XmlUsage DOM_NODE_COMPONENT = new XmlUsage("DOM_NODE_COMPONENT");
  public static final XmlUsage NODE_CREATOR = new XmlUsage("NODE_CREATOR");
  public static final XmlUsage NODE_CUSTOMIZER = new XmlUsage("NODE_CUSTOMIZER");

  public XmlUsage(String name)
  {
    _name = name;
  }

  public boolean equals(Object o)
  {
    return (o instanceof XmlUsage) && _name.equals(((XmlUsage)o)._name);
  }

  public int hashCode()
  {
    return _name.hashCode();
  }

  public String toString()
  {
    return _name;
  }

  private final String _name;
}
