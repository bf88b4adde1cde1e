// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.explorer;

import java.awt.event.MouseEvent;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlView;

/**
 * Gui that lists the nodes of its view.
 */
public class SwingListGui extends XmlGui
{
  public SwingListGui(XmlView view)
  {
    super(view);
  }

  protected void showPopupMenu(MouseEvent event, int clickedRow)
  {
  }
}
