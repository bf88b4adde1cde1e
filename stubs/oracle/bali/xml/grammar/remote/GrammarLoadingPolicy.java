// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.remote;

import java.net.URL;

/** Decides whether grammars at remote locations are loaded. */
public class GrammarLoadingPolicy
{
  /** @return what to do with the grammar of the given type at the URL. */
  public Policy getPolicy(URL url, Type type)
  {
    return Policy.LOAD;
  }

  public enum Policy
  {
    LOAD,
    IGNORE,
    ERROR_UNREACHABLE
  }

  public enum Type
  {
    XML_SCHEMA,
    DTD
  }
}
