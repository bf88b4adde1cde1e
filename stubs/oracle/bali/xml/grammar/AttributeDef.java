// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar;

import java.util.Collections;
import java.util.List;

/** The declaration of an attribute of an element in a grammar. */
public abstract class AttributeDef
{
  protected AttributeDef(String namespace, String name, boolean required, String defaultValue,
                         List<String> enumeration)
  {
    _namespace = namespace;
    _name = name;
    _required = required;
    _defaultValue = defaultValue;
    _enumeration = enumeration;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public String getName()
  {
    return _name;
  }

  public boolean isRequired()
  {
    return _required;
  }

  /** @return the default or fixed value, or null. */
  public String getDefaultValue()
  {
    return _defaultValue;
  }

  /** @return the values the attribute may take, empty when not enumerated. */
  public List<String> getEnumeration()
  {
    return _enumeration;
  }

  /** @return the names of the attribute's simple type and of the types it derives from. */
  public List<QualifiedName> getTypeNames()
  {
    return Collections.emptyList();
  }

  /** @throws GrammarException telling why the value is not allowed */
  public abstract void validateValue(String value)
    throws GrammarException;

  private final String _namespace;
  private final String _name;
  private final boolean _required;
  private final String _defaultValue;
  private final List<String> _enumeration;
}
