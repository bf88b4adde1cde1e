// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The log window and its pages.
 */
public class LogManager
{
  public static LogManager getLogManager()
  {
    return _sInstance;
  }

  public boolean isLogVisible()
  {
    return _visible;
  }

  public void showLog()
  {
    _visible = true;
  }

  /**
   * The page that shows plain messages.
   */
  public DefaultLogPage getMsgPage()
  {
    return _msgPage;
  }

  /** The pages of the log window, the message page first. */
  public List<DefaultLogPage> getPages()
  {
    return new ArrayList<DefaultLogPage>(_pages);
  }

  void addPage(DefaultLogPage page)
  {
    if (!_pages.contains(page))
      _pages.add(page);
  }

  public void removePage(DefaultLogPage page)
  {
    if (page != _msgPage)
      _pages.remove(page);
  }

  private static final LogManager _sInstance = new LogManager();
  private final DefaultLogPage _msgPage = new DefaultLogPage(null, null, false);
  private final List<DefaultLogPage> _pages =
    new CopyOnWriteArrayList<DefaultLogPage>(Collections.singletonList(_msgPage));
  private volatile boolean _visible;
}
