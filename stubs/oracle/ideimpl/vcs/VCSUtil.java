// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ideimpl.vcs;

import java.net.URL;

import oracle.ide.model.TextNode;
import oracle.ide.vcs.VCSManager;

/** Version control helpers. */
public class VCSUtil
{
  /** Checks the node's file out as an undoable step; true if it worked. */
  public static boolean checkOutOnUndoStack(TextNode node)
  {
    return VCSManager.getVCSManager().checkOut(new URL[] { node.getURL() });
  }
}
