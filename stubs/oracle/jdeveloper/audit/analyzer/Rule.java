// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.analyzer;

/**
 * A rule of an analyzer, as the manifest declares it: its id and its message pattern, whose
 * {name} or {name.property} placeholders are filled from the parameters of an issue.
 */
public class Rule
{
  private final String _id;
  private final String _message;

  public Rule(String id, String message)
  {
    _id = id;
    _message = message;
  }

  public String getId()
  {
    return _id;
  }

  public String getMessage()
  {
    return _message;
  }

  @Override
  public String toString()
  {
    return _id;
  }
}
