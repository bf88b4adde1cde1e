// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.transform;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.service.Violation;

/**
 * Connects transforms to a kind of model: creates their contexts, makes the
 * model writable and keeps the selection to show after a transform.
 */
public class TransformAdapter
{
  private Location _selection;

  protected TransformContext createContext(TransformContext.Shape shape,
                                           Transform transform,
                                           Violation violation,
                                           Location location,
                                           URL pendingLocation,
                                           Project pendingProject,
                                           Workspace pendingWorkspace)
  {
    return new TransformContext(this, shape, transform, violation, location,
                                pendingLocation, pendingProject, pendingWorkspace);
  }

  /** A context to apply a transform at a location. */
  public TransformContext createContext(Transform transform, Location location)
  {
    return createContext(TransformContext.Shape.WRITE, transform, null, location, null, null,
                         null);
  }

  /** Whether transforms of this adapter can change the model; needs a read transaction. */
  public boolean isTransformable(ModelAdapter model)
  {
    return true;
  }

  public void beginTransform(TransformContext context) throws Exception
  {
  }

  public void endTransform(TransformContext context) throws Exception
  {
  }

  public void cancelTransform(TransformContext context)
  {
  }

  /** Makes the node of the context writable. */
  public Boolean makeTransformable(TransformContext context) throws Exception
  {
    return makeWritable(context.getNode(), context.getProject(),
                        context.getWorkspace());
  }

  /** Makes a node writable; the stand-in's nodes always are. */
  protected boolean makeWritable(Node node, Project project, Workspace workspace)
    throws Exception
  {
    return node != null;
  }

  /** The selection set by the last transform, or null. */
  public Location getSelection()
  {
    return _selection;
  }

  void setSelection(Location selection)
  {
    _selection = selection;
  }

  @Override
  public boolean equals(Object object)
  {
    return object != null && object.getClass() == getClass();
  }

  @Override
  public int hashCode()
  {
    return getClass().hashCode();
  }
}
