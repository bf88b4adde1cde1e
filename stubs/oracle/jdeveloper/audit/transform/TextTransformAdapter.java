// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.transform;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.service.Violation;

/**
 * Adapter for transforms that edit the text buffer of a file directly.
 */
public class TextTransformAdapter extends TransformAdapter
{
  @Override
  protected TransformContext createContext(TransformContext.Shape shape,
                                           Transform transform,
                                           Violation violation,
                                           Location location,
                                           URL pendingLocation,
                                           Project pendingProject,
                                           Workspace pendingWorkspace)
  {
    return new TextTransformContext(this, shape, transform, violation, location,
                                    pendingLocation, pendingProject,
                                    pendingWorkspace);
  }
}
