/*
 * Gathers declarative XmlContextSetupHook entries from the IDE extension registry into the hook
 * data kept by the base class. The class initializer creates one instance, and its constructor
 * attaches a listener to the xmlef-ide-hook element. When the listener attaches, it reads the
 * combined structure of declarations made so far, and after that each newly visited element. Each
 * xmlContextSetupHook child is wrapped as DeclarativeSetupHookData and added through addHookData;
 * the hook class itself is instantiated only later, when createSetupHookInstance is called.
 */
package oracle.bali.xml.gui.jdev.extension.setup;

import java.util.List;

import javax.ide.extension.ElementName;

import oracle.bali.xml.gui.jdev.extension.BaseHookSupport;
import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.extension.HashStructureHookEvent;
import oracle.ide.extension.HashStructureHookListener;
import oracle.javatools.data.HashStructure;

public final class DeclarativeSetupHookSupport extends BaseHookSupport<DeclarativeSetupHookData>
{  

  private DeclarativeSetupHookSupport()
  {
    ExtensionRegistry extReg = ExtensionRegistry.getExtensionRegistry();
    // The cast requires that the hook registered under HOOK_ELEMENT is a HashStructureHook.
    HashStructureHook hook = (HashStructureHook)extReg.getHook(HOOK_ELEMENT);
    // Instance field initializers run before this constructor body, so _hashListener is already
    // set here.
    hook.addHashStructureHookListener(_hashListener);
  }
  
  /**
   *  Declarative Setup hook root Element name
   */
  public static final ElementName HOOK_ELEMENT = 
    new ElementName("http://xmlns.oracle.com/ide/extension", "xmlef-ide-hook");
  
  /**
   * Declarative setup hook local name
   */
  public static final String SETUP_HOOK_LOCAL_NAME = "xmlContextSetupHook";
  
  /**
   * Gets an instance of <code>DeclarativeSetupHookSupport</code>.
   * @return the single instance of <code>DeclarativeSetupHookSupport</code>.
   */
  public static DeclarativeSetupHookSupport getInstance()
  {
    return _sInstance;
  }
  
  private class HashListener implements HashStructureHookListener
  {
    public HashListener()
    {
    }
    
    public void listenerAttached(HashStructureHookEvent e)
    {
      // The combined structure covers declarations that were read before this listener was
      // attached.
      _process(e.getCombinedHashStructure());
    }

    public void elementVisited(HashStructureHookEvent e)
    {
      // Only the element just visited is read here.
      _process(e.getNewElementHashStructure());
    }
    
    private void _process(HashStructure hash)
    {
      // A null structure, or one with no xmlContextSetupHook children, adds nothing.
      if (hash != null)
      {
        List<HashStructure> xmlContextSetupHooks = 
          hash.getAsList(SETUP_HOOK_LOCAL_NAME);
        if (xmlContextSetupHooks != null)
        {
          for (HashStructure setupHookHash: xmlContextSetupHooks)
          {
            // Only the wrapper is created here; no hook class is loaded at this point.
            DeclarativeSetupHookData data = 
              DeclarativeSetupHookData.getInstance(setupHookHash);
            DeclarativeSetupHookSupport.this.addHookData(data);        
          }
        }
      }
    }
  }

  // Singleton 
  private static DeclarativeSetupHookSupport _sInstance = 
    new DeclarativeSetupHookSupport();
  private final HashStructureHookListener _hashListener = new HashListener();
}
