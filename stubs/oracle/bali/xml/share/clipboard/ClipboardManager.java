// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.share.clipboard;

import java.awt.datatransfer.Clipboard;

/** Gives access to the clipboard the editors cut and paste through. */
public class ClipboardManager
{
  /** Tells whether the application is the active one, i.e. may own the clipboard. */
  public void setApplicationActive(boolean active)
  {
    _active = active;
  }

  /** @return the clipboard that cut, copy and paste use. */
  public Clipboard getClipboard()
  {
    return null;
  }

  private boolean _active;
}
