// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;

import org.w3c.dom.DocumentType;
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
    ReferenceFactory factory = _getFactory(context, node);
    String value = getValue(node);
    if (factory == null || value == null)
      return Collections.emptyList();
    return factory.getReferences(context, node, value);
  }

  /**
   * @return the declarations made by the node, from the ReferenceFactory of its key
   */
  public static Collection<Declaration> getDeclarations(XmlContext context, Node node)
  {
    ReferenceFactory factory = _getFactory(context, node);
    String value = getValue(node);
    if (factory == null || value == null)
      return Collections.emptyList();
    return factory.getDeclarations(context, node, value);
  }

  /**
   * Names the factory of the references made by nodes of the key (nodes whose metadata names
   * none): an attribute or element key without element name, or a DOCUMENT_TYPE_NODE key.
   */
  public static void registerReferenceFactory(XmlKey key, ReferenceFactory factory)
  {
    _sFactories.put(key, factory);
  }

  /** @return the factory registered for the key, or null */
  public static ReferenceFactory getReferenceFactory(XmlKey key)
  {
    return _sFactories.get(key);
  }

  static XmlKey getKey(Node node)
  {
    if (node.getNodeType() == Node.DOCUMENT_TYPE_NODE)
      return newKey(Node.DOCUMENT_TYPE_NODE, null, null);
    String name = (node.getLocalName() != null) ? node.getLocalName() : node.getNodeName();
    return newKey(node.getNodeType(), node.getNamespaceURI(), name);
  }

  /** A key without element name; an empty namespace is none. */
  public static XmlKey newKey(short nodeType, String namespace, String localName)
  {
    return new XmlKey(nodeType, "".equals(namespace) ? null : namespace, localName, null);
  }

  /** The referencing value of the node: its value, or a document type's system id. */
  static String getValue(Node node)
  {
    if (node instanceof DocumentType)
      return ((DocumentType)node).getSystemId();
    return node.getNodeValue();
  }

  /** The factory that the node's metadata names, else the one registered for its key. */
  private static ReferenceFactory _getFactory(XmlContext context, Node node)
  {
    XmlMetadataResolver resolver = context.getModel().getXmlMetadataResolver();
    ReferenceFactory factory = resolver.getReferenceFactory(resolver.getNodeXmlKey(node));
    return (factory != null) ? factory : _sFactories.get(getKey(node));
  }

  private static final Map<XmlKey, ReferenceFactory> _sFactories =
    new ConcurrentHashMap<XmlKey, ReferenceFactory>();
}
