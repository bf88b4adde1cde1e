// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.todo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.IssueReport;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.model.Location;

/**
 * Analyzer that turns task tags in comment text into task reports.
 */
public class TaskAnalyzer extends Analyzer
{
  /** The task issues: their "text" parameter is the task, from its tag to the end of its line. */
  public static final Rule TASK = new Rule("task", "{text}");

  /**
   * Reports each task tag of the host's tags found in the text of the construct being visited,
   * at the tag's place in the construct's text.
   */
  protected void generateTaskReports(AuditContext context, String text)
  {
    Location location = context.getLocation();
    int base = location.getOffset();
    String source = context.getModel().getText(base, location.getLength());
    if (source != null && source.indexOf(text) >= 0)
      base += source.indexOf(text);
    Matcher m = _TAGS.matcher(text);
    while (m.find())
    {
      IssueReport report = context.report(TASK, context.getModel().getLocation(base + m.start(),
        m.group().length()));
      report.addParameter("text", m.group().trim());
    }
  }

  // the host's task tags: TODO and FIXME, each up to the end of its line
  private static final Pattern _TAGS = Pattern.compile("\\b(TODO|FIXME)\\b[^\\r\\n]*");
}
