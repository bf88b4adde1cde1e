package oracle.bali.xml.gui.jdev.ceditor.breadcrumbs;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.bali.xml.dom.changes.AbstractAttrChange;
import oracle.bali.xml.dom.changes.AttrAddedChange;
import oracle.bali.xml.dom.changes.AttrRemovedChange;
import oracle.bali.xml.dom.changes.AttrValueChange;
import oracle.bali.xml.dom.changes.DomChange;
import oracle.bali.xml.dom.changes.DomChangeHandler;
import oracle.bali.xml.dom.changes.NodeInsertedChange;
import oracle.bali.xml.dom.changes.NodeRemovedChange;
import oracle.bali.xml.dom.changes.NodeValueChange;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.view.View;
import oracle.javatools.ui.breadcrumbs.Breadcrumb;
import oracle.javatools.ui.breadcrumbs.JBreadcrumbs;
import oracle.javatools.ui.breadcrumbs.PopupHandler;
import oracle.javatools.ui.breadcrumbs.PopupItem;
import oracle.javatools.ui.breadcrumbs.PopupProvider;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * The XML breadcrumbs GUI.
 */
@SuppressWarnings("unchecked")
public class JDevXmlCodeEditorBreadcrumbsGui extends XmlGui implements ComponentXmlGui, 
                                                                       JDevViewHostedGui 
{
  private XmlView                _mXmlView;
  private XmlBreadcrumbs         _mCrumbs;
  private View                   _mView;
  private PopupHandler           _mPopupHandler;
  private XmlBreadcrumbsXmlModelListener
                                 _mModelListener;
  /**
   * Starts true so the first handleShown builds the crumbs. It is set again on every model
   * invalidation and cleared only when updateModel actually runs.
   */
  private volatile boolean       _mOutOfSync = true;
  
  /**
   * Constructs a new instance of this class.
   * @param view the <code>XmlView</code> from the model
   */
  public JDevXmlCodeEditorBreadcrumbsGui(XmlView view) 
  {
    this(view, null);
  }

  /**
   * Constructs a new instance of this class.
   * @param view the <code>XmlView</code> from the model
   * @param filter a <code>NodeFilter</code> Filter out nodes. The filter should be 
   *               able to handle both Attr and Elements.
   */
  public JDevXmlCodeEditorBreadcrumbsGui(XmlView view, NodeFilter filter) 
  {
    super(view);
    _mXmlView = view;
    // With a null view no model listener is registered, so id attribute edits are not tracked.
    if(_mXmlView != null) {
      _mModelListener = new XmlBreadcrumbsXmlModelListener();
      _mXmlView.addModelListener(_mModelListener);
    }
    _mCrumbs = createBreadcrumbs(view, filter);
    _mPopupHandler = new PopupHandler();
    // The popup handler needs the component made by createBreadcrumbs, so this must follow it.
    _mPopupHandler.attach(_mCrumbs.getBreadcrumbsComponent(), new XmlPopupProvider());
    _mCrumbs.setXmlBreadcrumbsContextMenuListener(new XmlBreadcrumbsListenerImpl());
  }

  /**
   * Release references to objects and controllers no longer needed.
   */
  public void dispose() 
  {
    // The listener exists only when a view was given, so its removal uses the same null check.
    if(_mXmlView != null) {
      _mXmlView.removeModelListener(_mModelListener);
      super.dispose();
    }
    if(_mCrumbs != null) {
      _mCrumbs.dispose();
    }
    _mCrumbs = null;
    _mXmlView = null;
  }
  
  /**
   * Returns the component of the Breadcrumbs GUI.
   * @return the component of the Breadcrumbs GUI.
   */
  public Component getComponent() 
  {
    return getBreadcrumbs();
  }
  
  JBreadcrumbs getBreadcrumbs() 
  {
    return _mCrumbs.getBreadcrumbsComponent();
  }

  /**
   * Sets the View that contains Breadcrumbs GUI.
   * @param view the owning view.
   */
  public void setOwningJDevView(View view) 
  {
    _mView = view;
  }

  /**
   * Returns the owning View of the Breadcrumbs GUI.
   * @return the owning View of the Breadcrumbs GUI.
   */
  public View getOwningJDevView() 
  {
    return _mView;
  }
  
  /**
   * Create a breadcrumbs.
   * @param view XmlView
   * @param filter NodeFilter A filter that can be used to restrict the display
   *                           of certain breadcrumbs.  
   * @return The {@link XmlBreadcrumbs} to use in this GUI.
   */
  protected XmlBreadcrumbs createBreadcrumbs(XmlView view, NodeFilter filter) 
  {
    return new XmlBreadcrumbs(view, this, filter);    
  }
  
  @Override
  protected void handleShown() 
  {
    super.handleShown();
    if(_mOutOfSync) updateModel();
  }

  /**
   * @inheritDoc
   */
  @Override
  protected void handleHidden() 
  {
    super.handleHidden();
  }
  
  /**
   * @inheritDoc
   */
  protected void handleModelInvalidateEvent(XmlModelEvent event) 
  {
    super.handleModelInvalidateEvent(event);
    _mOutOfSync = true;
  }
  
  /**
   * @inheritDoc
   */
  protected void handleModelChangeEvent(XmlModelEvent event) 
  {
    // Changes that arrive while hidden are not applied. They set _mOutOfSync, so the crumbs are
    // rebuilt on show.
    if(!isShown()) { _mOutOfSync = true; return; }
    super.handleModelChangeEvent(event);
    // Only a selection or cursor move changes the path the crumbs show. Edits to id attributes are
    // handled by the model listener instead.
    if (event.isSelectionOrRangeSelectionChanged() || event.getCursorLocationPropertyChange() != null) {
      updateModel();
    }
  }
  
  public void activate()
  {
    updateModel();
  }
  
  /**
   * Sets a new {@link JBreadcrumbs} to be used by this GUI.
   * @param breadcrumbs The new Breadcrumbs.
   */
  public void setBreadcrumbs(JBreadcrumbs breadcrumbs) {
    assert breadcrumbs != null;
    // Passing the same component is a no-op. Otherwise the popup handler is detached from the old
    // component before XmlBreadcrumbs swaps it, then attached to the new one.
    if(getComponent() != breadcrumbs) {
      _mPopupHandler.detatch();
      _mCrumbs.setBreadcrumbs(breadcrumbs);
      _mPopupHandler.attach(_mCrumbs.getBreadcrumbsComponent(), new XmlPopupProvider());
    }
  }
  
  /**
   * Does nothing after dispose, when _mCrumbs is null, and _mOutOfSync then stays set.
   */
  protected void updateModel() {
    if(_mCrumbs != null) {
      _mCrumbs.updateModel();
      _mOutOfSync = false;
    }
  }

  private class XmlBreadcrumbsListenerImpl implements XmlBreadcrumbs.XmlBreadcrumbsContextMenuListener {
    
    /**
     * Builds a synthetic click on the breadcrumbs component at p, with no button and a click count
     * of 1. It is deferred to a later event-dispatch turn.
     */
    public void contextMenuClicked(final Point p) {

      // show context menu
      SwingUtilities.invokeLater(new Runnable() {
        public void run()
        {
          JDevXmlContext.showContextMenu(JDevXmlCodeEditorBreadcrumbsGui.this, 
            new MouseEvent(JDevXmlCodeEditorBreadcrumbsGui.this.getComponent(), 
            MouseEvent.MOUSE_CLICKED, 0, 0, p.x, p.y, 1, false, MouseEvent.NOBUTTON));
        }
      });
    }
  }

  private class XmlPopupProvider implements PopupProvider<Node> {
    public List<PopupItem<Node>> getPopupItems(Breadcrumb breadcrumb) {
      // The cast holds only for XmlBreadcrumb crumbs. The result is null when the crumb has no
      // child provider.
      List<PopupItem<Node>> itemList = ((XmlBreadcrumb)breadcrumb).getChildren();
      return itemList;
    }

    public void itemSelected(PopupItem<Node> popupItem) {
      // The popup item's user object is the DOM node to select.
      _mCrumbs.setSelection((Node) popupItem.getUserObject());
    }
  }

  private class XmlBreadcrumbsXmlModelListener extends XmlModelAdapter {

    private XmlBreadcrumbsDomChangeHandler _mDomChangeHandler = new XmlBreadcrumbsDomChangeHandler();

     /**
      * A single handler is reused for every change, so it is reset before each one. The flag then
      * reflects only the change just processed.
      */
     class XmlBreadcrumbsDomChangeHandler implements DomChangeHandler {
       private boolean idAttrChanged = false;

       void reset() {
         idAttrChanged = false;
       }
       boolean isIdAttrChanged() {
         return idAttrChanged;
       }
       private void updateIdAttrChanged(AbstractAttrChange attrChange) {
         // Matches on the local name only, so an "id" attribute in any namespace counts.
         if (attrChange.getAffectedAttrLocalName().equals("id"))
           idAttrChanged = true;
       }

       public void handleAttrAddedChange(AttrAddedChange change) {
         updateIdAttrChanged(change);
       }

       public void handleAttrRemovedChange(AttrRemovedChange change) {
         updateIdAttrChanged(change);
       }

       public void handleAttrValueChange(AttrValueChange change) {
         updateIdAttrChanged(change);
       }

       public void handleNodeInsertedChange(NodeInsertedChange change) {
       }

       public void handleNodeRemovedChange(NodeRemovedChange change) {
       }

       public void handleNodeValueChange(NodeValueChange change) {
       }
     };

     public void modelChanged(XmlModelEvent event) {
      // Only attribute edits can alter crumb labels here. Node inserts, removals and value changes
      // are ignored.
      if (!event.isDomAttributeChanged()) return;
      List<DomChange> domChangeList = event.getBaseModelDomChanges();
      if (domChangeList.size() == 0) return;
      for (DomChange dChange : domChangeList) {
        if (dChange == null) continue;
        _mDomChangeHandler.reset();
        dChange.process(_mDomChangeHandler);
        // One id change is enough, so the crumbs are rebuilt once and the rest of the list is
        // skipped. This listener runs even while the GUI is hidden.
        if(_mDomChangeHandler.isIdAttrChanged()) {
          _mCrumbs.updateModel();
          return;
        }
      }
     }
   }
}
