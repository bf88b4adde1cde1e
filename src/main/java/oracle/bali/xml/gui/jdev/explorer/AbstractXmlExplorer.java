package oracle.bali.xml.gui.jdev.explorer;

import java.awt.Component;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import oracle.bali.xml.gui.GuiXmlContext;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevInspectableViewTracker;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.XmlController;
import oracle.bali.xml.gui.jdev.XmlGuiHostedJDevView;
import oracle.bali.xml.gui.jdev.util.JDevUtils;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.share.SwitchableReference;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.explorer.Explorer;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Element;
import oracle.ide.model.UpdateMessage;
import oracle.ide.view.StatusProvider;
import oracle.ide.view.View;
import oracle.javatools.ui.themes.Themes;

import org.w3c.dom.Node;

public abstract class AbstractXmlExplorer extends Explorer 
  implements     StatusProvider,
                 XmlModelListener,
                 XmlGuiHostedJDevView
{
  public AbstractXmlExplorer()
  {
    // in themed look and feels, make the scroll pane and its viewport
    // non-opaque so the themed background shows through
    if (Themes.isThemed())
    {
      _scrollPane.setOpaque(false);
      _scrollPane.getViewport().setOpaque(false);
    }
    _scrollPane.setBorder(BorderFactory.createEmptyBorder());
    // getXmlUsage() is overridable and runs here before subclass fields are initialised, so an
    // override must not depend on them.
    _controller = XmlController.getXmlController( getXmlUsage());
    _explorerComponent.addScrollPane(_scrollPane);
  }


  // Called when this explorer is activated; marks its gui as the
  // active gui of the current context.
  @Override
  public void activate()
  {
    super.activate();
    JDevXmlContext context = getCurrentXmlContext();
    if (context != null)
    {
      context.acquireActiveGui(getCurrentJDevExplorerGui());
    }
  }

  @Override
  public void deactivate()
  {
    super.deactivate();
  }

  @Override
  public Context getContext(EventObject e)
  {
    if ( _context != null )
    {
      _context.setEvent( e );
      _context.setSelection( getSelection() );
    }
    return _context;
  }

  /**
   * Returns whatever is in the gui.
   * @return the selection in the gui.
   */
  protected Element[] getSelectionFromUI()
  {
    JDevXmlContext xmlContext = getCurrentXmlContext();
    if (xmlContext != null)
    {
      return new Element[] { xmlContext.createSelectionProxyElement() };
    }
    return null;
  }


  @Override
  public Component getGUI()
  {
    // if we currently have no Gui at all (or it was GCed!), no need to keep our
    // scrollpane around for any repainting.  if it fails to be repainted in the
    // future, then the JTree won't have anything to paint then.
    if ((getScrollPane().getViewport().getView() == null) &&
        (getCurrentJDevExplorerGui() == null))
      return null;

    // Always return the same explorer component.
    return _explorerComponent;
  }

  // Replaces the current context and switches the hosted explorer gui
  // to the one belonging to the new context.
  protected void setContextImpl(Context ideContext)
  {
    // Compared by identity, so passing the same context instance again does nothing.
    if (_context != ideContext)
    {
      // Remember the old gui
      JDevExplorerGui oldExplorerGui = getCurrentJDevExplorerGui();

      _context = ideContext;

      // Get the xml context for the new document
      // (If a document exists in this view)
      JDevXmlContext newXmlContext = JDevXmlContext.getXmlContext(_context);

      // Get the JDevExplorerGui contained in the new context
      JDevExplorerGui newExplorerGui =
        (newXmlContext == null
           ? null
           : (JDevExplorerGui)newXmlContext.getGui( getXmlUsage()));
      
      // switch the GUI - null out the old one, replace with new one, putting it in the tree
      if ((newExplorerGui != oldExplorerGui))
      {
        // The old gui is hidden and unhooked before the new one is attached.
        if (oldExplorerGui != null)
        {
          _doHide(oldExplorerGui);
          _clearViewListener();

          oldExplorerGui.setOwningJDevView( null);

          // While hidden, the viewport view is cleared, so the tree may only be reachable through
          // the weak reference.
          JTree treeComponent = (JTree) _scrollPane.getViewport().getView();
          if (treeComponent == null && _treeReference != null)
            treeComponent = (JTree) _treeReference.get();
          
          if (_treeReference != null)
            _treeReference.clear();

          _scrollPane.setViewportView( null);
          if (treeComponent != null)
          {
            // The tree is disposed only after it has been removed from the viewport.
            oldExplorerGui.disposeJTree( treeComponent);
          }
        
          // Clear the node of the old Gui from the context
          if (_context != null)
            _context.setNode(null);
        }
        else
        {
          // oldExplorerGui is also null when a weakly held gui was collected, so a stale view
          // listener is still removed here.
          _clearViewListener();
        }

        // A new reference is made on every switch, including for a null gui.
        _guiReference = new SwitchableReference( newExplorerGui);
           
        if (newExplorerGui != null)
        {
          newExplorerGui.setOwningJDevView( owner());

          _createNewTree(newExplorerGui);

          // listen to the view for selection events
          _viewReference = new WeakReference<XmlView>( newExplorerGui.getView());
          newExplorerGui.getView().addModelListener(this);
        }     
      }

      // If a document is open in this view, set its node into the context
      // (it may be null)
      if (getCurrentXmlContext() != null && _context != null)
      {
        // This runs after the gui switch, so the node comes from the new gui's context. It may be
        // null.
        _context.setNode(getCurrentXmlContext().getIdeDocument());
      }
    }
  }

  private void _clearViewListener()
  {
    if (_viewReference != null)
    {
      XmlView view = (XmlView) _viewReference.get();
      if (view != null)
        view.removeModelListener(this);
      _viewReference.clear();
    }
  }

  private void _createNewTree( JDevExplorerGui newExplorerGui )
  {
    // The view read lock is held while the tree is built. It is released in finally even if
    // creation throws.
    newExplorerGui.getView().acquireReadLock();
    try 
    {
    JTree treeComponent = newExplorerGui.getNewJTree();
    _explorerComponent.setXmlGui(newExplorerGui);
    newExplorerGui.setExplorerComponent(_explorerComponent);
    _treeReference = new WeakReference<JTree>( treeComponent );

    _scrollPane.setViewportView( treeComponent );
    }
    finally
    {
    newExplorerGui.getView().releaseReadLock();
    }
  }

  protected JScrollPane getScrollPane()
  {
    return _scrollPane;
  }

  @Override
  public void setOwner(View owner)
  {
    super.setOwner(owner);
    JDevExplorerGui gui = getCurrentJDevExplorerGui();
    if (gui != null)
    {
      gui.setOwningJDevView(owner());
    }
  }

  //---------------------
  // Context Menu Support
  //---------------------
  @Override
  public ContextMenu getContextMenu()
  {
    // Return IDE default context menu
    return (ExplorerManager.getExplorerManager().getContextMenu());
  }

  public Controller getController()
  {
    return _controller;
  }

  @Override
  public HelpInfo getHelpInfo()
  {
    HelpInfo hi = null;

    // First try to find a more specific help topic in the scope of the selected
    // node if possible.
    JDevExplorerGui gui = getCurrentJDevExplorerGui();
    if (gui != null)
    {
      XmlView view = gui.getView();
      // The early return inside try still releases the read lock.
      view.acquireReadLock();
      try
      {
        Selection s = view.getSelection();
        Node n = s.getFirstSelectedNode();
        if (n != null)
        {
          String info = gui.getHelpTopic(n, view.getNodeXmlKey(n));
          return new HelpInfo(info);
        }
      }
      finally
      {
        view.releaseReadLock();
      }
    }

    // If nothing is selected in the tree or the tree is empty, fall back
    // to the IDE's default help.
    if (hi == null) hi = super.getHelpInfo();
    return hi;
  }


  public void listenerAttached(XmlModelEvent e)
  {
    // when explorer attaches to view, do nothing
  }

  // we only listen for selection change
  public void invalidate(XmlModelEvent e) 
  {
    // do nothing.
  }


  // look for messages from view for selection change, then update this explorer's gui selection.
  public void modelChanged(final XmlModelEvent e)
  {
    if (e.isSelectionChanged())
    {
      // On the event thread the selection is updated at once. Otherwise the update is posted to
      // it.
      if (SwingUtilities.isEventDispatchThread())
      {
        if (JDevInspectableViewTracker.INSTANCE.getLastViewSupportingInspection(this) == this)
          updateSelectionImpl(true);
      }
      else
      {
        final AbstractXmlExplorer explorer = this;
        Runnable r = new Runnable()
        {
          @Override
          public void run()
          {
            // The tracker is checked again when the posted update runs, because the last
            // inspecting view may have changed in between.
            if (JDevInspectableViewTracker.INSTANCE.getLastViewSupportingInspection(AbstractXmlExplorer.this) == explorer)
              updateSelectionImpl(false);
          }
        };
        
        SwingUtilities.invokeLater(r);
        
      }
    }
  }



  public void noChange(XmlModelEvent e)
  {
    // nothing to do
  }



  
  public void listenerDetached(XmlModelEvent e)
  {
    // nothing to do
  }  
  
  
  
  @Override
  public void stateChanged(int stateId) 
  {
    super.stateChanged(stateId);
    JDevExplorerGui explorerGui = getCurrentJDevExplorerGui();
      
    switch (stateId)
    {
      // Reuses the remembered tree if it was not collected, attaches a new toolbar and marks the
      // gui and status gui shown.
      case 0:
        if (explorerGui != null) 
        {
          // reuse the remembered tree if it is still around, otherwise
          // create a new one, then attach a new explorer toolbar
          if (_treeReference == null)
          {
            _createNewTree(explorerGui);
          }
          else
          {
            JTree tree = (JTree) _treeReference.get();
            if (tree == null)
              _createNewTree(explorerGui);
            else
              _scrollPane.setViewportView(tree);
          }
          _explorerComponent.setXmlGui(explorerGui);        
          _explorerToolbar = new ExplorerToolbar(explorerGui);
          _explorerToolbar.addToolbarItems();
          explorerGui.shown();

          // set shown on status bar as well
          XmlGui statusGui = _getStatusGui(true);
          if (statusGui != null)
            statusGui.shown();

          // Strong while shown, so the gui cannot be collected.
          _guiReference.setWeak( false);
        }
      
        break;

        case 1:
          // Nothing to hide if the gui was already collected.
          if (explorerGui != null)
          {
            _doHide(explorerGui);
            if( _explorerToolbar != null)
            {
              _explorerToolbar.dispose();
              _explorerToolbar = null;
            }
            _explorerComponent.setXmlGui( null);
            
            // Weak while hidden, so the gui may be collected. getCurrentJDevExplorerGui then
            // returns null.
            _guiReference.setWeak( true);

            // Keep only a weak reference to the tree while hidden.
            _treeReference = new WeakReference<Object>( _scrollPane.getViewport().getView() );
            _scrollPane.setViewportView(null);
          }

        break;
        case 2:
          if( _explorerToolbar != null)
          {
            _explorerToolbar.dispose();
            _explorerToolbar = null;
          }
          _explorerComponent.setXmlGui( null);
          // setContext(null) runs through any override, and setContextImpl then hides the old gui
          // and disposes its tree.
          setContext( null);
          break;        
        default:
          break;
      }
    }

  private void _doHide(JDevExplorerGui explorerGui)
  {
    // we are no longer active.
    ((JDevXmlContext)explorerGui.getGuiContext()).releaseActiveGui(explorerGui);
    explorerGui.hidden();

    // set hidden on status bar as well
    XmlGui statusGui = _getStatusGui(false);
    if (statusGui != null)
      statusGui.hidden();
  }

  // By default we are an explorer
  protected XmlUsage getXmlUsage()
  {
    return (XmlUsage.EXPLORER);
  }

  @Override
  public final XmlGui getCurrentXmlGui()
  {
    return (getCurrentJDevExplorerGui());
  }
  

  protected final JDevXmlContext getCurrentXmlContext()
  {
    JDevExplorerGui gui = getCurrentJDevExplorerGui();
    if ( gui == null)
    {
      return (null);
    }
    JDevXmlContext ctx = (JDevXmlContext) gui.getGuiContext();
    return ctx;    
  }
    
  protected final JDevExplorerGui getCurrentJDevExplorerGui()
  {
    JDevExplorerGui g = null;
    if (_guiReference != null)
    {
      Object o = _guiReference.get();
      // instanceof also covers a cleared reference or a null gui.
      if (o instanceof JDevExplorerGui)
        g = (JDevExplorerGui) o;
    }
    return g;
  }

  @Override
  public JComponent[] getCustomCells() 
  {
    GuiXmlContext ctx = getCurrentXmlContext();
    if (ctx != null)
    {
      XmlGui gui = ctx.getGui(XmlUsage.STATUS_BAR);
      if (gui instanceof StatusProvider)
      {
        return ((StatusProvider)gui).getCustomCells();
      }
    }
    return null;
  }

  @Override
  public boolean isExpandable(JComponent component) 
  {
    GuiXmlContext ctx = getCurrentXmlContext();
    if (ctx != null)
    {
      XmlGui gui = ctx.getGui(XmlUsage.STATUS_BAR);
      if (gui instanceof StatusProvider)
      {
         return ((StatusProvider)gui).isExpandable(component);
      }
    }
   
    return false;
  }

  // just activate us when we're queried before updating the visible actions.
  @Override
  public void updateVisibleActions(UpdateMessage updateMessage)
  {
    // Activating first makes this explorer's gui the active gui before the actions are updated.
    activate();
    super.updateVisibleActions(updateMessage);
  }

  private XmlGui _getStatusGui(boolean createIfNeeded)
  {
    JDevExplorerGui explorerGui = getCurrentJDevExplorerGui();
    if (explorerGui == null)
      return null;
    
    JDevXmlContext xmlContext = (JDevXmlContext) explorerGui.getGuiContext();
    return JDevUtils.getStatusGui(xmlContext, createIfNeeded);
  }

  private ExplorerToolbar           _explorerToolbar = null;
  private final JDevExplorerComponent _explorerComponent = new JDevExplorerComponent();
  private final JScrollPane           _scrollPane = new JScrollPane();
  private final XmlController          _controller;
  private Context                       _context;
  private SwitchableReference                _guiReference;
  private Reference _treeReference;
  private Reference _viewReference = null;
}
