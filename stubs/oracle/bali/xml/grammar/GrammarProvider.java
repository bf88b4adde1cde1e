// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar;

import java.util.Collection;

/** Supplies the grammars documents may use. */
public abstract class GrammarProvider
{
  /** @return the Grammars this provider knows. */
  public abstract Collection getGrammars();

  /** @return the grammar for the namespace, or null. */
  public Grammar getGrammarForNamespace(String namespace)
  {
    for (Object o : getGrammars())
    {
      Grammar g = (Grammar)o;
      String ns = g.getTargetNamespace();
      if ((ns == null)? namespace == null: ns.equals(namespace))
        return g;
    }
    return null;
  }
}
