// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** An ordered list of URLs. */
public class URLPath
{
  private final List<URL> _entries = new ArrayList<URL>();

  public URLPath(URL... entries)
  {
    _entries.addAll(Arrays.asList(entries));
  }

  public URL getFirstEntry()
  {
    return _entries.isEmpty() ? null : _entries.get(0);
  }
}
