// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.analyzer;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;

/**
 * What an analyzer sees while a model is audited: the model, the location
 * being visited, and the issues reported so far.
 */
public class AuditContext
{
  private final ModelAdapter _model;
  private final Location _location;
  private final List<IssueReport> _reports = new ArrayList<IssueReport>();

  public AuditContext(ModelAdapter model, Location location)
  {
    _model = model;
    _location = location;
  }

  public ModelAdapter getModel()
  {
    return _model;
  }

  public Context getIdeContext()
  {
    return _model.getIdeContext();
  }

  /** Reports an issue at the location being visited. */
  public IssueReport report(Rule rule)
  {
    return report(rule, _location);
  }

  /** Reports an issue at the location of a construct of the model. */
  public IssueReport report(Rule rule, Object construct)
  {
    return report(rule, _model.getLocation(construct));
  }

  public IssueReport report(Rule rule, Location location)
  {
    IssueReport report = new IssueReport(rule, location);
    _reports.add(report);
    return report;
  }
}
