// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.vcs;

import java.net.URL;

/** A version control operation on some URLs. */
public abstract class VCSTask
{
  private final URL[] _urls;

  public VCSTask(URL[] urls)
  {
    _urls = urls.clone();
  }

  public URL[] getURLs()
  {
    return _urls.clone();
  }
}
