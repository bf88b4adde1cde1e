// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.resolver.GrammarResolver;

public class GrammarUtils
{
  /** @return whether names in the namespace's grammar are case sensitive, as in XML. */
  public static boolean areNamesCaseSensitive(GrammarResolver resolver, String namespace)
  {
    return true;
  }
}
