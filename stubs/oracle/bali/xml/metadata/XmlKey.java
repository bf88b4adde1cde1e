// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata;

import java.util.Objects;

import oracle.bali.xml.grammar.QualifiedName;

/**
 * Identifies a kind of node: its DOM node type and name, and for an attribute the name of
 * its element.
 */
public class XmlKey
{
  public XmlKey(short nodeType, String namespace, String localName, QualifiedName elementQName)
  {
    _nodeType = nodeType;
    _namespace = namespace;
    _localName = localName;
    _elementQName = elementQName;
  }

  public short getNodeType()
  {
    return _nodeType;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public String getLocalName()
  {
    return _localName;
  }

  /** @return for an attribute key, the name of the element; otherwise null. */
  public QualifiedName getElementQName()
  {
    return _elementQName;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof XmlKey))
      return false;
    XmlKey k = (XmlKey)o;
    return k._nodeType == _nodeType && Objects.equals(k._namespace, _namespace) &&
           Objects.equals(k._localName, _localName) && Objects.equals(k._elementQName, _elementQName);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(_nodeType, _namespace, _localName, _elementQName);
  }

  /** "{namespace}name", "{namespace}element@name" for an attribute, or "#node-type". */
  @Override
  public String toString()
  {
    String ns = (_namespace == null) ? "" : "{" + _namespace + "}";
    if (_localName == null)
      return "#" + _nodeType;
    return (_elementQName != null) ? _elementQName + "@" + ns + _localName : ns + _localName;
  }

  private final short _nodeType;
  private final String _namespace;
  private final String _localName;
  private final QualifiedName _elementQName;
}
