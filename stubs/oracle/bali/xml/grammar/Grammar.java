// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar;

import java.util.Collection;
import java.util.Collections;

/** The rules of a kind of XML document, e.g. a schema or DTD. */
public class Grammar
{
  protected Grammar(String location, String targetNamespace)
  {
    _identifier = new GrammarIdentifier(location);
    _targetNamespace = targetNamespace;
  }

  /** @return the ElementDefs of the global elements. */
  public Collection getElementDefs()
  {
    return Collections.emptyList();
  }

  public String getTargetNamespace()
  {
    return _targetNamespace;
  }

  public GrammarIdentifier getGrammarIdentifier()
  {
    return _identifier;
  }

  @Override
  public String toString()
  {
    return _identifier.getLocation();
  }

  private final GrammarIdentifier _identifier;
  private final String _targetNamespace;
}
