package oracle.bali.xml.gui.jdev.extension.viewfactory;

import java.util.concurrent.CopyOnWriteArrayList;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.extension.HookDataListener;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;

/**
 * A factory class that produces views from hook data.
 */
public class DeclarativeViewFactory extends XmlViewFactory 
  implements HookDataListener<DeclarativeViewFactoryHookData>
{
  /**
   * Creates the factory. 
   */
  public DeclarativeViewFactory(JDevXmlContext xmlContext)
  {
    super();
    _xmlContext = xmlContext;
    _factories = new CopyOnWriteArrayList<DeclarativeViewFactoryHookData>();
  }

  /**
   * Creates an XmlView for the provided XmlModel by asking each registered
   * hook factory that supports the given usage, in order, and returning the
   * first non-null view.
   * @param model the model that will "own" this view
   * @param defaultUsage the usage that this view should be set to by default
   * @return the created view, or null if no factory produced one
   */
  @Override
  public XmlView createView(XmlModel model, XmlUsage defaultUsage)
  {
    // The hook listener is attached lazily on the first view request rather than in the
    // constructor.
    ensureAttached();
    XmlView view = null;
    // The copy-on-write list is iterated over a snapshot, so factories added during this loop are
    // seen only by later calls.
    for (DeclarativeViewFactoryHookData xmlViewFactory : _factories)
    {
      if (xmlViewFactory.supportsUsage(defaultUsage))
      {
        view = xmlViewFactory.createView(model,defaultUsage);
        if (view != null)
          return view;
      }
    }
    return null;
  }

  @Override
  public void hookDataAdded(DeclarativeViewFactoryHookData hookData)
  {
    // The rule is evaluated once, when the data is added, and data whose rule fails is never kept.
    // Inserting at index 0 lets the most recently added factory win over earlier ones.
    if (hookData.evaluateRule(_xmlContext))
    {
      // add the factory to the beginning of the list
      _factories.add(0, hookData);
    }
  }
  
  /**
   * This is synchronized so that the listener is registered at most once per factory.
   */
  private synchronized void ensureAttached()
  {
    if (!_bAttached)
    {
      _bAttached = true;
      DeclarativeViewFactoryHookSupport.getInstance().addHookDataListener(this);
    }
  }

  private final JDevXmlContext _xmlContext;
  private final CopyOnWriteArrayList<DeclarativeViewFactoryHookData> _factories;
  private boolean _bAttached = false;
}
