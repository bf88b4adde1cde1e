// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.audit.model;

import java.net.URL;
import java.util.concurrent.Callable;

import oracle.ide.model.Node;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.ReadWriteLock;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.WriteLockRequestListener;

/**
 * Model adapter of a text file node; locations are ranges of its text buffer.
 */
public abstract class TextFileModelAdapter extends ModelAdapter
{
  private TextBuffer _buffer;

  protected TextFileModelAdapter(ModelFactory factory, ModelType type,
                                 ContainerModelAdapter workspace,
                                 ContainerModelAdapter project,
                                 ContainerModelAdapter directory, Node node,
                                 URL url)
  {
    super(factory, type, workspace != null ? workspace.getWorkspace() : null,
          project != null ? project.getProject() : null, node, url);
  }

  /** Takes the read lock of the model for an audit or transform. */
  protected abstract void acquireReadLock(LockPolicy policy)
    throws InterruptedException;

  protected abstract void releaseReadLock(WriteLockRequestListener listener);

  /** Runs the work in a read transaction of the model. */
  public <T> T read(Callable<T> work) throws Exception
  {
    acquireReadLock(new LockPolicy(false, null));
    try
    {
      return work.call();
    }
    finally
    {
      releaseReadLock(null);
    }
  }

  public synchronized TextBuffer getTextBuffer()
  {
    if (_buffer == null)
      _buffer = ((TextNode)getNode()).acquireTextBuffer();
    return _buffer;
  }

  public ReadWriteLock getLock()
  {
    return getTextBuffer().getReadWriteLock();
  }

  /** The location of the whole file. */
  public Location getLocation()
  {
    return new Location(this, 0, getTextBuffer().getLength(), true);
  }

  @Override
  public String getText(int offset, int length)
  {
    return getTextBuffer().getString(offset, length);
  }

  public Dependency getDependency()
  {
    return new FileDependency(getUrl(), getProject(), getWorkspace());
  }

  protected RuntimeException createModelAccessError(Exception cause)
  {
    return new IllegalStateException("cannot access model " + getUrl(), cause);
  }
}
