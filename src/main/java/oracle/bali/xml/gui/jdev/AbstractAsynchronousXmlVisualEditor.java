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
import oracle.bali.xml.gui.jdev.util.AsynchronousXmlGuiUtils;
import oracle.bali.xml.gui.jdev.util.JDevUtils;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.editor.AsynchronousEditor;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Element;
import oracle.ide.model.UpdateMessage;
import oracle.ide.view.StatusProvider;

import org.w3c.dom.Node;

/**
 * Base class for JDeveloper XML Visual Editors.
 */
public abstract class AbstractAsynchronousXmlVisualEditor
  extends AsynchronousEditor
  implements StatusProvider, XmlGuiHostedJDevView
{
  /**
   * Constructs an XML Visual Editor.
   * 
   * @param usage the {@link XmlUsage} enum constant to which this editor
   *        corresponds
   */
  protected AbstractAsynchronousXmlVisualEditor(XmlUsage usage)
  {
    // The usage is fixed for the editor's lifetime. Every GUI, view, status GUI and controller
    // lookup below is keyed by it, so one editor instance only ever hosts the GUI for this usage.
    _usage = usage;
    _controller = XmlController.getXmlController(usage);

    getLogger().log(Level.FINER,
      "AbstractAsynchronousXmlVisualEditor constructed: {0}", this);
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

    // The field is written last, so while the old GUI is detached and the new one attached,
    // getCurrentXmlContext still reports the old context.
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
    // Until the asynchronous load has delivered a context, this and the other accessors return
    // null, so every caller must handle a null GUI, context, model or view.
    if (!isContentModelLoaded()) return null;
    JDevXmlContext context = getCurrentXmlContext();
    // A disposed context, or no context, only yields a GUI that already exists. A new one is never
    // built for it.
    boolean createIfNeeded = (context != null && !context.isDisposed());
    return GuiXmlContextUtils.getGui(context, getXmlUsage(), createIfNeeded);
  }

  /**
   * @return the {@link JDevXmlContext} corresponding to this editor's context,
   *         or <code>null</code> if no such context has been set
   */
  protected JDevXmlContext getCurrentXmlContext()
  {
    if (!isContentModelLoaded()) return null;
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
    if (!isContentModelLoaded()) return null;
    return GuiXmlContextUtils.getModel(getCurrentXmlContext());
  }

  /**
   * @return the {@link oracle.bali.xml.model.XmlView} corresponding to this
   *         editor's Context, or <code>null</code> if no such context has been
   *         set
   */
  protected final XmlView getCurrentXmlView()
  {
    if (!isContentModelLoaded()) return null;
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
  protected void doSetContext(Context ideContext)
  {
    getLogger().log(Level.FINER, "Set IDE context on editor: {0}", this);

    JDevXmlContext oldXmlContext = getCurrentXmlContext();
    // In asynchronous mode the context comes from the one loaded in getEditorContent. In
    // synchronous mode it is resolved from the IDE context here.
    JDevXmlContext newXmlContext = _newXmlContext;
    if (!asyncModeEnabled())
      newXmlContext = JDevXmlContext.getXmlContext(ideContext);

    //
    // Save the new XmlContext
    //
    if (oldXmlContext != newXmlContext)
    {
      handleXmlContextChange(oldXmlContext, newXmlContext);
    }
    _xmlContext = newXmlContext;
  }

  /**
   * Hook method called when this editor is opened / loaded.
   */
  protected void openImpl(boolean isContentAvailable)
  {
    getLogger().log(Level.FINER, "Editor opened: {0}", this);
  }

  /**
   * Hook method called when this editor is closed / about to be removed.
   */
  protected void closeImpl(boolean isContentAvailable)
  {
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
   * editor to the top).  Does nothing further if the content is not available.
   */
  protected void activateImpl(boolean isContentAvailable)
  {
    super.activateImpl(isContentAvailable);
    getLogger().log(Level.FINER, "Editor activated: {0}", this);

    // With no content, the inherited handling and logging still run, but no GUI is touched or
    // created.
    if (!isContentAvailable) return;

    // Notify the GUI
    XmlGui gui = getCurrentXmlGui();
    if (gui != null)
    {
      gui.activate();
    }

    // Indicate that GUI is now "active"
    JDevXmlContext context = getCurrentXmlContext();
    if (context != null)
    {
      // The context is marked active even when no GUI could be obtained, in which case null is
      // passed.
      context.acquireActiveGui(gui);
    }
  }

  /**
   * Hook method called when this editor is "deactivated" (e.g., tab is pushed
   * to the background).  Does nothing further if the content is not available.
   */
  protected void deactivateImpl(boolean isContentAvailable)
  {
    super.deactivateImpl(isContentAvailable);
    getLogger().log(Level.FINER, "Editor deactivated: {0}", this);

    if (!isContentAvailable) return;

    // Notify the GUI
    JDevXmlContext context = getCurrentXmlContext();
    // Note: even though we should have a context, we should not
    // create a GUI if it doesn't exist
    XmlGui gui = GuiXmlContextUtils.getGui(context, getXmlUsage(), false);
    if (gui != null)
    {
      gui.deactivate();
    }
  }

  /**
   * Hook method called after this editor is no longer visible.
   * Note that this should be called no matter whether this is the active tab.
   * This means that the XML gui could be "hidden" through this method, then
   * "activated" and "shown" through a tab change that takes us back to this XML
   * view.  Does nothing further if the content is not available.
   */
  protected void hiddenImpl(boolean isContentAvailable)
  {
    getLogger().log(Level.FINER, "Editor hidden: {0}", this);

    if (!isContentAvailable) return;

    // Notify the GUI
    JDevXmlContext context = getCurrentXmlContext();
    // Note: even though we should have a context, we should not
    // create a GUI if it doesn't exist
    XmlGui gui = GuiXmlContextUtils.getGui(context, getXmlUsage(), false);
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

    // Indicate that the active GUI is no longer active
    if (context != null && gui != null)
    {
      // The release happens only for a GUI that exists, pairing with acquireActiveGui in
      // activateImpl.
      context.releaseActiveGui(gui);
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
   * Hook method called when this editor's GUI component becomes visible.
   * Does nothing further if the content is not available.
   */
  @Override
  protected void shownImpl(boolean isContentAvailable)
  {
    super.shownImpl(isContentAvailable);

    getLogger().log(Level.FINER, "Editor shown: {0}", this);

    if (!isContentAvailable) return;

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

  public void update(Object object, UpdateMessage updateMessage)
  {
  }

  /**
   * Editor implementation.
   */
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
    // Before the content loads, the status bar gets no cells and nothing is expandable.
    if (!isContentModelLoaded()) return null;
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
    if (!isContentModelLoaded()) return false;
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
    // For "menu_id" the subclass menu name wins only when one is supplied. Otherwise, and for
    // every other id, the inherited value is returned.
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
      // Only a focus owner inside this editor's GUI is affected. Focus elsewhere is left alone.
      if (comp != null && _isParentOf(getGUI(), comp))
      {
        // This is a synthetic, non-temporary FOCUS_LOST delivered straight to the owner's
        // listeners. Real focus does not move, but listeners that commit on focus loss apply a
        // pending edit before the document closes.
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

  protected void getEditorContent(Context newContext)
  {
    // Storing the loaded context here is what makes isContentModelLoaded true in asynchronous
    // mode.
    _newXmlContext = AsynchronousXmlGuiUtils.getXmlContextAndInitialize(newContext);
  }

  /**
   * Check if the XML content is asynchronously loaded.
   * @return true if the content model is loaded
   */
  protected boolean isContentModelLoaded()
  {
    // In synchronous mode the content always counts as loaded. In asynchronous mode it counts as
    // loaded only once getEditorContent has stored a non-null context in _newXmlContext.
    if (asyncModeEnabled() && _newXmlContext == null)
    {
      return false;
    }
    return true;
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
      // Only selection changes matter, and only the last view supporting inspection pushes them to
      // the IDE.
      if (evt.isSelectionChanged())
      {
        // Do not update selection if we're not the last active view,
        // since that means another editor supports inspection and that
        // the selection change should really be being routed through 
        // them.  This shouldn't happen very often.
        if (JDevInspectableViewTracker.INSTANCE.getLastViewSupportingInspection(
          AbstractAsynchronousXmlVisualEditor.this) == AbstractAsynchronousXmlVisualEditor.this)
        {
          updateSelectionImpl(true);
        }
      }
    }
  }

  // Holder for the asynchronously obtained JDevXmlContext
  private JDevXmlContext _newXmlContext;

  // My XML context
  private JDevXmlContext _xmlContext;

  private final XmlUsage _usage;
  private final XmlController _controller;
  /**
   * There is one listener per editor, so the add and remove calls in handleXmlContextChange always
   * refer to the same object.
   */
  private final AbstractAsynchronousXmlVisualEditor.Listener _listener =
    new AbstractAsynchronousXmlVisualEditor.Listener();

  // Our logger
  private static final Logger _LOGGER =
    Logger.getLogger(AbstractAsynchronousXmlVisualEditor.class.getName());
}
