// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

import java.util.Collection;
import java.util.Collections;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;

import org.w3c.dom.Node;

/**
 * Helpers for references between documents.
 */
public class DependencyUtils
{
  /** Whether cross-document references (XDF) are turned off. */
  public static final boolean DISABLE_XDF = false;

  /**
   * @return the references made by the node, from the ReferenceFactory of its key
   */
  public static Collection<Reference> getReferences(XmlContext context, Node node)
  {
    XmlMetadataResolver resolver = context.getModel().getXmlMetadataResolver();
    ReferenceFactory factory = resolver.getReferenceFactory(resolver.getNodeXmlKey(node));
    if (factory == null || node.getNodeValue() == null)
      return Collections.emptyList();
    return factory.getReferences(context, node, node.getNodeValue());
  }
}
