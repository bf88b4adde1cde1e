/*
 * Singleton that gathers GUI factory declarations from the extension registry. Its constructor
 * runs during class initialization and attaches a listener to the hook named by HOOK_ELEMENT. The
 * listener wraps each "xml-gui-factory" child in hook data and passes it to the inherited
 * addHookData. listenerAttached scans the combined structure and elementVisited scans only the new
 * element's structure.
 */
package oracle.bali.xml.gui.jdev.extension.guifactory;

import java.util.List;

import javax.ide.extension.ElementName;

import oracle.bali.xml.gui.jdev.extension.BaseHookSupport;
import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.extension.HashStructureHookEvent;
import oracle.ide.extension.HashStructureHookListener;
import oracle.javatools.data.HashStructure;

public final class DeclarativeGuiFactoryHookSupport
  extends BaseHookSupport<DeclarativeGuiFactoryHookData>
{
  public static DeclarativeGuiFactoryHookSupport getInstance()
  {
    return _sInstance;
  }
  
  private DeclarativeGuiFactoryHookSupport()
  {
    ExtensionRegistry extensionRegistry =
      ExtensionRegistry.getExtensionRegistry();
    HashStructureHook hook =
      (HashStructureHook)extensionRegistry.getHook(HOOK_ELEMENT);
    // _guiListener is an instance field initializer, so it is already set when the constructor
    // body runs.
    hook.addHashStructureHookListener(_guiListener);
  }
  
  private class GuiFactoryHookListener implements HashStructureHookListener
  {
    public static final String FACTORY = "xml-gui-factory";
    
    public void elementVisited(HashStructureHookEvent e)
    {
      _addGuiFactories(e.getNewElementHashStructure());
    }

    public void listenerAttached(HashStructureHookEvent e)
    {
      _addGuiFactories(e.getCombinedHashStructure());
    }
    
    private void _addGuiFactories(HashStructure structure)
    {
      if (structure != null)
      {
        // A null list means this structure declares no factories.
        List<HashStructure> xmlGuiFactories = structure.getAsList(FACTORY);
        if (xmlGuiFactories != null)
          for (HashStructure xmlGuiFactory : xmlGuiFactories)
            addHookData(DeclarativeGuiFactoryHookData.getInstance(xmlGuiFactory));
      }
    }
  }
  
  public static final ElementName
    HOOK_ELEMENT = new ElementName("http://xmlns.oracle.com/ide/extension",
                                   "xml-gui-factory-hook");
  /**
   * This is declared after HOOK_ELEMENT, so the constant is already initialized when the
   * constructor looks up the hook during static initialization.
   */
  private static DeclarativeGuiFactoryHookSupport _sInstance =
    new DeclarativeGuiFactoryHookSupport();

  private final HashStructureHookListener _guiListener =
    new GuiFactoryHookListener();
}
