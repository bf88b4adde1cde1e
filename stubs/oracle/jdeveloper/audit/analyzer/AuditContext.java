// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.analyzer;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;

/**
 * What an analyzer sees while a model is audited: the model, the construct and location
 * being visited, and the issues reported so far.
 */
public class AuditContext
{
  private final ModelAdapter _model;
  private Object _construct;
  private Location _location;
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

  /** Moves the audit to a construct of the model. */
  public void visit(Object construct)
  {
    _construct = construct;
    _location = _model.getLocation(construct);
  }

  public Object getConstruct()
  {
    return _construct;
  }

  public Location getLocation()
  {
    return _location;
  }

  public List<IssueReport> getReports()
  {
    return _reports;
  }

  /** Reports an issue at the construct being visited. */
  public IssueReport report(Rule rule)
  {
    return report(rule, _construct);
  }

  /** Reports an issue at a construct of the model. */
  public IssueReport report(Rule rule, Object construct)
  {
    IssueReport report = report(rule, _model.getLocation(construct));
    report.setConstruct(construct);
    return report;
  }

  public IssueReport report(Rule rule, Location location)
  {
    IssueReport report = new IssueReport(rule, location);
    _reports.add(report);
    return report;
  }
}
