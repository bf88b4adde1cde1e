/*
 * Singleton that gathers palette item handler declarations from the extension registry. Its
 * constructor runs during class initialization and attaches a listener to the "xmlef-ide-hook"
 * hook. The listener wraps each "xmlPaletteItemHandler" child in hook data and passes it to the
 * inherited addHookData. listenerAttached scans the combined structure and elementVisited scans
 * only the newly visited element.
 */
package oracle.bali.xml.gui.jdev.extension.itemhandler;

import java.util.List;

import javax.ide.extension.ElementName;

import oracle.bali.xml.gui.jdev.extension.BaseHookSupport;
import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.extension.HashStructureHookEvent;
import oracle.ide.extension.HashStructureHookListener;
import oracle.javatools.data.HashStructure;

public final class DeclarativeItemHandlerHookSupport
  extends BaseHookSupport<DeclarativeItemHandlerHookData>
{
  public static DeclarativeItemHandlerHookSupport getInstance()
  {
    return _sInstance;
  }
  
  private DeclarativeItemHandlerHookSupport()
  {
    ExtensionRegistry extensionRegistry =
      ExtensionRegistry.getExtensionRegistry();
    HashStructureHook hook =
      (HashStructureHook) extensionRegistry.getHook(HOOK_ELEMENT);
    // _hashListener is set by its field initializer before the constructor body runs, so it is not
    // null here.
    hook.addHashStructureHookListener(_hashListener);
  }
  
  private class HashListener implements HashStructureHookListener
  {
    public void listenerAttached(HashStructureHookEvent e)
    {
      _process(e.getCombinedHashStructure());
    }

    public void elementVisited(HashStructureHookEvent e)
    {
      _process(e.getNewElementHashStructure());
    }
    
    private void _process(HashStructure structure)
    {
      if (structure != null)
      {
        // Other children of the hook element are ignored; only the entries with this local name
        // are read.
        List<HashStructure> itemHandlerHookList =
            structure.getAsList(ITEM_HANDLER_HOOK_LOCAL_NAME);

        if (itemHandlerHookList != null)
        {
          for (HashStructure itemHandlerHook : itemHandlerHookList)
            addHookData(DeclarativeItemHandlerHookData.getInstance(itemHandlerHook));
        }
      }
    }
  }
  
  public static final ElementName
    HOOK_ELEMENT = new ElementName("http://xmlns.oracle.com/ide/extension",
                                   "xmlef-ide-hook");
  public static final String ITEM_HANDLER_HOOK_LOCAL_NAME =
    "xmlPaletteItemHandler";
  /**
   * This is declared after HOOK_ELEMENT, so the constant already exists when the constructor looks
   * up the hook during static initialization.
   */
  private static DeclarativeItemHandlerHookSupport _sInstance =
    new DeclarativeItemHandlerHookSupport();

  private final HashStructureHookListener _hashListener =
    new HashListener();
}
