package oracle.bali.xml.gui.jdev;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.bali.xml.gui.GuiXmlContextUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.resource.JDevBundle;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.CodeMenuConstants;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.editor.EditorManager;

/**
 * A CodeEditor XmlController.
 */
public class CodeEditorXmlController extends XmlController
{
  /**
   * Constructs a new XmlController.
   */
  public CodeEditorXmlController()
  {
    super(XmlUsage.XML_CODE_EDITOR,
          EditorManager.getEditorManager()
          );
  }

  @Override
  protected void addMenuListener(ContextMenu popup)
  {
    // The listener is added on every popup, with no condition.
    popup.addContextMenuListener(this);  // all we need every time
  }

  /**
   * XmlController implementation
   */
  @Override
  protected XmlGui getXmlGuiIfActive(Context context)
  {
    // Only a code editor view yields a GUI. A null context or any other view gives null, which
    // also disables the Surround With rerouting.
    if (context != null && context.getView() instanceof CodeEditor)
    {
      return GuiXmlContextUtils.getGui(JDevXmlContext.getXmlContext(context),
          XmlUsage.XML_CODE_EDITOR);
    }
    return null;
  }

  /**
   * XmlController implementation
   */
  @Override
  protected void initActionMappings()
  {
    // Hook up "Go To Declaration" command to context menu
    Integer foundGoDeclSourceId = Ide.findCmdID("ojjb.BrowseSymbol");
    int goToDeclId;
    if (foundGoDeclSourceId == null)
    {
      // This is used only when the existing "ojjb.BrowseSymbol" command is absent. Otherwise the
      // menu item reuses that command's id.
      goToDeclId = Ide.findOrCreateCmdID("gotodeclaration");
    }
    else
    {
      goToDeclId = foundGoDeclSourceId.intValue();
    }
    
    // Go To Declaration has highest priority
    registerActionMapping("gotodeclaration", goToDeclId,
                          CodeMenuConstants.SECTION_SOURCE_CTXT_MENU - 0.001f,
                          MenuConstants.WEIGHT_NAVIGATE_GO_TO_CLASS);
    
    // The mapping's section value sits just below SECTION_SOURCE_CTXT_MENU (minus 0.001) to give
    // Go To Declaration top priority. Adding this controller lets it handle that command.
    IdeAction.find(goToDeclId).addController(this);
        
    // Map "Surround With" because it gets special handling below
    registerActionMapping("surroundNodeJDev",
                          SURROUND_CMD_ID,
                          MenuConstants.SECTION_DYNAMIC_CTXT_MENU, 1.0f);
  }

  private static final String CODE_TEMPLATE_SURROUND_WITH_ACTION_NAME
    = "CodeTemplate.SURROUND_WITH";

  /**
   * XmlController implementation
   */
  @Override
  public boolean handleEvent(IdeAction action, Context context)
  {
    // When an XML GUI is active, route the code template "Surround With"
    // action to the XML surround action.
    IdeAction code_templ_surround = IdeAction.find(CODE_TEMPLATE_SURROUND_WITH_ACTION_NAME);
    // Matching is by command id. If the template action is not registered, find returns null and
    // every action passes through unchanged.
    if (code_templ_surround != null &&
        action.getCommandId() == code_templ_surround.getCommandId())
    {
      XmlGui gui = getXmlGuiIfActive(context);
      if (gui != null)
      {
        // Only while an XML code editor GUI is active is the template's Surround With swapped for
        // the XML surround action. Elsewhere the original action runs.
        return super.handleEvent(SURROUND_ACTION, context);
      }
    }
    
    return super.handleEvent(action, context);
  }

  /**
   * XmlController implementation
   */
  void __addContextualActions(ContextMenu popup, XmlGui gui)
  {
  }

  /**
   * XmlController implementation
   */
  void __addExtraContextMenus(ContextMenu popup, XmlGui gui)
  {
  }

  // Get a translated resource string given the translated id. If the resource
  // bundle or the corresponding string is not found, a placeholder string
  // wrapping the key is returned instead.
  private static String _getTranslatedResource(String bundle_key)
  {
   ResourceBundle rb = JDevBundle.getBundle();
    if (rb != null)
    {
      try
      {
        return rb.getString(bundle_key);
      }
      catch (MissingResourceException mre) {}
    }
    // A missing bundle or key yields "???key???" instead of throwing, so absent text shows up
    // visibly.
    return "???" + bundle_key + "???";
  }

}
