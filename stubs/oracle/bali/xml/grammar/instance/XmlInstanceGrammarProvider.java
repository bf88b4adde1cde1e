// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.instance;

import java.net.URL;

import java.util.Collection;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.remote.GrammarLoadingPolicy;

/**
 * The grammars of one document: those of a base provider, plus the ones the document names
 * itself, e.g. by schema location or DOCTYPE.
 */
public class XmlInstanceGrammarProvider extends GrammarProvider
{
  public XmlInstanceGrammarProvider(GrammarProvider base)
  {
    _base = base;
  }

  @Override
  public Collection getGrammars()
  {
    return _base.getGrammars();
  }

  public void setGrammarLoadingPolicy(GrammarLoadingPolicy policy)
  {
    _policy = policy;
  }

  /** @return the policy set, or the default one that follows the remote schemas property. */
  public GrammarLoadingPolicy getGrammarLoadingPolicy()
  {
    return (_policy == null)? _sDefaultPolicy: _policy;
  }

  /** Sets what creates the DTD grammars of documents. */
  public void setDtdCreator(Object dtdCreator)
  {
    _dtdCreator = dtdCreator;
  }

  /** @return the location the schema at the URL is read from instead; its own if none. */
  public String getSchemaLocationAlias(URL url)
  {
    return url.toExternalForm();
  }

  private static final GrammarLoadingPolicy _sDefaultPolicy = new GrammarLoadingPolicy();

  private final GrammarProvider _base;
  private GrammarLoadingPolicy _policy;
  private Object _dtdCreator;
}
