// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.plaf;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * A tabbed pane look without a content border.
 */
public class FlatTabbedPaneUI extends BasicTabbedPaneUI
{
}
