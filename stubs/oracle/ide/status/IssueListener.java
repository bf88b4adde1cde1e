// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.status;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.status.IssueList;

/**
 * Told when the issues of a file change.
 */
public interface IssueListener
{
  void statusChanged(URL file, Project project, Workspace workspace, IssueList issues);
}
