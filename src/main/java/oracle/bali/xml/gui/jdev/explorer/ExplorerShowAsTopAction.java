/*
 * Implements the action, keyed "showAsTop", that makes the selected XML node the top of the
 * explorer tree by calling showAsTop on the gui. Its enabled state is computed in a ReadOnlyTask
 * from the model's selection and tree traversal, and running the action disables it until that
 * state is re-evaluated.
 */
package oracle.bali.xml.gui.jdev.explorer;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.tree.TreeModel;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.base.explorer.XmlTreeModel;
import oracle.bali.xml.gui.jdev.XmlController;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.javatools.icons.OracleIcons;

import org.w3c.dom.Node;

public final class ExplorerShowAsTopAction extends AbstractExplorerAction
{
  public ExplorerShowAsTopAction(String mnemonicAndDisplayName)
  {
    super(mnemonicAndDisplayName, "showAsTop");
  }

  public void actionPerformed(final ActionEvent actionEvent)
  {
    if (!isEnabled())
      return;

    // Unlike the other checks, only the gui is tested here; the model test happens in
    // isEnabledImpl.
    JDevExplorerGui xmlGui = getXmlGui();
    if (xmlGui == null)
      return;

    setEnabled(false);

    xmlGui.showAsTop();
  }

  protected boolean isEnabledImpl()
  {
    AbstractModel model = getModel();

    // check if there is an active model
    if (model == null)
    {
      return false;
    }

    final JDevExplorerGui xmlGui = getXmlGui();

    if (xmlGui == null)
    {
      return false;
    }

    // enable if the selected node has children, is not at depth 1
    // and is not already the current sub-tree root
    Boolean task = new ReadOnlyTask<Boolean>()
    {
      // The Boolean returned here is the task's result, unwrapped after run(model) below.
      protected Boolean runImpl(AbstractModel model)
      {
        Node node = model.getSelection().getFirstSelectedNode();

        // A null selection leaves childCount at 0, so false is returned before getNodeDepth is
        // reached; a selected leaf with 0 children is rejected the same way.
        int childCount = 0;

        if (node != null)
        {
          childCount = model.getTreeTraversal().getChildCount(node);
        }

        if (childCount == 0)
        {
          return false;
        }

        // Depth comes from the model's tree traversal; a node at depth 1 is rejected even when it
        // has children.
        int depth = DomUtils.getNodeDepth(model.getTreeTraversal(),
                                          node);
        if (depth == 1)
        {
          return false;
        }

        // check against current root
        if (xmlGui != null)
        {
          TreeModel tm = xmlGui.getTreeModel();
          // The cast assumes the gui's tree model is an XmlTreeModel; a node equal to the current
          // sub-tree root is rejected, and a null root never matches.
          XmlTreeModel xtm = (XmlTreeModel) tm;
          Node root = xtm.getSubTreeRootNode();
          if (node.equals(root))
          {
            return false;
          }
        }

        return true;
      }
    }.run(model);

    return task.booleanValue();
  }

  /**
   * Registers the action mapping with the XmlController.
   */
  public static void registerActionMapping(XmlController controller)
  {
    controller.registerActionMapping(
      "showAsTop", EXPLORER_SHOW_AS_TOP_CMD_ID,
      MenuConstants.increment(MenuConstants.SECTION_DYNAMIC_CTXT_MENU), 0.3f);
  }

  public static final int EXPLORER_SHOW_AS_TOP_CMD_ID =
    Ide.findOrCreateCmdID("XmlContext.showAsTop");

  public static final Icon ICON =
    OracleIcons.getIcon("showtop_ena.png");

  /**
   * Label and mnemonic key code both come from the EXPLORER.SHOW_AS_TOP resource, the label with
   * its mnemonic marker stripped.
   */
  public static final IdeAction IDEACTION =
    IdeAction.get(
      EXPLORER_SHOW_AS_TOP_CMD_ID,
      Ide.findCmdName(EXPLORER_SHOW_AS_TOP_CMD_ID),
      StringUtils.stripMnemonic(
        JDevExplorerGui.getTranslatedResource("EXPLORER.SHOW_AS_TOP")),
      null,
      Integer.valueOf(StringUtils.getMnemonicKeyCode(JDevExplorerGui.getTranslatedResource("EXPLORER.SHOW_AS_TOP"))),
      null,
      null,
      true);

}
