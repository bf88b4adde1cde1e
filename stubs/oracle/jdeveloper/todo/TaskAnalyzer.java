// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.todo;

import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;

/**
 * Analyzer that turns task tags in comment text into task reports.
 */
public class TaskAnalyzer extends Analyzer
{
  /** Reports the tasks found in a comment; the stand-in knows no task tags. */
  protected void generateTaskReports(AuditContext context, String text)
  {
  }
}
