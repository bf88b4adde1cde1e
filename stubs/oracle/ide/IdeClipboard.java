// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

import java.awt.datatransfer.Clipboard;

/** The IDE's own clipboard. */
public class IdeClipboard
{
  private static final Clipboard _clipboard = new Clipboard("IDE");

  public static Clipboard getClipboard()
  {
    return _clipboard;
  }
}
