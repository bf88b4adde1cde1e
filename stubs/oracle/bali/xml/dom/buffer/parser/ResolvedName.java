// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.parser;

/** A name from the text with its prefix resolved to a namespace. */
public class ResolvedName
{
  public ResolvedName(String namespace, String localName)
  {
    _namespace = namespace;
    _localName = localName;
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
  private final String _localName;
}
