// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.controls.nicetable;

import javax.swing.JTable;

/**
 * A table with a few extra options.
 */
public class NiceTable extends JTable
{
  public void setColumnSelectorAvailable(boolean available)
  {
    _columnSelectorAvailable = available;
  }

  public void setResizeColumnOnDoubleClick(boolean resize)
  {
    _resizeColumnOnDoubleClick = resize;
  }

  public void setShowToolTips(boolean show)
  {
    _showToolTips = show;
  }

  private boolean _columnSelectorAvailable;
  private boolean _resizeColumnOnDoubleClick;
  private boolean _showToolTips;
}
