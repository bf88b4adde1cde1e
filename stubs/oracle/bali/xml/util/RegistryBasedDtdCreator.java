// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.util;

import java.net.URL;

import oracle.bali.xml.grammar.Grammar;
import oracle.jdeveloper.xml.dtd.grammar.DtdGrammar;

/** Finds the DTDs of documents through the schema registry. */
public class RegistryBasedDtdCreator
{
  public static RegistryBasedDtdCreator getInstance()
  {
    return _sInstance;
  }

  /** @return the grammar of the DTD at the URL */
  public Grammar createDtdGrammar(URL location)
  {
    return new DtdGrammar(location);
  }

  private static final RegistryBasedDtdCreator _sInstance = new RegistryBasedDtdCreator();
}
