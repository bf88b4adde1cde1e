// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.action;

import java.awt.event.ActionEvent;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.util.XmlSelectionAction;

/**
 * Reads the document again from its text: a transaction rolled back parses the text anew, and
 * the views hear of the new tree.
 */
public class RefreshAction extends XmlSelectionAction
{
  public RefreshAction()
  {
    super("&Refresh", null, "refresh", false);
  }

  public void actionPerformed(ActionEvent e)
  {
    AbstractModel model = getModel();
    if (model == null)
      return;
    model.startTransaction("Refresh");
    model.rollbackTransaction();
  }
}
