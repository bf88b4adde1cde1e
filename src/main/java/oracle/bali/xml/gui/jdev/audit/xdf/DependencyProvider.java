/*
 * Declares one callback that returns the audit dependencies for a project in a workspace, with a
 * boolean direction flag.
 */
package oracle.bali.xml.gui.jdev.audit.xdf;

import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.audit.model.Dependency;

public interface DependencyProvider
{
  List<Dependency> getDependencies(Workspace workspace,
                                   Project project,
                                   boolean dependsOn);
}
