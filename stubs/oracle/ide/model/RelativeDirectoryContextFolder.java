// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import oracle.ide.net.URLPath;

/** A folder for a directory given relative to some root directories. */
public class RelativeDirectoryContextFolder extends DefaultFolder
{
  private final URLPath _rootDirectories;
  private final String _relativePath;

  public RelativeDirectoryContextFolder(URLPath rootDirectories, String relativePath)
  {
    _rootDirectories = rootDirectories;
    _relativePath = relativePath;
  }

  public URLPath getRootDirectories()
  {
    return _rootDirectories;
  }

  public String getRelativePath()
  {
    return _relativePath;
  }

  @Override
  public String getShortLabel()
  {
    return _relativePath;
  }
}
