package oracle.bali.xml.gui.jdev.extension.viewfactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.extension.util.HashStructureUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;
import oracle.ide.extension.LazyClassAdapter;
import oracle.ide.extension.rules.RuleEngine;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * An adapter class used to create <code>XmlView</code> objects from
 * a <code>HashStructure</code>.
 */
public class DeclarativeViewFactoryHookData extends HashStructureAdapter
{
  /**
   * The DeclarativeViewFactoryHookData constructor.
   * @param hash A HashStructure containing viewFactory data.
   */
  private DeclarativeViewFactoryHookData(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Gets an instance of <code>DeclarativeViewFactoryHookData</code>.
   * @param hash
   * @return The <code>DeclarativeViewFactoryHookData</code> instance referencing 
   * the hashstructure data passed in.
   */  
  public static DeclarativeViewFactoryHookData getInstance(HashStructure hash)
  {
    return new DeclarativeViewFactoryHookData(hash);
  }
  
  /**
   * Check if the contextual rule evaluates to true. 
   * @param xmlContext The context used to create the rule evaluation context.
   * @return true if the contextual rule evaluates to true.
   */
  public boolean evaluateRule(JDevXmlContext xmlContext)
  {
    // The rule is read from the "rule" entry.
    String rule = _hash.getString(RULE);
    RuleEngine engine = RuleEngine.getInstance();
    boolean validRule = engine.validateRuleReference(rule, null);
    // An unresolvable rule reference yields false without being evaluated, so the factory is never
    // used.
    return validRule && engine.evaluateRule(rule, xmlContext.createContext());
  }

  /**
   * Returns true if the given usage is supported by this view factory.
   * @param usage the usage for which the view is desired
   * @return true if the given usage is supported by this view factory.
   */
  public boolean supportsUsage(XmlUsage usage)
  {
    // An empty usage list means this factory supports no usage at all.
    return getXmlUsages().contains(usage);
  }
  
  /**
   * Creates an <code>XmlView</code> object.
   * @param model The model that the view needs to attach to
   * @param usage The usage for which a view is requested
   * @return An <code>XmlView</code> object or <code>null</code>.
   */
  public XmlView createView(XmlModel model,XmlUsage usage)
  {
    XmlView view = null;
    XmlViewFactory xmlViewFactory = getXmlViewFactory();
    // The factory is null when its class could not be created, and then no view is produced.
    if (xmlViewFactory != null)
    {
      view = xmlViewFactory.createView(model,usage);
    }
    return view;
  }
  
  /**
   * Convenience method for retrieving the list of usages specified by the 
   * usage hashstructure data.
   * @return A <code>XmlUsage</code> collection.
   */
  private synchronized Collection<XmlUsage> getXmlUsages()
  {
    // The list is built once and cached. It is synchronized so that concurrent callers share one
    // list, and an entry that failed is not retried.
    if (_usages == null)
    {
      _usages = new ArrayList<XmlUsage>();
      HashStructure usages = _hash.getHashStructure(USAGES);
      if (usages != null)
      {
        List usageData = usages.getAsList(USAGE);
        if ((usageData != null) && (!usageData.isEmpty()))
        {
          for (Object xmlUsage : usageData)
          {
            try
            {
              String usageName;
              // Each usage is expected to be a HashStructure whose text sits under "#text". Any
              // other value throws, is logged, and is skipped.
              HashStructure usage = (HashStructure)xmlUsage;
              usageName =  usage.getString("#text");
              if (usageName != null)
              {
                usageName = usageName.trim();
              }
              // Blank or whitespace-only text is skipped; for example "  edit  " becomes "edit",
              // while "   " adds nothing.
              if (usageName != null && usageName.length() > 0)
              {
                _usages.add(new XmlUsage(usageName));
              }
            }
            catch (Exception e)
            {
              HashStructureUtils.logExtensionMessage(Level.SEVERE, 
                                                     e.getLocalizedMessage(), _hash);          
            }
          }
        }
      }
    }
    return _usages;
  }

  /**
   * Convenience method for retrieving an <code>XmlViewFactory</code> 
   * instance that will be used to create the 
   * <code>XmlView</code> for a specific model and usage.
   * @return A <code>XmlViewFactory</code> object.
   */
  private synchronized XmlViewFactory getXmlViewFactory()
  {
    // The flag is set before the attempt, so a failed creation is logged once and later calls
    // return null.
    if (!this._bFactoryCreated) {
      this._bFactoryCreated = true;
      try {
        // The factory class name is the text of the "class-name" element.
        HashStructure factoryData = _hash.getHashStructure(CLASS);
        LazyClassAdapter lazyClassAdapter = LazyClassAdapter.getInstance(factoryData);
        _xmlViewFactory = (XmlViewFactory)lazyClassAdapter.createInstance(XmlViewFactory.class,
                                                                          "#text");
      } catch (Exception e) {
        HashStructureUtils.logExtensionMessage(Level.SEVERE, e.getLocalizedMessage(), this._hash);
      }
    } 
    return this._xmlViewFactory;
  }
  
  private static final String RULE = "rule";
  private static final String USAGES = "usages";
  private static final String USAGE = "usage";
  private static final String CLASS = "class-name";
 
  // data caches.
  private Collection<XmlUsage> _usages;  
  private boolean _bFactoryCreated;
  private XmlViewFactory _xmlViewFactory;
}
