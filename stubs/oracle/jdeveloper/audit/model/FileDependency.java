// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.model;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.Workspace;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferListener;

/**
 * Dependency on a file within an optional project and workspace: an edit of its open text
 * is a change.
 */
public class FileDependency extends Dependency
{
  private final URL _url;
  private final Project _project;
  private final Workspace _workspace;
  private boolean _modifySensitive = true;
  private TextBuffer _buffer;
  private final TextBufferListener _listener = new TextBufferListener()
  {
    public void textChanged(TextBuffer buffer, int offset, int removedLength, int insertedLength)
    {
      fireDependencyChanged(false);
    }
  };

  public FileDependency(URL url, Project project, Workspace workspace)
  {
    _url = url;
    _project = project;
    _workspace = workspace;
  }

  /** Whether a modification of the file, not only its removal, is a change. */
  public void setModifySensitive(boolean modifySensitive)
  {
    _modifySensitive = modifySensitive;
  }

  protected void attach()
  {
    Node node = NodeFactory.find(_url);
    if (_modifySensitive && node instanceof TextNode)
    {
      _buffer = ((TextNode)node).tryAcquireTextBuffer();
      if (_buffer != null)
        _buffer.addTextBufferListener(_listener);
    }
  }

  protected void detach()
  {
    if (_buffer != null)
      _buffer.removeTextBufferListener(_listener);
    _buffer = null;
  }

  protected String getShortDescription()
  {
    String path = _url.getPath();
    return path.substring(path.lastIndexOf('/') + 1);
  }

  protected String getLongDescription()
  {
    return _url.toString();
  }
}
