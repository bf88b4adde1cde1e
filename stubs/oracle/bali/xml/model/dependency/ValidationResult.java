// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

import oracle.javatools.status.Severity;

/**
 * The outcome of validating a reference: OK, or an issue.
 */
public class ValidationResult
{
  public static final ValidationResult OK = new ValidationResult((ResultIssue)null);

  public ValidationResult(ResultIssue issue)
  {
    _issue = issue;
  }

  public ValidationResult(Severity severity, String message)
  {
    this(new ResultIssue(severity, message));
  }

  /** @return the issue, or null for OK */
  public ResultIssue getIssue()
  {
    return _issue;
  }

  private final ResultIssue _issue;
}
