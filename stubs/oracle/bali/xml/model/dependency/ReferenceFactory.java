// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

import java.util.Collection;
import java.util.Collections;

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

  public boolean hasProperty(String name)
  {
    return false;
  }

  public Object getProperty(String name)
  {
    return null;
  }
}
