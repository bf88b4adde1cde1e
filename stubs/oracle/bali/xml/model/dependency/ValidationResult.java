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

  private final ResultIssue _issue;
}
