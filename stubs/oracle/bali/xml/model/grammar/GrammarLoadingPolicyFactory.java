// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.grammar;

import oracle.bali.xml.grammar.remote.GrammarLoadingPolicy;
import oracle.bali.xml.model.XmlContext;

/**
 * Gives the policy for loading remote grammars of a document.
 */
public class GrammarLoadingPolicyFactory
{
  /**
   * @return the policy for the context, or null for the provider's default
   */
  public static GrammarLoadingPolicy getGrammarLoadingPolicy(XmlContext context)
  {
    return null;
  }
}
