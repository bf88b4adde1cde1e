/*
 * Hosts a list GUI inside a JDeveloper view, remembering the owning view and sending right-clicks
 * to the shared JDeveloper context menu.
 */
package oracle.bali.xml.gui.jdev.explorer;

import java.awt.event.MouseEvent;

import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.explorer.SwingListGui;
import oracle.bali.xml.model.XmlView;
import oracle.ide.view.View;

public class JDevListGui
  extends SwingListGui
  implements JDevViewHostedGui
{
  // ------------------------------
  //
  // Public methods
  //
  // ------------------------------

  public JDevListGui(XmlView view)
  {
    super(view);
  }

  public void setOwningJDevView(View view)
  {
    _view = view;
  }

  public View getOwningJDevView()
  {
    return _view;
  }

  /**
   * The clicked row is ignored; the shared menu is built only from this GUI and the mouse event.
   */
  protected void showPopupMenu(MouseEvent event, int clickedRow)
  {
    JDevXmlContext.showContextMenu(this, event);
  }

  private View _view;
}
