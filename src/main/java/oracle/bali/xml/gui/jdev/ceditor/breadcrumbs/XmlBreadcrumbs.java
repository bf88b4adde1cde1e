package oracle.bali.xml.gui.jdev.ceditor.breadcrumbs;

import java.awt.Point;
import java.awt.Rectangle;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.TransactionOptions;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlView;
import oracle.ide.peek.CodePeek;
import oracle.javatools.ui.breadcrumbs.Breadcrumb;
import oracle.javatools.ui.breadcrumbs.BreadcrumbsListener;
import oracle.javatools.ui.breadcrumbs.JBreadcrumbs;
import oracle.javatools.util.SwingUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * Manages all the basic operations of a set of Breadcrumbs.
 * This class separates the breadcrumbs components from the GUI
 * such that the GUI can be swapped in without affecting the overall
 * breadcrumbs components.
 */
public class XmlBreadcrumbs {

  private JBreadcrumbs _mBreadcrumbs;
  private BreadcrumbsListener _mBreadcrumbsListener;
  private XmlBreadcrumbsModel _mBreadcrumbsModel;
  private XmlBreadcrumbsContextMenuListener _mXmlListener;
  private JDevXmlCodeEditorBreadcrumbsGui _mXmlBreadcrumbsGui;
  private XmlView _mXmlView;
  
  /**
   * Construct BreadCrumbs.
   * @param xmlView the view from the model that contains the data.
   * @param xmlBreadcrumbsGui the Gui the contains this object.
   * @param filter the node filter passed to the breadcrumbs model.
   */
  public XmlBreadcrumbs(XmlView xmlView, 
                            JDevXmlCodeEditorBreadcrumbsGui xmlBreadcrumbsGui, 
                            NodeFilter filter) {
    install(xmlView, xmlBreadcrumbsGui, filter);
  }

  protected XmlView getXmlView() {
    return _mXmlView;
  }
  
  protected JDevXmlCodeEditorBreadcrumbsGui getBreadcrumbsGui() {
    return _mXmlBreadcrumbsGui;
  }
  
  /**
   * Sets the GUI for these breadcrumbs.
   * @param breadcrumbs The JBreadcrumbs to use in this GUI.
   */
  void setBreadcrumbs(JBreadcrumbs breadcrumbs) {
    assert breadcrumbs != null;
    disposeGui();
    installGui(breadcrumbs);
  }

  private void install(XmlView xmlView, 
                           JDevXmlCodeEditorBreadcrumbsGui xmlBreadcrumbsGui, 
                           NodeFilter filter) {
    _mXmlBreadcrumbsGui = xmlBreadcrumbsGui;
    _mXmlView = xmlView;
    _mBreadcrumbsModel = createModel(xmlView, filter);
    installGui(new JBreadcrumbs());
  }

  /**
   * Create a breadcrumbs model.
   * @param xmlView from the model
   * @param filter
   * @return An {@link XmlBreadcrumbsModel} for this class to use.
   */
  protected XmlBreadcrumbsModel createModel(XmlView xmlView, NodeFilter filter) {
    return new XmlBreadcrumbsModel(xmlView, filter);
  }

  /**
   * Tell this object to release all model and controller references.
   */
  public void dispose() { 
    // The component is released before the model is disposed. A second call does nothing, since
    // both fields are then null.
    disposeGui();
    if(_mBreadcrumbsModel != null) {
      _mBreadcrumbsModel.dispose();
      _mBreadcrumbsModel = null;
      _mXmlListener = null;
      _mXmlView = null;
    }
  }

  private void installGui(final JBreadcrumbs gui) {
    assert gui != null;
    _mBreadcrumbs = gui;
    _mBreadcrumbsListener = new XmlBreadcrumbsListener();
    _mBreadcrumbs.addBreadcrumbsListener(_mBreadcrumbsListener);
    // The model is set through SwingUtils.dispatch. The identity check skips setModel when gui
    // already holds this model.
    Runnable modelSetter = new Runnable() {
      public void run() {
        if (gui.getModel() != _mBreadcrumbsModel)
          gui.setModel(_mBreadcrumbsModel);
      }
    };
    SwingUtils.dispatch(modelSetter);
  }

  /**
   * Only the listener is detached; the old component keeps its model.
   */
  private void disposeGui() {
    if(_mBreadcrumbs != null) {
      _mBreadcrumbs.removeBreadcrumbsListener(_mBreadcrumbsListener);
      _mBreadcrumbsListener = null;
      _mBreadcrumbs = null;
    }
  }
  
  /**
   * Sets the listener for Xml events.
   * @param listener The XmlBreadcrumbsContextMenuListener to use for this Breadcrumb.
   */
  public void setXmlBreadcrumbsContextMenuListener(XmlBreadcrumbsContextMenuListener listener) {
    _mXmlListener = listener;
  }
  
