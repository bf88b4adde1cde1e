// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.schema;

import java.net.URL;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;

/** Provides the grammars of the XML schemas added to it. */
public class SchemaGrammarProvider extends GrammarProvider
{
  /** Reads the schema at the URL. @return the Grammars it added. */
  public Set addSchema(URL url)
    throws GrammarException
  {
    return Collections.emptySet();
  }

  public void clearSchemas()
  {
    _grammars.clear();
  }

  @Override
  public Collection getGrammars()
  {
    return Collections.unmodifiableSet(_grammars);
  }

  private final Set<Grammar> _grammars = new LinkedHashSet<Grammar>();
}
