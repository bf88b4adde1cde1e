// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

/**
 * Makes the references (and declarations) of node values of one kind (given by the metadata).
 */
public class ReferenceFactory
{
  public Collection<Reference> getReferences(XmlContext context, Node node, String value)
  {
    return Collections.emptyList();
  }

  /**
   * @return the declarations that the node's value makes (an id that references name)
   */
  public Collection<Declaration> getDeclarations(XmlContext context, Node node, String value)
  {
    return Collections.emptyList();
  }

  /** @return whether the metadata that names the factory gives it the property */
  public boolean hasProperty(String name)
  {
    return _properties.containsKey(name);
  }

  public Object getProperty(String name)
  {
    return _properties.get(name);
  }

  /** Sets a property that the metadata naming the factory gives it (JAVA_CLASS, ...). */
  public void setProperty(String name, Object value)
  {
    _properties.put(name, value);
  }

  private final Map<String, Object> _properties = new ConcurrentHashMap<String, Object>();
}
