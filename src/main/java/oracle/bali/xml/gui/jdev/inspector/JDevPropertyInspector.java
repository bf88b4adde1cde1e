package oracle.bali.xml.gui.jdev.inspector;

import javax.swing.JPopupMenu;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.inspector.InspectorWindow;
import oracle.ideimpl.inspector.PropertyInspector;

/**
 * JDevPropertyInspector is the JDev-specific subclass and customizes
 * the property inspector.
 */
public class JDevPropertyInspector
  extends PropertyInspector {

  public InspectorWindow getOwner() { return owner; } 

  /**
   * Row menus come from the superclass. A null menu is passed through unchanged; otherwise the
   * help status item is removed from every row menu.
   */
  protected synchronized JPopupMenu getMenuForRow(int row, 
                                                  PropertyModel model,
                                                  Object col) {
    JPopupMenu menu = super.getMenuForRow(row, model, col);
    if (menu != null) {
      // we don't support the help status line item
      menu.remove(statusItem);
    }
    return menu;
  }
}
