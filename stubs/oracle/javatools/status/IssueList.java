// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.status;

/**
 * The issues found in a document.
 */
public interface IssueList extends Iterable<Issue>
{
  int size();

  Issue getIssueAt(int index);

  /**
   * Whether the document changed since the issues were found.
   */
  boolean isStale();

  int getErrorCount();

  int getWarningCount();

  int getIncompleteCount();

  int getAdvisoryCount();
}
