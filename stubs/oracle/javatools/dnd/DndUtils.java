// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.dnd;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;

public final class DndUtils
{
  private DndUtils()
  {
  }

  /** Whether the drag or drop event offers the flavor. */
  public static boolean isDataFlavorSupported(DropTargetEvent event, DataFlavor flavor)
  {
    if (event instanceof DropTargetDragEvent)
      return ((DropTargetDragEvent)event).isDataFlavorSupported(flavor);
    if (event instanceof DropTargetDropEvent)
      return ((DropTargetDropEvent)event).isDataFlavorSupported(flavor);
    return false;
  }
}
