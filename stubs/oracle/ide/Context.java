// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

import java.util.EventObject;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

/**
 * Plain holder of what an IDE action or view works on: node, project,
 * workspace, view, selection, element and event.
 */
public class Context
{
  private View _view;
  private Workspace _workspace;
  private Project _project;
  private Node _node;
  private Element _element;
  private Element[] _selection;
  private EventObject _event;

  public Context()
  {
  }

  public Context(Node node)
  {
    _node = node;
  }

  public Context(Workspace workspace, Project project)
  {
    _workspace = workspace;
    _project = project;
  }

  public Context(View view, Workspace workspace, Project project, Node node)
  {
    _view = view;
    _workspace = workspace;
    _project = project;
    _node = node;
  }

  /** Copies all values of another context. */
  public Context(Context context)
  {
    if (context != null)
    {
      _view = context._view;
      _workspace = context._workspace;
      _project = context._project;
      _node = context._node;
      _element = context._element;
      _selection = context._selection;
      _event = context._event;
    }
  }

  /** A context of the active workspace and project. */
  public static Context newIdeContext()
  {
    return new Context(Ide.getActiveWorkspace(), Ide.getActiveProject());
  }

  /** The node's context in the active workspace and project. */
  public static Context newIdeContext(Node node)
  {
    return new Context(null, Ide.getActiveWorkspace(), Ide.getActiveProject(), node);
  }

  public static Context newIdeContext(View view, EventObject event)
  {
    Context context = new Context();
    context.setView(view);
    context.setEvent(event);
    return context;
  }

  public View getView()
  {
    return _view;
  }

  public void setView(View view)
  {
    _view = view;
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  public void setWorkspace(Workspace workspace)
  {
    _workspace = workspace;
  }

  public Project getProject()
  {
    return _project;
  }

  public void setProject(Project project)
  {
    _project = project;
  }

  public Node getNode()
  {
    return _node;
  }

  public void setNode(Node node)
  {
    _node = node;
  }

  public Element getElement()
  {
    return _element;
  }

  public void setElement(Element element)
  {
    _element = element;
  }

  /** Returns the selection, an empty array when none was set. */
  public Element[] getSelection()
  {
    return _selection == null ? new Element[0] : _selection;
  }

  public void setSelection(Element[] selection)
  {
    _selection = selection;
  }

  public void setEvent(EventObject event)
  {
    _event = event;
  }

  /** Named boolean flags; none is set in this stand-in. */
  public boolean getBoolean(String name)
  {
    return false;
  }
}
