// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.MetadataProvider;

/** Metadata taken from the grammars of a document. */
public class GrammarMetadataProvider extends MetadataProvider
{
  public GrammarMetadataProvider(GrammarResolver resolver)
  {
    _resolver = resolver;
  }

  private final GrammarResolver _resolver;
}
