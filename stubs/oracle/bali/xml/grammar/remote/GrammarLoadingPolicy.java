// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar.remote;

import java.net.URL;

/**
 * Decides whether grammars at remote locations are loaded: local ones always are, remote ones
 * when the system property jdev.load.remote.schemas, or else private.jdev.load.remote.schemas,
 * is true.
 */
public class GrammarLoadingPolicy
{
  /** @return what to do with the grammar of the given type at the URL. */
  public Policy getPolicy(URL url, Type type)
  {
    if (_isLocal(url))
      return Policy.LOAD;
    String load = System.getProperty("jdev.load.remote.schemas");
    if (load == null)
      load = System.getProperty("private.jdev.load.remote.schemas");
    return Boolean.parseBoolean(load)? Policy.LOAD: Policy.IGNORE;
  }

  private static boolean _isLocal(URL url)
  {
    String s = url.toExternalForm();
    return s.startsWith("file:") || s.startsWith("jar:file:");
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
