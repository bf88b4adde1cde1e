/*
 * Picks the GUI for an XML view and usage by asking declaratively registered factories in turn. On
 * the first createGui call it registers itself once as a listener with the hook support singleton.
 * Hook data passed to hookDataAdded is kept only if its rule holds for this factory's context, and
 * it goes to the front of the list. createGui walks that list and returns the first non-null GUI
 * from an entry that declares the usage, or null if none does.
 */
package oracle.bali.xml.gui.jdev.extension.guifactory;

import java.util.concurrent.CopyOnWriteArrayList;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.XmlGuiFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.extension.HookDataListener;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

/**
 * A XmlGuiFactory utility class that makes the creation of
 * other factories driven by a declaratively specified extension.
 */
public class DeclarativeGuiFactory extends XmlGuiFactory
  implements HookDataListener<DeclarativeGuiFactoryHookData>
{
  public DeclarativeGuiFactory(JDevXmlContext xmlContext)
  {
    _xmlContext = xmlContext;
    // A copy-on-write list lets createGui iterate over a snapshot while hookDataAdded prepends
    // from another thread, without a ConcurrentModificationException.
    _factories = new CopyOnWriteArrayList<DeclarativeGuiFactoryHookData>();
  }
  
  @Override
  public XmlGui createGui(XmlView xmlView, XmlUsage usage)
  {
    // Registration happens on first use, not in the constructor, so factories only start arriving
    // once a GUI is first requested.
    ensureAttached();
    
    for (DeclarativeGuiFactoryHookData hookData : _factories)
      if (hookData.supportsUsage(usage))
      {
        // An entry that declares the usage may still return null, for example when its factory
        // class could not be created, and the search then moves on to older entries.
        XmlGui gui = hookData.createGui(xmlView, usage);
        if (gui != null)
          return gui;
      }
    
    return null;
  }
  
  //*********************************************************************
  // implements HookDataListener
  //*********************************************************************
  
  public void hookDataAdded(DeclarativeGuiFactoryHookData hookData)
  {
    // The rule is checked once, when the entry arrives, against this factory's context; an entry
    // that fails is dropped and never checked again.
    if (hookData.evaluateRule(_xmlContext))
    {
      // Prepend, so that later-added factories are asked first.
      _factories.add(0, hookData);
    }
  }
  
  //*********************************************************************
  // internal methods
  //*********************************************************************
  
  /**
   * Makes sure that we listen to hook data callbacks.
   */
  private synchronized void ensureAttached()
  {
    // The method is synchronized and the flag is tested under that lock, so concurrent first calls
    // register at most once.
    if (!_bAttached)
    {
      _bAttached = true;
      DeclarativeGuiFactoryHookSupport hook =
        DeclarativeGuiFactoryHookSupport.getInstance();
      hook.addHookDataListener(this);
    }
  }
  
  private final JDevXmlContext _xmlContext;
  private final CopyOnWriteArrayList<DeclarativeGuiFactoryHookData> _factories;
  
  private boolean _bAttached = false;
}
