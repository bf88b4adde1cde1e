// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.index;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.buffer.TextBuffer;

/**
 * The file being indexed: its node and text, and its project and workspace.
 */
public class IndexingContext
{
  private final Workspace _workspace;
  private final Project _project;
  private final Node _node;
  private final TextBuffer _textBuffer;

  public IndexingContext(Workspace workspace, Project project, Node node,
                         TextBuffer textBuffer)
  {
    _workspace = workspace;
    _project = project;
    _node = node;
    _textBuffer = textBuffer;
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  public Project getProject()
  {
    return _project;
  }

  public Node getNode()
  {
    return _node;
  }

  public TextBuffer getTextBuffer()
  {
    return _textBuffer;
  }
}
