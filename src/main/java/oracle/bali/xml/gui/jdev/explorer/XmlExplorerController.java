package oracle.bali.xml.gui.jdev.explorer;

import oracle.bali.xml.gui.jdev.XmlController;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.explorer.ExplorerWindow;
import oracle.ide.view.View;

/**
 * The explorer controller in the JDeveloper environment.
 */
public class XmlExplorerController extends XmlController
{
 
  /**
   * Constructor.
   * @param usage The usage instance.
   */
  public XmlExplorerController(XmlUsage usage)
  {
    // Binds this controller to the IDE's explorer manager.
    super(usage, ExplorerManager.getExplorerManager());
  }


  /**
   * Extracts the JDeveloper view from the JDeveloper context.
   * 
   * @param ideContext The JDeveloper context.
   * @return The JDeveloper view.
   */
  protected View getJDevView(Context ideContext)
  {
    // An explorer window is not itself the explorer view, so the explorer it hosts is returned.
    // Any other view is resolved by the base class.
    View view = ideContext.getView();
    if (view instanceof ExplorerWindow)
    {
      return ((ExplorerWindow)view).getExplorer();
    } 
    else 
    {
      return super.getJDevView(ideContext);
    }
  }


  /**
   * Initializes action mappings.
   */
  protected void initActionMappings()
  {
    // Base mappings are registered first, then the explorer-only show-as-top, show-root,
    // collapse-all and expand-all actions.
    super.initActionMappings();
    ExplorerShowAsTopAction.registerActionMapping(this);
    ExplorerShowRootAction.registerActionMapping(this);
    ExplorerCollapseAllAction.registerActionMapping(this);
    ExplorerExpandAllAction.registerActionMapping(this);
  }

}
