// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.xml.dtd.grammar;

import java.net.URL;

import oracle.bali.xml.grammar.Grammar;

/**
 * Grammar read from a DTD.
 */
public class DtdGrammar extends Grammar
{
  private final URL _location;

  public DtdGrammar(URL location)
  {
    super((location == null)? null: location.toExternalForm(), null);
    _location = location;
  }

  /** The URL of the DTD. */
  public URL getLocation()
  {
    return _location;
  }
}
