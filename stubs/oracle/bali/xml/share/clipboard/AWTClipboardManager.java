// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.share.clipboard;

import java.awt.datatransfer.Clipboard;

/** A ClipboardManager over an AWT clipboard. */
public class AWTClipboardManager extends ClipboardManager
{
  /** @return the shared clipboard manager. */
  public static ClipboardManager getClipboardManager()
  {
    return _sInstance;
  }

  public void setClipboard(Clipboard clipboard)
  {
    _clipboard = clipboard;
  }

  public Clipboard getClipboard()
  {
    return _clipboard;
  }

  private Clipboard _clipboard;

  private static final ClipboardManager _sInstance = new AWTClipboardManager();
}
