// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;

import org.w3c.dom.Node;

/** A key made from another key. */
public class DerivedXmlKey extends XmlKey
{
  private DerivedXmlKey(short nodeType, String namespace, String localName,
                        QualifiedName elementQName)
  {
    super(nodeType, namespace, localName, elementQName);
  }

  /** @return the key of the attribute with the given name on elements of the element key. */
  public static XmlKey createAttributeKey(GrammarResolver resolver, XmlKey elementKey,
                                         QualifiedName attrName)
  {
    QualifiedName elementQName =
      QualifiedName.getQualifiedName(elementKey.getNamespace(), elementKey.getLocalName());
    return new DerivedXmlKey(Node.ATTRIBUTE_NODE, attrName.getNamespace(), attrName.getName(),
                             elementQName);
  }
}
