// Host IDE stand-in: the audit framework and its commands. Build > Audit walks the constructs of
// the file's model through the model type that takes it and calls the manifest's analyzers on
// them; the Audit window offers the manifest's transforms as fixes; the Tasks window lists the
// task analyzers' reports.
package oracle.ideimpl;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.javatools.buffer.LineMap;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.IssueReport;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.extension.Required;
import oracle.jdeveloper.audit.model.ContainerModelAdapter;
import oracle.jdeveloper.audit.model.ContentDirectory;
import oracle.jdeveloper.audit.model.Dependency;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelFactory;
import oracle.jdeveloper.audit.model.ModelType;
import oracle.jdeveloper.audit.model.TextFileModelAdapter;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.transform.TransformAdapter;
import oracle.jdeveloper.audit.transform.TransformContext;

/**
 * The audit commands: audit, fix N NAME, tasks.
 */
public class AuditCommands implements HostCommands.CommandSet
{
  public void install(HostCommands c)
  {
    _commands = c;
    c.register("audit", arg -> _audit());
    c.register("fix", arg -> _fix(arg.trim()));
    c.register("tasks", arg -> _tasks());
  }

  private void _audit() throws Exception
  {
    PrintStream out = _commands.getOut();
    if (_result != null)
      _result.dependency.unwatch();
    _result = null;
    TextFileModelAdapter model = _model();
    if (model == null)
      return;
    final Result result = new Result();
    result.model = model;
    result.issues = _run(model, "analyzer", true);
    result.dependency = model.getDependency();
    Node node = model.getNode();
    node.readLock();
    try
    {
      result.dependency.watch(() -> result.stale = true);
    }
    finally
    {
      node.readUnlock();
    }
    _result = result;
    out.println("audit " + _fileName(model) + ": " + result.issues.size() + " issues");
    LineMap lines = model.getTextBuffer().getLineMap();
    for (int i = 0; i < result.issues.size(); i++)
    {
      Issue issue = result.issues.get(i);
      out.println((i + 1) + " " + issue.report.getRule().getId() + " " +
                  _position(lines, issue.report.getLocation()) + " " + issue.report.getMessage());
      for (Map.Entry<String, Fix> fix : issue.fixes.entrySet())
        out.println("  fix " + fix.getKey() + ": " + fix.getValue().label);
    }
  }

  private void _fix(String arg) throws Exception
  {
    PrintStream out = _commands.getOut();
    String[] words = arg.split("\\s+");
    if (_result == null || words.length < 2)
    {
      out.println("no audit result");
      return;
    }
    if (_result.stale)
    {
      out.println("the audit result is stale: audit again");
      return;
    }
    int n = Integer.parseInt(words[0]);
    Issue issue = (n >= 1 && n <= _result.issues.size()) ? _result.issues.get(n - 1) : null;
    Fix fix = (issue != null) ? issue.fixes.get(words[1]) : null;
    if (fix == null)
    {
      out.println("no fix " + words[1] + " for issue " + n);
      return;
    }
    final TransformContext context = fix.context;
    final TransformAdapter adapter = fix.transform.getAdapter();
    final Object construct = issue.construct;
    boolean applied = _result.model.read(() -> {
      if (!Boolean.TRUE.equals(adapter.makeTransformable(context)))
        return false;
      adapter.beginTransform(context);
      try
      {
        _invoke(_method(fix.transform, "apply", context, construct), fix.transform, context,
                construct);
      }
      catch (Exception e)
      {
        adapter.cancelTransform(context);
        throw e;
      }
      adapter.endTransform(context);
      return true;
    });
    out.println(applied ? "fixed " + n + ": " + fix.label :
                "cannot make " + _fileName(_result.model) + " writable");
  }

  private void _tasks() throws Exception
  {
    PrintStream out = _commands.getOut();
    TextFileModelAdapter model = _model();
    if (model == null)
      return;
    List<Issue> tasks = _run(model, "task-analyzer", false);
    out.println("tasks of " + _fileName(model) + ": " + tasks.size());
    LineMap lines = model.getTextBuffer().getLineMap();
    for (Issue task : tasks)
      out.println(_position(lines, task.report.getLocation()) + " " + task.report.getMessage());
  }

