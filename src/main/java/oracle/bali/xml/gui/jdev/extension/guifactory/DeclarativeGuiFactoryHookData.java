/*
 * Wraps one declared GUI factory entry from an extension's hash structure and answers three
 * questions about it: does its rule hold, which usages does it serve, and what GUI does it build.
 * The usages come from the "usages"/"usage" children and are parsed and cached on first use. The
 * factory named by "class-name" is created lazily and cached after a single attempt, whether or
 * not that attempt succeeds. Parse and creation errors are logged against the declaration instead
 * of being thrown. Both caches are guarded by the instance's lock.
 */
package oracle.bali.xml.gui.jdev.extension.guifactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.XmlGuiFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.extension.util.HashStructureUtils;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.ide.extension.LazyClassAdapter;
import oracle.ide.extension.rules.RuleEngine;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * Wrapper HashStructure modelling the declaration of an extension's
 * XmlGuiFactory.
 */
public class DeclarativeGuiFactoryHookData extends HashStructureAdapter
{
  private DeclarativeGuiFactoryHookData(HashStructure hash)
  {
    super(hash);
  }
  
  public static DeclarativeGuiFactoryHookData getInstance(HashStructure hash)
  {
    return new DeclarativeGuiFactoryHookData(hash);
  }

  public boolean evaluateRule(JDevXmlContext xmlContext)
  {
    // The rule id comes from the "rule" key; only an id the engine validates is evaluated, and any
    // other id makes the entry inapplicable.
    String ruleId = _hash.getString("rule");
    RuleEngine re = RuleEngine.getInstance();
    
    if (re.validateRuleReference(ruleId, null))
      return re.evaluateRule(ruleId, xmlContext.createContext());
    else
      return false;
  }

  /**
   * Returns true if our usages declaration contains the asked-for usage.
   */
  public boolean supportsUsage(XmlUsage xmlUsage)
  {
    // This reads the cached list, so the declaration is parsed only on the first call.
    return getXmlUsages().contains(xmlUsage);
  }
  
  //*********************************************************************
  // XmlGuiFactory delegation
  //*********************************************************************
  
  public XmlGui createGui(XmlView xmlView, XmlUsage xmlUsage)
  {
    XmlGuiFactory xgf = getXmlGuiFactory();
    // With no factory, because creation failed or no class is declared, there is no GUI, and the
    // caller falls through to the next entry.
    if (xgf != null)
      return xgf.createGui(xmlView, xmlUsage);
    else
      return null;
  }
  
  /**
   * Caches an XmlUsage collection constructed based on the
   * <usages> section in the declaration.
   */
  private synchronized Collection<XmlUsage> getXmlUsages()
  {
    // The list is built once; if there is no usages section it stays empty, and supportsUsage then
    // always answers false.
    if (_usages == null)
    {
      _usages = new ArrayList<XmlUsage>();
      HashStructure usagesHash =
        _hash.getHashStructure(USAGES);
      if (usagesHash != null)
      {
        // A missing list and an empty list both yield no usages.
        List usageList = usagesHash.getAsList(USAGE);
        if ((usageList != null) && !usageList.isEmpty())
          for (Object o : usageList)
          {
            try
            {
              // The cast sits inside the try, so an entry that is not a hash structure is logged
              // and skipped while the rest are still read.
              HashStructure usageHash = (HashStructure) o;
              // "#text" is the element's text; it is trimmed, so " edit " becomes "edit", and
              // blank entries are skipped.
              String usageStr = usageHash.getString("#text");
              if (usageStr != null)
                usageStr = usageStr.trim();
              if (usageStr != null && usageStr.length() > 0)
                _usages.add(new XmlUsage(usageStr));
            }
            catch (Exception ex)
            {
              // The declaration is passed along so the log identifies which extension entry
              // failed.
              HashStructureUtils.logExtensionMessage(Level.SEVERE,
                                                     ex.getLocalizedMessage(),
                                                     _hash);
            }
          }
      }
    }
    
    return _usages;
  }
  
  /**
   * Caches a XmlGuiFactory object instantiated based on the
   * <class-name> section in the declaration.
   */
  private synchronized XmlGuiFactory getXmlGuiFactory()
  {
    if (!_bFactoryCreated)
    {
      // The flag is set before the attempt, so a failed creation is not retried and later calls
      // return null.
      _bFactoryCreated = true;
      try
      {
        HashStructure factoryHash =
          _hash.getHashStructure(CLASS);
        LazyClassAdapter lazyClassAdapter =
            LazyClassAdapter.getInstance(factoryHash);
        // The class name is read from the text of the class-name element and instantiated as an
        // XmlGuiFactory.
        _xmlGuiFactory = (XmlGuiFactory)
            lazyClassAdapter.createInstance(XmlGuiFactory.class, "#text");
      }
      catch (Exception e)
      {
        HashStructureUtils.logExtensionMessage(Level.SEVERE,
                                               e.getLocalizedMessage(),
                                               _hash);
      }
    }
    
    return _xmlGuiFactory;
  }
  
  /**
   * Null until the first getXmlUsages call, then never null.
   */
  private Collection<XmlUsage> _usages;
  private boolean _bFactoryCreated;
  private XmlGuiFactory _xmlGuiFactory;
  
  private static final String USAGES = "usages";
  private static final String USAGE = "usage";
  private static final String CLASS = "class-name";
}
