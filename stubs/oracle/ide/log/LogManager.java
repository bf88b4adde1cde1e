// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.log;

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

  /**
   * Closes the page; this stand-in has no log window, so there is nothing to close.
   */
  public void removePage(DefaultLogPage page)
  {
  }

  private static final LogManager _sInstance = new LogManager();
  private final DefaultLogPage _msgPage = new DefaultLogPage(null, null, false);
  private volatile boolean _visible;
}
