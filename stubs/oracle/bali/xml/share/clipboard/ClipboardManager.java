// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.share.clipboard;

/** Gives access to the clipboard the editors cut and paste through. */
public class ClipboardManager
{
  /** Tells whether the application is the active one, i.e. may own the clipboard. */
  public void setApplicationActive(boolean active)
  {
    _active = active;
  }

  private boolean _active;
}