  /** The adapter of the model type that takes the current node, or null. */
  private TextFileModelAdapter _model() throws Exception
  {
    Node node = _commands.getNode();
    Context context = _commands.getContext();
    Project project = context.getProject();
    Workspace workspace = context.getWorkspace();
    URL url = node.getURL();
    ContentDirectory directory = (project != null) ? new ContentDirectory() : null;
    for (org.w3c.dom.Element entry : _commands.getIde().getRegistrations("model-type"))
    {
      ModelType type = (ModelType)IdeMain.newInstance(_class(entry.getAttribute("class")));
      boolean rooted = false;
      for (Class<? extends Element> root : type.getRootElementTypes())
        rooted |= root.isInstance(node);
      if (rooted && type.isAuditable(node, directory, project, workspace))
      {
        ModelFactory factory = new ModelFactory();
        ContainerModelAdapter ws = new ContainerModelAdapter(factory, type, workspace, null,
                                                             workspace, workspace.getURL());
        ContainerModelAdapter p = new ContainerModelAdapter(factory, type, workspace, project,
                                                            project, project.getURL());
        URL folder = URLFactory.newDirURL(new File(url.getPath()).getParent());
        ContainerModelAdapter dir = new ContainerModelAdapter(factory, type, workspace, project,
                                                              null, folder);
        return (TextFileModelAdapter)type.createModelAdapter(factory, node, url, dir, p, ws);
      }
    }
    _commands.getOut().println("no model type audits " + _fileName(node));
    return null;
  }

  /**
   * Audits the model with the analyzers of the manifest entries of that name: walks its
   * constructs in a read transaction, calling their enter and exit methods, and returns the
   * issues in text order, with the fixes offered for them if asked.
   */
  private List<Issue> _run(final TextFileModelAdapter model, String kind, final boolean fixes)
    throws Exception
  {
    final List<Analyzer> analyzers = new ArrayList<Analyzer>();
    final Map<Rule, List<org.w3c.dom.Element>> transforms =
      new LinkedHashMap<Rule, List<org.w3c.dom.Element>>();
    for (org.w3c.dom.Element entry : _commands.getIde().getRegistrations(kind))
      analyzers.add(_analyzer(entry, transforms));
    return model.read(() -> {
      Object root = model.getRootHook();
      AuditContext context = new AuditContext(model, model.getLocation(root));
      _walk(model, context, analyzers, root);
      List<Issue> issues = new ArrayList<Issue>();
      for (IssueReport report : context.getReports())
      {
        Issue issue = new Issue();
        issue.report = report;
        issue.construct = report.getConstruct();
        if (issue.construct == null && report.getLocation() != null)
          issue.construct = _innermost(model, root, report.getLocation());
        if (fixes && transforms.get(report.getRule()) != null)
          _offer(model, issue, transforms.get(report.getRule()));
        issues.add(issue);
      }
      issues.sort(Comparator.comparingInt(i -> i.report.getLocation().getOffset()));
      return issues;
    });
  }

  /**
   * A new analyzer of the entry, its rule fields set to the entry's rules; the transforms of each
   * rule are its own and the entry's.
   */
  private Analyzer _analyzer(org.w3c.dom.Element entry,
                             Map<Rule, List<org.w3c.dom.Element>> transforms) throws Exception
  {
    Class<?> type = _class(entry.getAttribute("class"));
    Analyzer analyzer = (Analyzer)IdeMain.newInstance(type);
    String bundle = entry.getAttribute("bundle");
    for (org.w3c.dom.Element r : IdeMain._children(entry, "rule"))
    {
      String id = r.getAttribute("id");
      Rule rule = new Rule(id, ResourceBundle.getBundle(bundle).getString(r.getAttribute("message")));
      List<org.w3c.dom.Element> fixes = IdeMain._children(r, "transform");
      fixes.addAll(IdeMain._children(entry, "transform"));
      for (org.w3c.dom.Element fix : fixes)
      {
        if (!fix.hasAttribute("bundle"))
          fix.setAttribute("bundle", bundle);
      }
      transforms.put(rule, fixes);
      for (Class<?> c = type; c != null; c = c.getSuperclass())
      {
        for (Field field : c.getDeclaredFields())
        {
          ExtensionResource resource = field.getAnnotation(ExtensionResource.class);
          if (resource != null && resource.value().equals(id))
          {
            field.setAccessible(true);
            field.set(analyzer, rule);
          }
        }
      }
    }
    return analyzer;
  }

  private void _walk(TextFileModelAdapter model, AuditContext context, List<Analyzer> analyzers,
                     Object construct) throws Exception
  {
    context.visit(construct);
    _dispatch("enter", analyzers, context, construct);
    for (Iterator<?> i = model.getContainedConstructs(construct); i.hasNext(); )
      _walk(model, context, analyzers, i.next());
    context.visit(construct);
    _dispatch("exit", analyzers, context, construct);
  }

  private void _dispatch(String name, List<Analyzer> analyzers, AuditContext context,
                         Object construct) throws Exception
  {
    for (Analyzer analyzer : analyzers)
    {
      Method method = _method(analyzer, name, context, construct);
      if (method != null && !analyzer.isCancelled())
        _invoke(method, analyzer, context, construct);
    }
  }

