// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ideimpl.inspector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.inspector.InspectorWindow;

/**
 * The IDE's property inspector, shown in an inspector window.
 */
public class PropertyInspector extends oracle.bali.inspector.PropertyInspector
{
  public void setOwner(InspectorWindow owner)
  {
    this.owner = owner;
  }

  /**
   * Called when the toolbar state of the inspector changed.
   */
  public void toolbarStateChanged(int state)
  {
  }

  /**
   * The context menu for a row, or null for none.
   */
  protected JPopupMenu getMenuForRow(int row, PropertyModel model, Object col)
  {
    return null;
  }

  protected InspectorWindow owner;
  protected JMenuItem statusItem;
}
