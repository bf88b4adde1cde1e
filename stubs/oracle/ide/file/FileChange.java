// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.file;

import java.net.URL;

/** A change of one file. */
public class FileChange
{
  /** The kind of change. */
  public enum Type
  {
    ADDED, CHANGED, REMOVED
  }

  private final URL _url;
  private final Type _changeType;

  public FileChange(URL url, Type changeType)
  {
    _url = url;
    _changeType = changeType;
  }

  public URL getURL()
  {
    return _url;
  }

  public Type getChangeType()
  {
    return _changeType;
  }
}