  /** The deepest construct that holds the location. */
  private Object _innermost(TextFileModelAdapter model, Object construct, Location location)
  {
    for (Iterator<?> i = model.getContainedConstructs(construct); i.hasNext(); )
    {
      Object child = i.next();
      if (model.contains(child, location))
        return _innermost(model, child, location);
    }
    return construct;
  }

  /** Offers the transforms of the issue's rule that are applicable to its construct. */
  private void _offer(TextFileModelAdapter model, Issue issue, List<org.w3c.dom.Element> entries)
    throws Exception
  {
    for (org.w3c.dom.Element entry : entries)
    {
      Transform transform = (Transform)IdeMain.newInstance(_class(entry.getAttribute("class")));
      if (!_bind(transform, entry, issue.report))
        continue;
      TransformAdapter adapter = transform.getAdapter();
      TransformContext context = adapter.createContext(transform, issue.report.getLocation());
      Method applicable = _method(transform, "isApplicable", context, issue.construct);
      if (applicable != null && adapter.isTransformable(model) &&
          Boolean.TRUE.equals(_invoke(applicable, transform, context, issue.construct)))
      {
        Fix fix = new Fix();
        fix.transform = transform;
        fix.context = context;
        fix.label = issue.report.fill(ResourceBundle.getBundle(entry.getAttribute("bundle"))
                                      .getString(entry.getAttribute("label")));
        issue.fixes.put(entry.getAttribute("name"), fix);
      }
    }
  }

  /**
   * Sets the transform's properties from the entry, "{parameter}" values from the issue; false
   * if a required one has no value.
   */
  private boolean _bind(Transform transform, org.w3c.dom.Element entry, IssueReport report)
    throws Exception
  {
    for (org.w3c.dom.Element property : IdeMain._children(entry, "property"))
    {
      String name = property.getAttribute("name");
      String value = property.getAttribute("value");
      Object bound = (value.startsWith("{") && value.endsWith("}")) ?
        report.getValue(value.substring(1, value.length() - 1)) : value;
      String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
      for (Method method : transform.getClass().getMethods())
      {
        if (method.getName().equals(setter) && method.getParameterCount() == 1)
        {
          if (bound == null && method.isAnnotationPresent(Required.class))
            return false;
          if (bound != null && !method.getParameterTypes()[0].isInstance(bound))
            bound = bound.toString();
          method.invoke(transform, bound);
        }
      }
    }
    return true;
  }

  /** The method of that name taking the context and, most specifically, the construct. */
  private static Method _method(Object target, String name, Object context, Object construct)
  {
    Method best = null;
    for (Method method : target.getClass().getMethods())
    {
      Class<?>[] types = method.getParameterTypes();
      if (method.getName().equals(name) && types.length == 2 && types[0].isInstance(context) &&
          types[1].isInstance(construct) &&
          (best == null || best.getParameterTypes()[1].isAssignableFrom(types[1])))
        best = method;
    }
    return best;
  }

  private static Object _invoke(Method method, Object target, Object... arguments)
    throws Exception
  {
    try
    {
      return method.invoke(target, arguments);
    }
    catch (InvocationTargetException e)
    {
      if (e.getCause() instanceof Exception)
        throw (Exception)e.getCause();
      throw e;
    }
  }


  private static Class<?> _class(String name) throws ClassNotFoundException
  {
    return Class.forName(name, true, AuditCommands.class.getClassLoader());
  }

  private static String _position(LineMap lines, Location location)
  {
    int line = lines.getLineFromOffset(location.getOffset());
    return (line + 1) + ":" + (location.getOffset() - lines.getLineStartOffset(line) + 1);
  }

  private static String _fileName(TextFileModelAdapter model)
  {
    return _fileName(model.getNode());
  }

  private static String _fileName(Node node)
  {
    String path = node.getURL().getPath();
    return path.substring(path.lastIndexOf('/') + 1);
  }

  /** An issue of the Audit window: its report, construct and offered fixes by name. */
  private static final class Issue
  {
    IssueReport report;
    Object construct;
    final Map<String, Fix> fixes = new LinkedHashMap<String, Fix>();
  }

  private static final class Fix
  {
    Transform transform;
    TransformContext context;
    String label;
  }

  /** The last audit: its issues, and whether what they depend on changed since. */
  private static final class Result
  {
    TextFileModelAdapter model;
    List<Issue> issues;
    Dependency dependency;
    volatile boolean stale;
  }

  private HostCommands _commands;
  private Result _result;
}
