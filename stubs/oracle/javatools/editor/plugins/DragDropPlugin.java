// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.editor.plugins;

import java.awt.datatransfer.DataFlavor;

/**
 * Drag and drop of text within and between editor panes.
 */
public class DragDropPlugin
{
  /** The flavor of text dragged from an editor pane. */
  public static final DataFlavor OUR_FLAVOR =
    new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=java.lang.String",
                   "Editor text");
}
