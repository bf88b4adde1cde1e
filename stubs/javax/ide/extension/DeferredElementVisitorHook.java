// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package javax.ide.extension;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Hook that keeps the manifest elements it is given and hands each of them to every element
 * visitor attached to it, also to the ones attached later.
 */
public class DeferredElementVisitorHook extends ExtensionHook
{
  public void attachElementVisitor(ElementVisitor visitor)
  {
    _visitors.add(visitor);
    for (Object[] element : _elements)
      visit(visitor, (Element)element[0], (ClassLoader)element[1]);
  }

  /**
   * Keeps a hook element of an extension, whose classes the loader loads, and visits it.
   */
  public void addElement(Element element, ClassLoader loader)
  {
    _elements.add(new Object[] { element, loader });
    for (ElementVisitor visitor : _visitors)
      visit(visitor, element, loader);
  }

  /**
   * Visits the element and, through the child visitors that the visitors register, its children.
   */
  public static void visit(ElementVisitor visitor, Element element, ClassLoader loader)
  {
    Map<String, Object> scope = new HashMap<String, Object>();
    scope.put("classLoader", loader);
    _visit(visitor, element, scope, null);
  }

  /** A visitor factory registered for an element also serves its descendants. */
  private static void _visit(ElementVisitor visitor, Element element, Map<String, Object> scope,
                             ElementVisitorFactory factory)
  {
    Map<String, String> attributes = new LinkedHashMap<String, String>();
    NamedNodeMap attrs = element.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Node attr = attrs.item(i);
      if (!"xmlns".equals(attr.getPrefix()) && !"xmlns".equals(attr.getNodeName()))
        attributes.put(attr.getLocalName() != null ? attr.getLocalName() : attr.getNodeName(),
                       attr.getNodeValue());
    }
    ElementName name = new ElementName(element.getNamespaceURI(), element.getLocalName());
    ElementStartContext start = new ElementStartContext(name, scope, attributes);
    start.registerVisitorFactory(factory);
    visitor.start(start);
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        ElementVisitor childVisitor =
          start.getChildVisitor(new ElementName(child.getNamespaceURI(), child.getLocalName()));
        if (childVisitor != null)
          _visit(childVisitor, (Element)child, new HashMap<String, Object>(scope),
                 start.getVisitorFactory());
      }
    }
    visitor.end(new ElementEndContext(name, scope, element.getTextContent().trim()));
  }

  private final List<ElementVisitor> _visitors = new CopyOnWriteArrayList<ElementVisitor>();
  private final List<Object[]> _elements = new CopyOnWriteArrayList<Object[]>();
}
