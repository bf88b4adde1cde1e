// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

import oracle.javatools.status.Severity;

/**
 * A problem found when validating a reference.
 */
public class ResultIssue
{
  public ResultIssue(Severity severity, String message)
  {
    _severity = severity;
    _message = message;
  }

  public Severity getSeverity()
  {
    return _severity;
  }

  public String getMessage()
  {
    return _message;
  }

  private final Severity _severity;
  private final String _message;
}
