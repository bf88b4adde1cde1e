// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar;

import java.util.Objects;

/** A name in a namespace. */
public class QualifiedName
{
  private QualifiedName(String namespace, String name)
  {
    _namespace = namespace;
    _name = name;
  }

  public static QualifiedName getQualifiedName(String namespace, String name)
  {
    return new QualifiedName(namespace, name);
  }

  public String getNamespace()
  {
    return _namespace;
  }

  /** @return the local name. */
  public String getName()
  {
    return _name;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof QualifiedName))
      return false;
    QualifiedName q = (QualifiedName)o;
    return Objects.equals(_namespace, q._namespace) && Objects.equals(_name, q._name);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(_namespace, _name);
  }

  @Override
  public String toString()
  {
    return (_namespace == null)? _name: "{" + _namespace + "}" + _name;
  }

  private final String _namespace;
  private final String _name;
}
