// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.file;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** The file changes reported together. */
public class FileChanges implements Iterable<FileChange>
{
  private final List<FileChange> _changes;

  public FileChanges(Collection<FileChange> changes)
  {
    _changes = new ArrayList<FileChange>(changes);
  }

  public Iterator<FileChange> iterator()
  {
    return _changes.iterator();
  }
}
