// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.transform;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.service.Violation;

/**
 * What a transform works on: the location of a violation in a model. A
 * pending project or workspace, when given, takes the place of the model's.
 */
public class TransformContext
{
  public enum Shape
  {
    WRITE
  }

  private final TransformAdapter _adapter;
  private final Shape _shape;
  private final Transform _transform;
  private final Violation _violation;
  private final Location _location;
  private final URL _pendingLocation;
  private final Project _pendingProject;
  private final Workspace _pendingWorkspace;

  protected TransformContext(TransformAdapter adapter, Shape shape,
                             Transform transform, Violation violation,
                             Location location, URL pendingLocation,
                             Project pendingProject, Workspace pendingWorkspace)
  {
    _adapter = adapter;
    _shape = shape;
    _transform = transform;
    _violation = violation;
    _location = location;
    _pendingLocation = pendingLocation;
    _pendingProject = pendingProject;
    _pendingWorkspace = pendingWorkspace;
  }

  public TransformAdapter getAdapter()
  {
    return _adapter;
  }

  public Transform getTransform()
  {
    return _transform;
  }

  public Location getLocation()
  {
    return _location;
  }

  public ModelAdapter getModel()
  {
    return _location.getModel();
  }

  public Node getNode()
  {
    return getModel().getNode();
  }

  public Project getProject()
  {
    return _pendingProject != null ? _pendingProject : getModel().getProject();
  }

  public Workspace getWorkspace()
  {
    return _pendingWorkspace != null ? _pendingWorkspace :
           getModel().getWorkspace();
  }

  public Context getIdeContext()
  {
    return new Context(null, getWorkspace(), getProject(), getNode());
  }

  /**
   * Selects a range within a construct after the transform; the offset and
   * length are clipped to the construct.
   */
  public void setSelection(Object construct, int offset, int length)
  {
    Location location = getModel().getLocation(construct);
    if (location != null)
    {
      int start = location.getOffset() + Math.min(offset, location.getLength());
      int end = start + Math.min(length, location.getEndOffset() - start);
      _adapter.setSelection(getModel().getLocation(start, end - start));
    }
  }

  void setSelection(Location selection)
  {
    _adapter.setSelection(selection);
  }
}
