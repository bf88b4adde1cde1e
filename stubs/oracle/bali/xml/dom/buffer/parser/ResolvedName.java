// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.parser;

/** A name from the text with its prefix resolved to a namespace. */
public class ResolvedName
{
  public ResolvedName(String namespace, String localName)
  {
    this(namespace, null, localName);
  }

  public ResolvedName(String namespace, String prefix, String localName)
  {
    _namespace = namespace;
    _prefix = prefix;
    _localName = localName;
  }

  /** @return the prefix written in the text, or null. */
  public String getPrefix()
  {
    return _prefix;
  }

  public String getQualifiedName()
  {
    return (_prefix == null)? _localName: _prefix + ":" + _localName;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public String getLocalName()
  {
    return _localName;
  }

  private final String _namespace;
  private final String _prefix;
  private final String _localName;
}
