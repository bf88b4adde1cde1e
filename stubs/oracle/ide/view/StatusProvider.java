// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.view;

import javax.swing.JComponent;

/**
 * Supplies cells for the IDE status bar.
 */
public interface StatusProvider
{
  JComponent[] getCustomCells();

  boolean isExpandable(JComponent component);
}
