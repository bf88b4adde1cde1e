/*
 * Gathers xml-view-factory declarations from the extension registry into the hook data kept by the
 * base class. The class initializer creates one instance, and its constructor attaches a listener
 * to the xml-view-factory-hook element. When the listener attaches, it reads the combined
 * structure of declarations made so far, and after that each newly visited element. Each child is
 * wrapped as DeclarativeViewFactoryHookData. DeclarativeViewFactory registers itself as a
 * hook-data listener through getInstance on its first createView call, and then evaluates each
 * entry's rule.
 */
package oracle.bali.xml.gui.jdev.extension.viewfactory;

import java.util.List;

import javax.ide.extension.ElementName;

import oracle.bali.xml.gui.jdev.extension.BaseHookSupport;
import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.extension.HashStructureHookEvent;
import oracle.ide.extension.HashStructureHookListener;
import oracle.javatools.data.HashStructure;

public final class DeclarativeViewFactoryHookSupport 
  extends BaseHookSupport<DeclarativeViewFactoryHookData>
{  

  private DeclarativeViewFactoryHookSupport()
  {
    ExtensionRegistry extReg = ExtensionRegistry.getExtensionRegistry();
    HashStructureHook hook = (HashStructureHook)extReg.getHook(HOOK_ELEMENT);
    // _viewListener is an instance field, so its initializer has already run when this line
    // executes.
    hook.addHashStructureHookListener(_viewListener);
  }
  
  /**
   *  Declarative view factory hook root Element name
   */
  public static final ElementName HOOK_ELEMENT = 
    new ElementName("http://xmlns.oracle.com/ide/extension", "xml-view-factory-hook");
  
  /**
   * Gets an instance of <code>DeclarativeViewFactoryHookSupport</code>.
   * @return the single instance of <code>DeclarativeViewFactoryHookSupport</code>.
   */
  public static DeclarativeViewFactoryHookSupport getInstance()
  {
    // The instance is built when the class initializes; _sInstance is declared after HOOK_ELEMENT,
    // so the constructor reads an initialized element name.
    return _sInstance;
  }
  
  private class ViewFactoryHookListener implements HashStructureHookListener
  {
    public static final String FACTORY = "xml-view-factory";
    
    public void elementVisited(HashStructureHookEvent e)
    {
      _addViewFactories(e.getNewElementHashStructure());
    }

    public void listenerAttached(HashStructureHookEvent e)
    {
      _addViewFactories(e.getCombinedHashStructure());
    }

    private void _addViewFactories(HashStructure hash)
    {
      if (hash != null)
      {
        // A null list means the structure has no xml-view-factory children, and nothing is added.
        List<HashStructure> xmlViewFactories = hash.getAsList(FACTORY);
        if (xmlViewFactories != null)
        {
          for (HashStructure xmlViewHash: xmlViewFactories)
          {
            // add to internal list of DeclarativeViewFactoryHookData
            DeclarativeViewFactoryHookData data = 
              DeclarativeViewFactoryHookData.getInstance(xmlViewHash);
            // The wrapper reads its rule, usages and factory class only when its own methods are
            // called.
            DeclarativeViewFactoryHookSupport.this.addHookData(data);        
          }
        }
      }
    }
  }
  
  // Singleton 
  private static DeclarativeViewFactoryHookSupport _sInstance = 
    new DeclarativeViewFactoryHookSupport();
  /**
   * The listener is an inner class, so every entry it finds goes to this outer instance's store.
   */
  private final HashStructureHookListener _viewListener = new ViewFactoryHookListener();
}
