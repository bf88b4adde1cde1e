/*
 * Implements the explorer context-menu action that collapses the tree below the selection,
 * registered under the key "collapseAllBelow". It is enabled whenever both a model and an explorer
 * gui exist, and running it disables itself and re-enables the expand-all action, so the two
 * behave as a toggle pair.
 */
package oracle.bali.xml.gui.jdev.explorer;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.gui.jdev.XmlController;
import oracle.bali.xml.model.AbstractModel;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;

public final class ExplorerCollapseAllAction extends AbstractExplorerAction
{
  public ExplorerCollapseAllAction(String mnemonicAndDisplayName)
  {
    super(mnemonicAndDisplayName, "collapseAllBelow");
  }

  public void actionPerformed(
    final ActionEvent actionEvent)
  {
    // The enabled state is checked again when the event arrives, and a missing model or gui turns
    // the call into a no-op.
    if (!isEnabled())
      return;

    AbstractModel model = getModel();
    if (model == null)
      return;

    JDevExplorerGui xmlGui = getXmlGui();
    if (xmlGui == null)
      return;

    // Disabling this action and enabling "expandAllBelow" before collapsing leaves only the
    // opposite action offered until enabled state is re-evaluated; the lookup tolerates the expand
    // action being absent.
    setEnabled(false);
    Action expandAllAction =
      xmlGui.getViewAction("expandAllBelow");
    if (expandAllAction != null)
    {
      expandAllAction.setEnabled(true);
    }
    // The cast assumes the explorer's tree is a JDevXmlTree; collapseAll gets the owning view's
    // component along with the gui.
    JDevXmlTree xmlTree = (JDevXmlTree)xmlGui.getJTree();
    xmlTree.collapseAll(xmlGui.getOwningJDevView().getGUI(), xmlGui);
  }

  protected boolean isEnabledImpl()
  {
    AbstractModel model = getModel();

    // check if there is an active model
    if (model == null)
    {
      return false;
    }

    JDevExplorerGui xmlGui = getXmlGui();

    if (xmlGui == null)
    {
      return false;
    }

    return true;
  }

  /**
   * Registers the action mapping with the XmlController.
   */
  public static void registerActionMapping(XmlController controller)
  {
    // The key matches the one given to the superclass constructor and looked up by the expand
    // action.
    controller.registerActionMapping(
      "collapseAllBelow",
      EXPLORER_COLLAPSE_ALL_BELOW_CMD_ID,
      MenuConstants.increment(MenuConstants.SECTION_DYNAMIC_CTXT_MENU),
      0.2f);
  }

  public static final int EXPLORER_COLLAPSE_ALL_BELOW_CMD_ID =
    Ide.findOrCreateCmdID("XmlContext.collapseAllBelow");

  public static final IdeAction IDEACTION =
    IdeAction.get(
      EXPLORER_COLLAPSE_ALL_BELOW_CMD_ID,
      Ide.findCmdName(EXPLORER_COLLAPSE_ALL_BELOW_CMD_ID),
      StringUtils.stripMnemonic(
        JDevExplorerGui.getTranslatedResource("EXPLORER.COLLAPSE_ALL_BELOW")),
      null,
      Integer.valueOf(StringUtils.getMnemonicKeyCode(JDevExplorerGui.getTranslatedResource("EXPLORER.COLLAPSE_ALL_BELOW"))),
      null,
      null,
      true);
}
