// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package javax.ide.extension;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Context passed to ElementVisitor.start: the element's attributes, and registration of the
 * visitors for its children.
 */
public class ElementStartContext extends ElementContext
{
  public ElementStartContext(ElementName elementName, Map<String, Object> scopeData,
                             Map<String, String> attributes)
  {
    super(elementName, scopeData);
    if (attributes != null)
      _attributes.putAll(attributes);
  }

  public Collection<String> getAttributeNames()
  {
    return _attributes.keySet();
  }

  public String getAttributeValue(String name)
  {
    return _attributes.get(name);
  }

  public void registerChildVisitor(ElementName name, ElementVisitor visitor)
  {
    _childVisitors.put(name, visitor);
  }

  public void registerVisitorFactory(ElementVisitorFactory factory)
  {
    _visitorFactory = factory;
  }

  ElementVisitorFactory getVisitorFactory()
  {
    return _visitorFactory;
  }

  /**
   * The visitor registered for a child element name, else the one of the registered factory.
   */
  public ElementVisitor getChildVisitor(ElementName name)
  {
    ElementVisitor visitor = _childVisitors.get(name);
    if (visitor == null && _visitorFactory != null)
      visitor = _visitorFactory.getVisitor(name);
    return visitor;
  }

  private final Map<String, String> _attributes = new LinkedHashMap<String, String>();
  private final Map<ElementName, ElementVisitor> _childVisitors =
    new HashMap<ElementName, ElementVisitor>();
  private ElementVisitorFactory _visitorFactory;
}
