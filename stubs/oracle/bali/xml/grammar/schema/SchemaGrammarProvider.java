// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.schema;

import java.net.URL;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;

/** Provides the grammars of the XML schemas added to it; each URL is read once. */
public class SchemaGrammarProvider extends GrammarProvider
{
  /**
   * Reads the schema at the URL, unless it was added before.
   * @return the Grammars it added: one per target namespace of it and the schemas it uses
   */
  public synchronized Set addSchema(URL url)
    throws GrammarException
  {
    String key = url.toExternalForm();
    Set<Grammar> grammars = _schemas.get(key);
    if (grammars == null)
    {
      grammars = Collections.unmodifiableSet(new OracleSchemaFactory(url).readGrammars());
      _schemas.put(key, grammars);
      fireGrammarsChanged();
    }
    return grammars;
  }

  public synchronized void clearSchemas()
  {
    if (_schemas.isEmpty())
      return;
    _schemas.clear();
    fireGrammarsChanged();
  }

  @Override
  public synchronized Collection getGrammars()
  {
    Set<Grammar> all = new LinkedHashSet<Grammar>();
    for (Set<Grammar> grammars : _schemas.values())
      all.addAll(grammars);
    return all;
  }

  private final Map<String, Set<Grammar>> _schemas = new LinkedHashMap<String, Set<Grammar>>();
}
