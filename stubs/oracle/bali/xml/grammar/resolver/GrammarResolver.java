// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.resolver;

import oracle.bali.xml.grammar.GrammarProvider;

/** Finds the grammars that apply to the nodes of a document. */
public class GrammarResolver
{
  public GrammarResolver(GrammarProvider provider)
  {
    _provider = provider;
  }

  private final GrammarProvider _provider;
}
