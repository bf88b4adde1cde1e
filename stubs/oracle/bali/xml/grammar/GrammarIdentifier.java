// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.grammar;

/** Identifies a grammar by where it was read from. */
public class GrammarIdentifier
{
  public GrammarIdentifier(String location)
  {
    _location = location;
  }

  public String getLocation()
  {
    return _location;
  }

  private final String _location;
}
