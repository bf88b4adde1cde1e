/*
 * Implements the action, keyed "selectTop", that calls showRoot on the explorer gui. It is enabled
 * only while the gui's XmlTreeModel reports a sub-tree root node, and needs no model check, unlike
 * the other explorer actions.
 */
package oracle.bali.xml.gui.jdev.explorer;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.gui.base.explorer.XmlTreeModel;
import oracle.bali.xml.gui.jdev.XmlController;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.javatools.icons.OracleIcons;

public final class ExplorerShowRootAction extends AbstractExplorerAction
{
  public ExplorerShowRootAction(String mnemonicAndDisplayName)
  {
    super(mnemonicAndDisplayName, "selectTop");
  }

  public void actionPerformed(final ActionEvent actionEvent)
  {
    if (!isEnabled())
      return;

    JDevExplorerGui xmlGui = getXmlGui();
    if (xmlGui == null)
      return;

    // Unlike the show-as-top action, this one does not disable itself before acting; its
    // enablement depends only on the sub-tree root.
    xmlGui.showRoot();
  }

  protected boolean isEnabledImpl()
  {
    JDevExplorerGui xmlGui = getXmlGui();

    if (xmlGui == null)
    {
      return false;
    }

    // With no sub-tree root set the action stays disabled; any non-null root enables it.
    XmlTreeModel treeModel = xmlGui.getTreeModel();

    // enable if there is a sub-tree root node
    if (treeModel.getSubTreeRootNode() != null)
    {
      return true;
    }

    return false;
  }

  /**
   * Registers the action mapping with the XmlController.
   */
  public static void registerActionMapping(XmlController controller)
  {
    // The key "selectTop" matches the superclass constructor argument; 0.4f is the highest order
    // value among the four explorer actions in this section.
    controller.registerActionMapping(
      "selectTop", EXPLORER_GO_TO_TOP_CMD_ID,
      MenuConstants.increment(MenuConstants.SECTION_DYNAMIC_CTXT_MENU), 0.4f);
  }

  public static final int EXPLORER_GO_TO_TOP_CMD_ID =
    Ide.findOrCreateCmdID("XmlContext.selectTop");

  public static final Icon ICON =
    OracleIcons.getIcon("hierchselector_ena.png");

  public static final IdeAction IDEACTION =
    IdeAction.get(
      EXPLORER_GO_TO_TOP_CMD_ID,
      Ide.findCmdName(EXPLORER_GO_TO_TOP_CMD_ID),
      StringUtils.stripMnemonic(
        JDevExplorerGui.getTranslatedResource("EXPLORER.SHOW_ROOT")),
      null,
      Integer.valueOf(StringUtils.getMnemonicKeyCode(JDevExplorerGui.getTranslatedResource("EXPLORER.SHOW_ROOT"))),
      null,
      null,
      true);

}
