// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui;

import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

/**
 * An XmlContext with guis: the view and the gui of each XmlUsage are created on demand (the gui
 * by the registered gui factories) and cached; the context also tracks the active gui.
 */
public class GuiXmlContext extends XmlContext
{
  public GuiXmlContext()
  {
  }

  /** The view for the usage, created once per usage. */
  public synchronized XmlView getView(XmlUsage usage)
  {
    XmlView view = _views.get(usage);
    if (view == null && getModel() != null)
    {
      view = createView(usage);
      if (view != null)
        _views.put(usage, view);
    }
    return view;
  }

  /** The view of the active gui, or null. */
  public XmlView getActiveView()
  {
    XmlGui gui = getActiveGui();
    return (gui == null) ? null : gui.getView();
  }

  public void registerGuiFactory(XmlGuiFactory factory)
  {
    _guiFactories.add(factory);
  }

  protected List<XmlGuiFactory> getGuiFactories()
  {
    return new ArrayList<XmlGuiFactory>(_guiFactories);
  }

  public XmlGui getGui(XmlUsage usage)
  {
    return getGui(usage, true);
  }

  /** The gui for the usage; made by the first gui factory that has one if absent and asked to. */
  public synchronized XmlGui getGui(XmlUsage usage, boolean createIfNeeded)
  {
    XmlGui gui = _guis.get(usage);
    if (gui == null && createIfNeeded && !isDisposed())
    {
      XmlView view = getView(usage);
      for (XmlGuiFactory f : getGuiFactories())
      {
        gui = f.createGui(view, usage);
        if (gui != null)
        {
          _guis.put(usage, gui);
          break;
        }
      }
    }
    return gui;
  }

  public XmlGui getActiveGui()
  {
    return _activeGui;
  }

  /** Makes newGui the active gui and returns the gui that is active now. */
  protected XmlGui setActiveGui(XmlGui newGui, XmlGui oldGui)
  {
    _activeGui = newGui;
    return newGui;
  }

  /** Called when a gui of this context receives an input event. */
  public void guiReceivedEventHook(XmlGui gui, InputEvent event)
  {
  }

  public void showErrorMessage(String message)
  {
    showErrorMessage(message, null, null);
  }

  public synchronized Object getVersionManager()
  {
    if (_versionManager == null)
      _versionManager = createVersionManager();
    return _versionManager;
  }

  protected Object createVersionManager()
  {
    return null;
  }

  protected void disposeImpl()
  {
    List<XmlGui> guis;
    synchronized (this)
    {
      guis = new ArrayList<XmlGui>(_guis.values());
      _guis.clear();
      _views.clear();
      _activeGui = null;
    }
    for (XmlGui gui : guis)
      gui.dispose();
    super.disposeImpl();
  }

  private final List<XmlGuiFactory> _guiFactories = new CopyOnWriteArrayList<XmlGuiFactory>();
  private final Map<XmlUsage, XmlGui> _guis = new HashMap<XmlUsage, XmlGui>();
  private final Map<XmlUsage, XmlView> _views = new HashMap<XmlUsage, XmlView>();
  private XmlGui _activeGui;
  private Object _versionManager;
}
