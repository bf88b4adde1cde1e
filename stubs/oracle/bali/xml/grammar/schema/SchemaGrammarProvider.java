// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.schema;

import java.net.URL;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;

/**
 * Provides the grammars of the XML schemas added to it; each URL is read once, and again after
 * the schema cache is cleared (clearSchemas of any provider).
 */
public class SchemaGrammarProvider extends GrammarProvider
{
  /**
   * Reads the schema at the URL, unless it was added since the last clear.
   * @return the Grammars it added: one per target namespace of it and the schemas it uses
   */
  public synchronized Set addSchema(URL url)
    throws GrammarException
  {
    String key = url.toExternalForm();
    Integer clears = _sClears.get();
    Set<Grammar> grammars = clears.equals(_readAt.get(key))? _schemas.get(key): null;
    if (grammars == null)
    {
      _schemas.remove(key);
      grammars = Collections.unmodifiableSet(new OracleSchemaFactory(url).readGrammars());
      _schemas.put(key, grammars);
      _readAt.put(key, clears);
      fireGrammarsChanged();
    }
    return grammars;
  }

  /**
   * Clears the schema cache: this provider's schemas, and those the other providers (e.g. of the
   * open documents) read, which they read again when they are added again. Tells the listeners,
   * so the documents of an empty provider find their grammars again too.
   */
  public synchronized void clearSchemas()
  {
    _sClears.incrementAndGet();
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
  // the count of clears when each schema was read
  private final Map<String, Integer> _readAt = new HashMap<String, Integer>();
  private static final AtomicInteger _sClears = new AtomicInteger();
}
