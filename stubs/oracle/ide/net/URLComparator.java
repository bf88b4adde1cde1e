// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

import java.net.URL;
import java.util.Comparator;

/** Orders URLs by their external form. */
public class URLComparator implements Comparator<URL>
{
  public int compare(URL url1, URL url2)
  {
    if (url1 == null || url2 == null)
      return url1 == url2 ? 0 : (url1 == null ? -1 : 1);
    return url1.toExternalForm().compareTo(url2.toExternalForm());
  }
}