  /**
   * Returns the JBreadcrumbs.
   * @return JBreadcrumbs.
   */
  JBreadcrumbs getBreadcrumbsComponent() {
    return _mBreadcrumbs;
  }
  
  void updateModel() {
    _mBreadcrumbsModel.updateModel();
  }
    
  /**
   * Order matters: release the active GUI, change the selection in a transaction, re-acquire the
   * GUI, refocus the editor, then rebuild the crumbs.
   */
  protected void setSelection(Node node) {
    // Hide it while it changes the selection.
    // Get the active GUI so we can set it back.
    JDevXmlContext context = (JDevXmlContext) _mXmlBreadcrumbsGui.getGuiContext();
    XmlGui activeGui = context.getActiveGui();
    if (activeGui != null) {
      context.releaseActiveGui(activeGui);
    }
    // Update the model
    boolean ok = false;
    // A failed commit is swallowed. The finally block rolls back whenever ok is still false,
    // including on unchecked exceptions.
    _mXmlView.startTransaction(new TransactionOptions("select node", true));
    try {
      Selection selection = _mXmlView.getSelection();
      // get the element if it is an attribute 
      Node nodeToSelect = node;
      DomPosition cursor = null;
      // For an attribute, the owner element is selected and the cursor goes to offset 0 of the
      // attribute. Any other node gets a cursor inside or after itself.
      if (node.getNodeType() == Node.ATTRIBUTE_NODE) {
        nodeToSelect = ((Attr) node).getOwnerElement();
        cursor = DomPositionFactory.createAttributePosition((Attr) node, 0);
      } else {
        cursor = DomPositionFactory.createInsideOrAfterPosition(nodeToSelect);        
      }
      // Cleared first so the chosen node is the only one selected.
      selection.clear();
      selection.set(nodeToSelect);
      // adjust cursor position
      selection.setCursorLocation(cursor);
      _mXmlView.commitTransaction();
      ok = true;
    } catch (XmlCommitException exc) {
      ok = false;
    } finally {
      if(!ok) {
        _mXmlView.rollbackTransaction();
      }
    }
    // Show the GUI again
    context.acquireActiveGui(activeGui);
    
    // Set the focus again on the code editor too, so that the events can
    // activate and the selected element can become current, and update the
    // breadcrumbs selection too
    _mXmlBreadcrumbsGui.getOwningJDevView().getGUI().requestFocus();
    _mBreadcrumbsModel.updateModel();
  }

  /**
   * Listener for breadcrumbs events.
   */
  private class XmlBreadcrumbsListener implements BreadcrumbsListener<Node> {
    private CodePeek _mPeek;
    private Breadcrumb _mPeekCrumb;
    
    public void breadcrumbClicked(Breadcrumb<Node> crumb) {
      // Empty crumbs are ignored for selection, peek and context menu.
      if(!_mBreadcrumbsModel.isEmptyCrumb(crumb)) {
        XmlBreadcrumbs.this.setSelection((Node)crumb.getUserObject());
      }
    }

    public void showBreadcrumbPeek(Breadcrumb crumb, Rectangle peekLocation) {
      if (crumb == null) {
        if (_mPeek != null)
          _mPeek.hidePeek();
        return;
      }
      // _mPeek is non-null here, because _mPeekCrumb is only ever set just before _mPeek is
      // created.
      if ((crumb == _mPeekCrumb) && _mPeek.isShowing())
        return;        
      if(_mBreadcrumbsModel.isEmptyCrumb(crumb)) {
        return;
      }
      // Each new crumb gets a fresh CodePeek for the view's URL, after the previous one is hidden.
      _mPeekCrumb = crumb;
      if (_mPeek != null) {
        _mPeek.hidePeek();
      }
      _mPeek  =
        new CodePeek(_mBreadcrumbs, XmlBreadcrumbs.this.
                     _mXmlView.getContext().getURL().toExternalForm());
      final String peekText = ((XmlBreadcrumb)crumb).getPeekText();
      // Empty peek text shows nothing, but _mPeekCrumb is still recorded.
      if ((_mPeek != null) && (!"".equals(peekText))) {
        _mPeek.setText(peekText);          
        _mPeek.setRectangle(peekLocation);
        _mPeek.showPeek();
      }
    }
    
    public void hideBreadcrumbPeek() {
      if (_mPeek != null)
        _mPeek.hidePeek();
    }
    
    public void separatorClicked(Breadcrumb crumb, Rectangle separatorBounds) {
    }
    
    public void breadcrumbContextClicked(Breadcrumb crumb, Point p) {
      if(!_mBreadcrumbsModel.isEmptyCrumb(crumb)) {
        // Selects the crumb first so the context menu acts on it.
        breadcrumbClicked(crumb); // update selection to new object.
        if(_mXmlListener != null) {
          _mXmlListener.contextMenuClicked(p);
        }
      }
    }
  }
  
  /**
   * Listener for context menu events.
   */
  public interface XmlBreadcrumbsContextMenuListener {
    void contextMenuClicked(Point p);
  }
}
