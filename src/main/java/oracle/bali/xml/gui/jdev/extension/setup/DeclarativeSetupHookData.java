package oracle.bali.xml.gui.jdev.extension.setup;

import java.util.logging.Level;

import oracle.bali.xml.gui.jdev.extension.util.HashStructureUtils;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.ide.extension.LazyClassAdapter;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * Provides declarative registration of <code>XmlContextSetupHook</code>
 * instances.  See <code>DeclarativeSetupHookSupport</code> for details of
 * declarative registration.
 */
public class DeclarativeSetupHookData extends HashStructureAdapter
{

  /**
   *  Private DeclarativeSetupHookData constructor.
   *  @param hash
   */
  private DeclarativeSetupHookData(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Creates an instance of <code>XmlContextSetupHook</code>
   * @return an instance of <code>XmlContextSetupHook</code>
   */
  public XmlContextSetupHook createSetupHookInstance()
  {
    // This is double-checked creation. Because _classCreated is volatile, the hook written inside
    // the lock is visible to any caller whose unlocked check sees the flag set.
    if (!_classCreated)
    {
      synchronized (this)
      {
        if (!_classCreated)
        {
          try
          {
            LazyClassAdapter adapter = LazyClassAdapter.getInstance(_hash);
            _xmlContextSetupHook = 
                (XmlContextSetupHook)adapter.createInstance(XmlContextSetupHook.class,
                                                            CLASS);                
          }
          catch (Exception e)
          {
            // On failure the error is logged against the declaring extension, and this method
            // returns null.
            HashStructureUtils.logExtensionMessage(Level.SEVERE, 
                                                   e.getLocalizedMessage(), _hash);
          }
          finally
          {
            // The flag is set in finally, so a failed creation is tried only once. Later calls
            // return null without retrying or logging again.
            _classCreated = true;
          }
        }
      }
    }
    return _xmlContextSetupHook;
  }
  
  /**
   * Gets an instance of <code>DeclarativeSetupHookData</code>.
   * @param hash
   * @return The <code>DeclarativeSetupHookData</code> instance referencing 
   * the hashstructure data passed in.
   */
  public static DeclarativeSetupHookData getInstance(HashStructure hash)
  {
    return new DeclarativeSetupHookData(hash);
  }
  
  private static final String CLASS = "class";
  
  private volatile boolean _classCreated = false;
  private XmlContextSetupHook _xmlContextSetupHook = null;
}
