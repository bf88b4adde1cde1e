// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package javax.ide.extension;

/**
 * Namespace-qualified name of an extension manifest element.
 */
public final class ElementName
{
  public ElementName(String namespaceURI, String localName)
  {
    _namespaceURI = namespaceURI;
    _localName = localName;
  }

  public String getNamespaceURI()
  {
    return _namespaceURI;
  }

  public String getLocalName()
  {
    return _localName;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof ElementName))
      return false;
    ElementName other = (ElementName)o;
    return java.util.Objects.equals(_namespaceURI, other._namespaceURI) &&
      java.util.Objects.equals(_localName, other._localName);
  }

  @Override
  public int hashCode()
  {
    return java.util.Objects.hash(_namespaceURI, _localName);
  }

  @Override
  public String toString()
  {
    return (_namespaceURI == null) ? _localName : "{" + _namespaceURI + "}" + _localName;
  }

  private final String _namespaceURI;
  private final String _localName;
}
