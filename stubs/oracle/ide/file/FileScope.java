// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.file;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A set of files whose changes are reported to listeners. */
public class FileScope
{
  private final List<FileChangeListener> _listeners =
    new CopyOnWriteArrayList<FileChangeListener>();

  public void addFileChangeListener(FileChangeListener listener)
  {
    _listeners.add(listener);
  }

  public void removeFileChangeListener(FileChangeListener listener)
  {
    _listeners.remove(listener);
  }

  /** Tells the listeners about changes. */
  public void fireFilesChanged(FileChanges changes)
  {
    for (FileChangeListener l : _listeners)
    {
      l.filesChanged(this, changes);
    }
  }
}
