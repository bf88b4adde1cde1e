// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.model;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;

import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * A kind of auditable model: which IDE elements it takes and the adapter it makes for one.
 */
public class ModelType
{
  public Collection<Class<? extends Element>> getRootElementTypes()
  {
    return Collections.emptyList();
  }

  public boolean isAuditable(Element element, ContentDirectory directory, Project project,
                             Workspace workspace)
  {
    return false;
  }

  public ModelAdapter createModelAdapter(ModelFactory modelFactory, Element root, URL url,
                                         ContainerModelAdapter directory,
                                         ContainerModelAdapter project,
                                         ContainerModelAdapter workspace)
  {
    return null;
  }
}
