// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.model;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * Model adapter of a container: a workspace, project or directory.
 */
public class ContainerModelAdapter extends ModelAdapter
{
  public ContainerModelAdapter(ModelFactory factory, ModelType type,
                               Workspace workspace, Project project, Node node,
                               URL url)
  {
    super(factory, type, workspace, project, node, url);
  }
}
