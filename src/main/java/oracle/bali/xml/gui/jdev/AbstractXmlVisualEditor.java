package oracle.bali.xml.gui.jdev;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.ToolTipManager;

import oracle.bali.xml.addin.SchemaRegistryAddin;
import oracle.bali.xml.gui.GuiXmlContextUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.util.JDevUtils;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.editor.Editor;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Element;
import oracle.ide.model.UpdateMessage;
import oracle.ide.view.StatusProvider;

import org.w3c.dom.Node;

/**
 * Base class for JDeveloper XML Visual Editors.
 */
public abstract class AbstractXmlVisualEditor
  extends Editor
  implements StatusProvider, XmlGuiHostedJDevView
{
  /**
   * Constructs an XML Visual Editor.
   * 
   * @param usage the {@link XmlUsage} enum constant to which this editor
   *        corresponds
   */
  protected AbstractXmlVisualEditor(XmlUsage usage)
  {
    _usage = usage;
    _controller = XmlController.getXmlController(usage);

    getLogger().log(Level.FINER,
      "AbstractXmlVisualEditor constructed: {0}", this);
  }

  /**
   * Editor override.
   */
  public HelpInfo getHelpInfo()
  {
    // pick up the topic from the primary selected node
    XmlView view = getCurrentXmlView();
    if (view != null)
    {
      view.acquireReadLock();
      try
      {
        Selection selection = view.getSelection();
        if (!selection.isEmpty())
        {
          Node firstSelNode = selection.getEarliestSelectedNode();
          String info =
            getCurrentXmlGui().getHelpTopic(firstSelNode,
              view.getNodeXmlKey(firstSelNode));
          return new HelpInfo(info);
        }
      }
      finally
      {
        view.releaseReadLock();
      }
    }
    return super.getHelpInfo();
  }

  /**
   * Returns the actual GUI presented to the user.  Must be implemented by
   * subclasses.
   * 
   * @return the actual GUI presented to the user
   */
  public abstract Component getGUI();

  //---------------------------------------------------------------------------
  // Support

  /**
   * Handles a change in the XmlContext.  Note that the old and new XmlContexts
   * may be null.
   * 
   * @param oldXmlContext the old JDevXmlContext (possibly null)
   * @param newXmlContext the new JDevXmlContext (possibly null)
   */
  protected void handleXmlContextChange(
    JDevXmlContext oldXmlContext,
    JDevXmlContext newXmlContext
    )
  {
    // get the old GUIs (if they exist) before we change the field
    // save straight to temp variables since these might get changed
    // when newXmlContext is set below
    XmlGui oldGui = GuiXmlContextUtils.getGui(oldXmlContext, getXmlUsage(), false);
    // The old GUIs are looked up without creating them, so tearing down a context never builds a
    // GUI just to hide it.
    XmlGui oldStatusGui = JDevUtils.getStatusGui(oldXmlContext, false);

    // Save the new XmlContext
    XmlGui newGui = GuiXmlContextUtils.getGui(newXmlContext, getXmlUsage());
    // New GUIs are created if needed, because they are about to be attached and shown.
    XmlGui newStatusGui = JDevUtils.getStatusGui(newXmlContext);

    if (getLogger().isLoggable(Level.FINER))
    {
      getLogger().log(Level.FINER,
        "XmlContext on {0} changed from {1} to {2}",
        new Object[] { this, oldXmlContext, newXmlContext });
    }

    if (oldGui != null)
    {
      // Shouldn't really need to "hide" the gui.  But since we currently
      // mimic "normal" XmlVisualEditor behavior both old and new gui may
      // be shown.  So to ensure a "hidden" that goes out with every "shown"
      // we hide old gui when we switch it out
      oldGui.hidden();
      // Moving the listener from the old view to the new one keeps one registration per hosted
      // view. A view switched out no longer drives this editor's selection updates.
      oldGui.getView().removeModelListener(_listener);
      if (oldGui instanceof JDevViewHostedGui)
      {
        ((JDevViewHostedGui) oldGui).setOwningJDevView(null);
      }
    }
    if (newGui != null)
    {
      // Inform the GUI that it's being hosted in JDev
      // Note: this should only ever happen once per GUI instance
      if (newGui instanceof JDevViewHostedGui)
      {
        ((JDevViewHostedGui) newGui).setOwningJDevView(this);
      }
      newGui.getView().addModelListener(_listener);
    }
    if (oldStatusGui != null)
    {
      // Got to hide the old GUI, since when we go back and forth between
      // editors it won't be garbage collected but hangs around listening to
      // changes and consuming CPU.  Unfortunately the status bar seems to be
      // hardcoded to only have one StatusProvider GUI being called "hidden"
      // at a time.  [Since we use global XML contexts and editors, the old
      // and new GUIs will in fact be the same.]  So we can't be completely
      // sure that this gui will be hidden() correctly, but hopefully the new
      // editor calls shown() later and then does hidden() when it's deactivated
      // later.
      oldStatusGui.hidden();
    }
    if (newStatusGui != null)
    {
      // The old status GUI is hidden before the new one is shown. When both contexts share one
      // status GUI, this order leaves it shown.
      newStatusGui.shown();
    }

    if (newXmlContext != null)
    {
      // if this is a schema file, notify the schema registry
      SchemaRegistryAddin.loadSchema(newXmlContext.getIdeDocument());
    }

    // The field is written last, so while GUIs are detached and attached, getCurrentXmlContext
    // still reports the old context.
    _xmlContext = newXmlContext;
  }

  /**
   * @return the name of the continuous-ext-nodes-based menu to include as an
   *         "Additional Actions" section on this editor's context menu, or
   *         <code>null</code> if no such menu is to be included.
   */
  protected String getDynamicMenuName()
  {
    return null;
  }

  //---------------------------------------------------------------------------
  // XmlGuiHostedJDevView implementation

  /* (non-Javadoc)
   * @see oracle.bali.xml.gui.jdev.XmlGuiHostedJDevView#getXmlUsage()
   */
  public final XmlUsage getXmlUsage()
  {
    return _usage;
  }

  /* (non-Javadoc)
   * @see oracle.bali.xml.gui.jdev.XmlGuiHostedJDevView#getCurrentXmlGui()
   */
  public final XmlGui getCurrentXmlGui()
  {
    // Unlike the asynchronous editor, this always asks for the GUI to be created when a context
    // exists.
    return GuiXmlContextUtils.getGui(getCurrentXmlContext(), getXmlUsage());
  }

  /**
   * @return the {@link JDevXmlContext} corresponding to this editor's context,
   *         or <code>null</code> if no such context has been set
   */
  protected JDevXmlContext getCurrentXmlContext()
  {
    return _xmlContext;
  }

  //---------------------------------------------------------------------------
  // Convenience

  /**
   * @return the {@link oracle.bali.xml.model.XmlModel} corresponding to this
   *         editor's Context, or <code>null</code> if no such context has been
   *         set
   */
  protected final XmlModel getCurrentXmlModel()
  {
    return GuiXmlContextUtils.getModel(getCurrentXmlContext());
  }

  /**
   * @return the {@link oracle.bali.xml.model.XmlView} corresponding to this
   *         editor's Context, or <code>null</code> if no such context has been
   *         set
   */
  protected final XmlView getCurrentXmlView()
  {
    return GuiXmlContextUtils.getView(getCurrentXmlContext(), getXmlUsage());
  }

  //---------------------------------------------------------------------------
  // Editor overrides

  public Controller getController()
  {
    return getXmlController();
  }

  /**
   * Sets the IDE Context on the editor.  During setting, handles XML context
   * changes.
   * @see oracle.ide.view.View#setContext(oracle.ide.Context)
   */
  public void setContext(Context context)
  {
    getLogger().log(Level.FINER, "Set IDE context on editor: {0}", this);

    JDevXmlContext oldXmlContext = getCurrentXmlContext();

    //
    // Save the new XmlContext
    //
    JDevXmlContext newXmlContext = JDevXmlContext.getXmlContext(context);
    // This is an identity comparison. Setting the same context again skips the hide, listener and
    // show cycle.
    if (oldXmlContext != newXmlContext)
    {
      handleXmlContextChange(oldXmlContext, newXmlContext);
    }
    _xmlContext = newXmlContext;
    // The inherited context is set after the XML context switch. During handleXmlContextChange,
    // getContext still returns the previous IDE context.
    super.setContext(context);
  }

  /**
   * Hook method called when this editor is opened / loaded.  Must not change
   * our context.
   */
  public void open()
  {
    getLogger().log(Level.FINER, "Editor opened: {0}", this);
  }

  /**
   * Hook method called when this editor is closed / about to be removed.
   */
  public void close()
  {
    super.close();

    getLogger().log(Level.FINER, "Editor closed: {0}", this);

    //
    // handleXmlContextChange helps avoid memory leaks by handling this stuff,
    // so we should be OK just calling it here and passing null as the new
    // context
    //
    JDevXmlContext context = getCurrentXmlContext();
    if (context != null)
    {
      // The GUI is fetched before the context is cleared, so it can still be disposed afterwards.
      // handleXmlContextChange hides and detaches it first.
      XmlGui currentGui =
        GuiXmlContextUtils.getGui(context, getXmlUsage(), false);
      handleXmlContextChange(context, null);

      // Dispose the GUI, if it exists
      if (currentGui != null)
      {
        currentGui.dispose();
      }
    }
    // Even if we don't have an XML context, we should have a JDev Context,
    // so clear its selection
    Context ideContext = getContext();
    if (ideContext != null)
    {
      // The IDE selection is cleared whether or not an XML context existed.
      ideContext.setSelection(null);
    }
    _xmlContext = null;
  }

  /**
   * Hook method called when this editor is "activated" (e.g., tab brings this
   * editor to the top).  Must not change our context.
   */
  public void activate()
  {
    super.activate();

    getLogger().log(Level.FINER, "Editor activated: {0}", this);

    // Indicate that GUI is now "active"
    JDevXmlContext context = getCurrentXmlContext();
    if (context != null)
    {
      // getCurrentXmlGui creates the GUI if needed, so activation can build it. If it still yields
      // null, null is passed.
      context.acquireActiveGui(getCurrentXmlGui());
    }
  }

  /**
   * Hook method called after this editor is no longer visible.
   * Note that this should be called no matter whether this is the active tab.
   * This means that the XML gui could be "hidden" through this method, then
   * "activated" and "shown" through a tab change that takes us back to this XML
   * view.
   */
  public void editorHidden()
  {
    super.editorHidden();

    getLogger().log(Level.FINER, "Editor hidden: {0}", this);

    // Notify the GUI
    // Note: even though we should have a context, we should not
    // create a GUI if it doesn't exist
    XmlGui gui =
      GuiXmlContextUtils.getGui(getCurrentXmlContext(), getXmlUsage(), false);
    if (gui != null)
    {
      gui.hidden();
    }

    // Also notify the status bar
    // We don't need a GUI anymore, so don't create one
    XmlGui statusGui = JDevUtils.getStatusGui(_xmlContext, false);
    if (statusGui != null)
    {
      statusGui.hidden();
    }

    // Toggle tooltips off and back on so that any tooltip still showing
    // is dismissed
    boolean enabled = ToolTipManager.sharedInstance().isEnabled();
    // Turning tooltips off and restoring the previous state dismisses a visible tooltip without
    // changing whether tooltips are enabled.
    ToolTipManager.sharedInstance().setEnabled(false);
    ToolTipManager.sharedInstance().setEnabled(enabled);
  }

  /**
   * Hook method called when this editor's GUI component becomes visible.  Must
   * not change our context.
   */
  @Override
  public void editorShown()
  {
    super.editorShown();

    getLogger().log(Level.FINER, "Editor shown: {0}", this);

    // Notify the GUI
    XmlGui gui = getCurrentXmlGui();
    if (gui != null)
    {
      gui.shown();
    }

    // And notify the status bar
    XmlGui statusGui = JDevUtils.getStatusGui(_xmlContext);
    if (statusGui != null)
    {
      statusGui.shown();
    }
  }

  /**
   * Editor implementation.
   */
  public void update(Object arg1, UpdateMessage pMessage)
  {
  }

  /**
   * Editor implementation.
   */
  @Override
  protected Element[] getSelectionFromUI()
  {
    JDevXmlContext xmlContext = getCurrentXmlContext();
    if (xmlContext != null)
    {
      // The selection is reported as a single proxy element for the whole XML context. With no
      // context it is null.
      return new Element[] { xmlContext.createSelectionProxyElement() };
    }
    return null;
  }

  //---------------------------------------------------------------------------
  // StatusProvider implementation

  /* (non-Javadoc)
   * @see oracle.ide.view.StatusProvider#getCustomCells()
   */
  public JComponent[] getCustomCells()
  {
    JDevStatusBarGui gui = JDevUtils.getStatusGui(_xmlContext);
    if (gui != null)
    {
      return gui.getCustomCells();
    }
    return null;
  }

  /* (non-Javadoc)
   * @see oracle.ide.view.StatusProvider#isExpandable(javax.swing.JComponent)
   */
  public boolean isExpandable(JComponent component)
  {
    JDevStatusBarGui gui = JDevUtils.getStatusGui(_xmlContext);
    if (gui != null)
    {
      return gui.isExpandable(component);
    }
    return false;
  }

  /**
   * XmlVisualEditor implementation.
   */
  @Override
  public Object getEditorAttribute(String id)
  {
    // For "menu_id" the subclass menu name wins only when one is supplied. Otherwise the inherited
    // value is returned.
    if ("menu_id".equals(id))
    {
      String val = getDynamicMenuName();
      if (val != null) return val;
    }
    return super.getEditorAttribute(id);
  }

  //---------------------------------------------------------------------------

  /**
   * @return the {@link Logger} to use for this editor
   */
  protected final Logger getLogger()
  {
    return _LOGGER;
  }

  protected final XmlController getXmlController()
  {
    return _controller;
  }

  @Override
  public void prepareForSaving(boolean closing)
  {
    super.prepareForSaving(closing);

    if (closing)
    {
      // Forcibly end editing before closing so that skin's focus
      // listener picks it up (e.g., if they're editing a value in their
      // container when they close the document, they probably expect it to
      // "take")
      Component comp =
        KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
      // Only a focus owner inside this editor's GUI is affected.
      if (comp != null && _isParentOf(getGUI(), comp))
      {
        // This is a synthetic, non-temporary FOCUS_LOST sent straight to the owner's listeners.
        // Real focus does not move, but listeners that commit on focus loss apply a pending edit
        // before closing.
        FocusEvent event = new FocusEvent(comp, FocusEvent.FOCUS_LOST, false);
        for (FocusListener listener : comp.getFocusListeners())
        {
          listener.focusLost(event);
        }
      }
    }
  }

  /**
   * Walks up the parent chain and is true when comp is gui itself or nested inside it.
   */
  private boolean _isParentOf(Component gui, Component comp)
  {
    while (comp != null && comp != gui)
    {
      comp = comp.getParent();
    }
    return (comp == gui);
  }

  //---------------------------------------------------------------------------
  // Member Data

  // Used to check for selection changes
  private class Listener extends XmlModelAdapter
  {
    /* (non-Javadoc)
     * @see oracle.bali.xml.model.XmlModelListener#modelChanged(oracle.bali.xml.model.XmlModelEvent)
     */
    public void modelChanged(XmlModelEvent evt)
    {
      // Only the last view supporting inspection pushes selection changes to the IDE.
      if (evt.isSelectionChanged())
      {
        // Do not update selection if we're not the last active view,
        // since that means another editor supports inspection and that
        // the selection change should really be being routed through 
        // them.  This shouldn't happen very often.
        if (JDevInspectableViewTracker.INSTANCE.getLastViewSupportingInspection(
          AbstractXmlVisualEditor.this) == AbstractXmlVisualEditor.this)
        {
          updateSelectionImpl(/*byUser*/true);
        }
      }
    }
  }

  // My XML context
  private JDevXmlContext _xmlContext;

  private final XmlUsage _usage;
  private final XmlController _controller;
  /**
   * There is one listener per editor, so add and remove in handleXmlContextChange always refer to
   * the same object.
   */
  private final AbstractXmlVisualEditor.Listener _listener =
    new AbstractXmlVisualEditor.Listener();

  // Our logger
  private static final Logger _LOGGER =
    Logger.getLogger(AbstractXmlVisualEditor.class.getName());
}
