// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.dialogs;

import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFilter;

/**
 * Creates URL choosers offering the URL filters added so far.
 */
public final class DialogUtil
{
  private static final List<URLFilter> _sFilters = new CopyOnWriteArrayList<URLFilter>();

  private DialogUtil()
  {
  }

  public static void addURLFilter(URLFilter filter)
  {
    _sFilters.add(filter);
  }

  public static URLChooser newURLChooser(URL selectedURL)
  {
    URLChooser chooser = new URLChooser(selectedURL);
    for (URLFilter filter : _sFilters)
      chooser.addChooseableURLFilter(filter);
    return chooser;
  }
}
