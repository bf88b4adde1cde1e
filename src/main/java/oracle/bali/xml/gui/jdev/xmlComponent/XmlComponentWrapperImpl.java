/*
 * Binds one Swing editing component to one XML value through an XmlComponentModel, and moves
 * values in both directions. getPropertyEditor builds the editor that owns the visible component
 * on first use and caches it. It picks a plain text editor for values that hold "${" or "#{"
 * expressions. updateXmlComponentFromModel pushes the model value into that editor, and
 * updateModelFromXmlComponent validates the editor text and writes it back between the panel
 * wrapper's beginUpdate and endUpdate. Wrappers form a tree: setParent registers this wrapper with
 * its parent, and updateChildXmlComponents refreshes each child recursively, with DOM reads run as
 * ReadOnlyTask blocks on the model's view.
 */
package oracle.bali.xml.gui.jdev.xmlComponent;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorAdapter;
import oracle.bali.xml.gui.base.xmlComponent.AbstractXmlPropertyEditorFactoryDecorator;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentModel;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentSelectionChanged;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.base.xmlComponent.XmlWrappedComponent;
import oracle.bali.xml.gui.swing.xmlComponent.XmlCheckBoxEditor;
import oracle.bali.xml.gui.swing.xmlComponent.XmlTextComponentEditor;
import oracle.bali.xml.gui.swing.xmlComponent.XmlWrappedComponentImpl;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.bali.xml.share.SafeListenerManager;
import oracle.ide.controls.WaitCursor;
import oracle.xml.parser.v2.XMLAttr;

import org.w3c.dom.Node;

public class XmlComponentWrapperImpl
  implements XmlComponentWrapper, PropertyChangeListener {

  /**
   * Factory method
   */
  public static XmlComponentWrapperImpl create(final XmlKey xmlKey,
                                               final XmlPanelGui xmlGui,
                                               final AbstractXmlPanelWrapper xmlPanelWrapper,
                                               final XmlKey xmlPanelRootXmlKey) {
    // Wraps a fresh JTextField, which getXmlWrappedComponent later uses as the default wrapped
    // component.
    return new XmlComponentWrapperImpl(new JTextField(), xmlKey, xmlGui,
                                       xmlPanelWrapper, xmlPanelRootXmlKey);
  }

  /**
   * Leaves the model, panel wrapper and default component null and _isEditable false, so the
   * setters must supply them before any update method is called.
   */
  public XmlComponentWrapperImpl() {
  }

  public XmlComponentWrapperImpl(final JComponent jComponent,
                                 final XmlKey xmlKey,
                                 final XmlPanelGui xmlGui,
                                 final AbstractXmlPanelWrapper xmlPanelWrapper,
                                 final XmlKey xmlPanelRootXmlKey) {
    _defaultWrappedComponent = jComponent;
    _xmlComponentModel = XmlComponentModel.
      createXmlComponentModel(xmlKey, xmlPanelRootXmlKey, xmlGui);
    // New wrappers start editable, but enableXmlComponent still disables them when the view or
    // model is read-only.
    _isEditable = true;
    _xmlPanelWrapper = xmlPanelWrapper;
  }

  // ---------------------------------------------------
  // XmlComponentWrapper implementation
  // ---------------------------------------------------

  public void setDefaultWrappedComponent(final Component component) {
    _defaultWrappedComponent = component;
  }

  public void setXmlPanelWrapper(final AbstractXmlPanelWrapper xmlPanelWrapper) {
    _xmlPanelWrapper = xmlPanelWrapper;
  }

  public void setXmlWrappedComponent(XmlWrappedComponent xmlWrappedComponent) {
    _xmlWrappedComponent = xmlWrappedComponent;
  }

  /**
   * Reads through getPropertyEditor, so the first call may create and cache the editor; the cast
   * requires the editor to also implement java.beans.PropertyEditor.
   */
  public String getXmlComponentValue() {
    final String value =
      ((PropertyEditor)getPropertyEditor()).getAsText();

    return value;
  }

  public XmlComponentWrapper setXmlComponentValue(final String value) {
    ((PropertyEditor)getPropertyEditor()).setAsText(value);

    return this;
  }

  /**
   * Registers this wrapper as a child listener, so the parent's updateChildXmlComponents refreshes
   * it; a null parent throws NullPointerException here.
   */
  public XmlComponentWrapper setParent(XmlComponentWrapper parentXmlComponentWrapper) {
    _parentXmlComponentWrapper = parentXmlComponentWrapper;
    _parentXmlComponentWrapper.addChildXmlComponentListener(this);

    return this;
  }

  public XmlKey getNavigationXmlKey() {
    return getXmlComponentModel().getNavigationXmlKey();
  }

  public XmlComponentWrapper setNavigationXmlKey(XmlKey xmlKey) {
    getXmlComponentModel().setNavigationXmlKey(xmlKey);
    return this;
  }

  /**
   * @inheritdoc
   */
  @Override
  public XmlComponentPropertyEditor getPropertyEditor() {
    // The editor is built once and cached: later calls return it even if the model value or a set
    // editor changes, until dispose clears the field.
    if (_xmlComponentPropertyEditor != null) {
      return _xmlComponentPropertyEditor;
    }


    // For example "#{bean.flag}" contains "#{" and takes the text branch below, while "true" falls
    // through to the editor supplied by the model or by setPropertyEditor.
    final String currValue = _xmlComponentModel.getModelValue();

    // if there are expression values, return a text field based component rather
    // than a check box, combobox or other non text field representation
    if ((currValue != null) &&
        ((currValue.indexOf("${") > -1) ||
         (currValue.indexOf("#{") > -1))) {

      _xmlComponentPropertyEditor = new XmlTextComponentEditor();
      _xmlComponentPropertyEditor.setXmlComponentWrapper(this);
      ((PropertyEditor)_xmlComponentPropertyEditor).addPropertyChangeListener(this);

      return _xmlComponentPropertyEditor;
    }

    // this property may be modified if the PropertyEditor is not XML aware
    Object currentPropertyEditor = getXmlComponentModel().getPropertyEditor();

    // if specific propertyEditor is set then use it.
    if (_setPropertyEditor != null) {
      currentPropertyEditor = _setPropertyEditor;
    }


    // Null or unrecognised editor objects get a text editor; an XML-aware editor is used directly;
    // a PropertyEditorFactory2 is decorated; a plain PropertyEditor is first adapted to a factory
    // and then decorated. Each branch attaches this wrapper and listens for property changes on
    // the editor or on the object it wraps.
    if (currentPropertyEditor == null) {
      _xmlComponentPropertyEditor = new XmlTextComponentEditor();
      _xmlComponentPropertyEditor.setXmlComponentWrapper(this);
      ((PropertyEditor)_xmlComponentPropertyEditor).addPropertyChangeListener(this);
    }
    else if (currentPropertyEditor instanceof XmlComponentPropertyEditor) {
      _xmlComponentPropertyEditor = (XmlComponentPropertyEditor)currentPropertyEditor;
      _xmlComponentPropertyEditor.setXmlComponentWrapper(this);
      ((PropertyEditor)_xmlComponentPropertyEditor).addPropertyChangeListener(this);
    }
    else if (currentPropertyEditor instanceof PropertyEditorFactory2) {
      ((PropertyEditorFactory2)currentPropertyEditor).addPropertyChangeListener(this);

      _xmlComponentPropertyEditor =
          new AbstractXmlPropertyEditorFactoryDecorator((PropertyEditorFactory2)currentPropertyEditor) {};
      _xmlComponentPropertyEditor.setXmlComponentWrapper(this);
      // A factory that yields no component is replaced by a text editor, and the listener is
      // removed through the decorator before the replacement is attached.
      if (_xmlComponentPropertyEditor.getXmlComponent() == null) {
        ((PropertyEditor)_xmlComponentPropertyEditor).removePropertyChangeListener(this);
        _xmlComponentPropertyEditor = new XmlTextComponentEditor();
        _xmlComponentPropertyEditor.setXmlComponentWrapper(this);
        ((PropertyEditor)_xmlComponentPropertyEditor).addPropertyChangeListener(this);
      }
    }
    else if (currentPropertyEditor instanceof PropertyEditor) {
      ((PropertyEditor)currentPropertyEditor).addPropertyChangeListener(this);

      // Adapting the plain PropertyEditor to PropertyEditorFactory2 lets the same decorator handle
      // both kinds of editor.
      final PropertyEditorFactory2 pef2 =
        new AbstractXmlPropertyEditorAdapter((PropertyEditor)currentPropertyEditor) {};
      _xmlComponentPropertyEditor =
          new AbstractXmlPropertyEditorFactoryDecorator(pef2) {};
      _xmlComponentPropertyEditor.setXmlComponentWrapper(this);
    }
    else {
      _xmlComponentPropertyEditor = new XmlTextComponentEditor();
      _xmlComponentPropertyEditor.setXmlComponentWrapper(this);
      ((PropertyEditor)_xmlComponentPropertyEditor).addPropertyChangeListener(this);
    }

    return _xmlComponentPropertyEditor;
  }

  /**
   * Takes effect only if called before the first getPropertyEditor call, because that result is
   * cached. A java.beans PropertyEditor is first configured by the model; other objects are stored
   * as given and resolved by type later.
   */
  public XmlComponentWrapper setPropertyEditor(Object propertyEditor) {
    if (propertyEditor instanceof PropertyEditor) {
      getXmlComponentModel().setupPropertyEditor((PropertyEditor)propertyEditor);
    }
    _setPropertyEditor = propertyEditor;

    return this;
  }

  /**
   * @inheritdoc
   */
  @Override
  public XmlWrappedComponent getXmlWrappedComponent() {
    // Created lazily from _defaultWrappedComponent; a later setDefaultWrappedComponent call does
    // not change a wrapped component that already exists.
    if (_xmlWrappedComponent == null) {
      _xmlWrappedComponent =
        new XmlWrappedComponentImpl(this, _defaultWrappedComponent);
    }

    return _xmlWrappedComponent;
  }

  @Override
  public void dispose() {
    // Disposes and clears both lazily built objects, so the next getter call builds fresh ones.
    if (_xmlWrappedComponent != null) {
      _xmlWrappedComponent.dispose();
      _xmlWrappedComponent = null;
    }
    if (_xmlComponentPropertyEditor != null) {
      _xmlComponentPropertyEditor.dispose();
      _xmlComponentPropertyEditor = null;
    }
  }

  public boolean addFocusTracker() {
    return _addFocusTracker;
  }

  @Override
  public XmlComponentWrapper setAddFocusTracker(final boolean addFocusTracker) {
    _addFocusTracker = addFocusTracker;
    return this;
  }

  @Override
  public XmlComponentModel getXmlComponentModel() {
    return _xmlComponentModel;
  }

  public XmlComponentWrapper
         setXmlComponentModel(XmlComponentModel xmlComponentModel) {
    _xmlComponentModel = xmlComponentModel;

    return this;
  }

  @Override
  public void invalidateXmlComponent() {
    // Clears the model's node state and its start node; the value shown on screen is left as it
    // is.
    getXmlComponentModel().invalidateNode();
    getXmlComponentModel().setStartNode(null);
  }

  /**
   * @inheritdoc
   */
  @Override
  public boolean alwaysUpdateXmlComponentFromModel() {
    // Only decorated factories can ask to be refreshed unconditionally; other editors answer
    // false. XmlComponentWrapperMap.updateNodeOrDescendant uses this to refresh components even
    // when the changed node is unrelated to them.
    XmlComponentPropertyEditor pe = getPropertyEditor();
    if (pe instanceof AbstractXmlPropertyEditorFactoryDecorator) {
      return ((AbstractXmlPropertyEditorFactoryDecorator)pe).
        alwaysUpdateXmlComponentFromModel();
    }

    return false;
  }

  /**
   * Update the XmlComponent value and all listeners of the XmlComponent from the
   * model.
   */
  @Override
  public void updateXmlComponentFromModel() {
    // Editor state is refreshed first, then the model node is invalidated before getModelValue is
    // read, then the value is written and enablement is recomputed.
    updateXmlComponentState();

    _xmlComponentModel.invalidateNode();

    final String currentValue = _xmlComponentModel.getModelValue();

    // A null model value clears the editor to empty text rather than leaving the previous value on
    // screen.
    if (currentValue != null) {
      setXmlComponentValue(currentValue);
    }
    else {
      setXmlComponentValue("");
    }

    enableXmlComponent();
  }

  /**
   * Update XmlPropertyEditor XmlComponent state
   */
  private void updateXmlComponentState() {
    XmlComponentPropertyEditor pe = getPropertyEditor();
    if (pe instanceof AbstractXmlPropertyEditorFactoryDecorator) {
      ((AbstractXmlPropertyEditorFactoryDecorator)pe).updateXmlComponentState();
    }
  }

  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    // Reacts to editor changes only by asking the editor for its component; the model is not
    // written from here.
    if (getPropertyEditor() instanceof XmlComponentPropertyEditor) {
      getPropertyEditor().getXmlComponent();
    }
  }

  /**
   * @inheritdoc
   */
  @Override
  public void updateModelFromXmlComponent() {
    // When the panel defers commits nothing is written here; otherwise the write is bracketed by
    // beginUpdate and endUpdate.
    if (_xmlPanelWrapper.getDeferCommit() == false) {
      _xmlPanelWrapper.beginUpdate();

      updateModel();

      _xmlPanelWrapper.endUpdate();
    }
  }

  public void updateModel() {
    // Uses the cached field rather than getPropertyEditor, so nothing is written until an editor
    // has been created.
    final XmlComponentPropertyEditor xmlPropertyEditor =
      _xmlComponentPropertyEditor;

    if (xmlPropertyEditor == null) {
      return;
    }

    // Don't cause updates if the editor disallows them
    if (!xmlPropertyEditor.updatePropertyValue()) {
      return;
    }

    // A failed conversion from the component is shown on the wrapped component and leaves the
    // model unchanged.
    try {
      xmlPropertyEditor.updatePropertyValueFromXmlComponent();
    }
    catch (Exception ex) {
      getXmlWrappedComponent().showExceptionErrorMessage(ex);
      return;
    }

    final String xmlComponentValue = getXmlComponentValue();
    final String modelValue = getXmlComponentModel().getModelValue();

    if ((xmlComponentValue != null) &&
        (xmlComponentValue.equals(modelValue))) {
      // no updates to make
      return;
    }

    if ((xmlComponentValue == null)) {
      return;
    }
    // Proceeds when the text is non-empty or the value is optional. For example, "" on a required
    // key only highlights the required marker, while "" on an optional key continues and is then
    // dropped below if the model holds no value.
    if ((xmlComponentValue != null) &&
            (xmlComponentValue.length() != 0)
            ||
        (getXmlComponentModel().isRequired() == false)
        ) {

      if (isXmlComponentValueValid(xmlComponentValue) == false) {
        // don't update model if value is not valid!
        return;
      }
      else {
        // if the model value is null and the component is empty or false for a checkbox then don't enter it in the model
        if (modelValue == null) {
          if ((xmlComponentValue == null) ||
             (xmlComponentValue.length() == 0) ||
             ((getPropertyEditor() instanceof XmlCheckBoxEditor) &&
             (xmlComponentValue.compareTo("false") == 0))) {
            return;
          }

        }
      }

      // show hour glass
      WaitCursor waitCursor =
        new WaitCursor(getXmlWrappedComponent().getWrappedComponent());
      // The cursor covers both the document update and the error highlighting that follows, and is
      // hidden afterwards.
      waitCursor.show();

      // update the document
      getXmlComponentModel().updateModelValue(xmlComponentValue);

      // Error highlighting runs as a read-only task on the model's view after the new value is in
      // the document.
      Boolean result = (Boolean)new ReadOnlyTask<Boolean>() {
        @Override
        protected Boolean runImpl(AbstractModel model) {
          // force highlight update
          highlightErrorOrWarning();

          return (true);
        }
      }.run(getXmlComponentModel().getView());

      waitCursor.hide();
    }
    else {
      getXmlWrappedComponent().highlightRequiredValue();
    }
  }

  public boolean isXmlComponentValueValid(final String xmlComponentValue) {
    // Reset so that a message from an earlier failed check is not shown for a valid value.
    _errorMessage = null;

    // Did not add validation for expression values.
    boolean validXmlComponentValue = (Boolean)new ReadOnlyTask<Boolean>() {
      @Override
      protected Boolean runImpl(AbstractModel model) {

        // Falls back to the precreated node when the value has no node in the document yet, so
        // metadata validation still has a context node.
        Node node = getXmlComponentModel().getNode();

        if (node == null) {
          node = getXmlComponentModel().getPrecreatedNode();
        }

        // Empty text and expression values skip validation and count as valid: "${x}" passes, and
        // so does "", which updateModel handles separately through isRequired.
        if ((xmlComponentValue != null &&
             xmlComponentValue.length() > 0) &&
            (xmlComponentValue.indexOf("${") == -1) &&
            (xmlComponentValue.indexOf("#{") == -1)) {
            try {
              getXmlComponentModel().getXmlMetadataResolver().validateValue(getXmlComponentModel().getXmlKey(),
                                                                                      node,
                                                                                      xmlComponentValue);
            }
            catch (Exception ex) {
                // The metadata resolver reports an invalid value by throwing, and its localized
                // message becomes the error shown on the component.
                _errorMessage = ex.getLocalizedMessage();
                return (false);
            }
        }

        return (true);
      }
    }.run(getXmlComponentModel().getView());

    // update the XmlComponent valid state
    getXmlWrappedComponent().highlightInvalidXmlComponentValue(validXmlComponentValue,
                                                               _errorMessage,
                                                               xmlComponentValue);

    return (validXmlComponentValue);
  }

  @Override
  public void highlightErrorOrWarning() {
    final XmlComponentModel xmlComponentModel = getXmlComponentModel();

    // Errors are recomputed in the model first, so the wrapped component highlights current
    // results.
    xmlComponentModel.checkForErrorsAndWarnings();
    getXmlWrappedComponent().highlightErrorOrWarning();
  }

  @Override
  public void addChildXmlComponentListener(final XmlComponentWrapper relatedComponent) {
    _childXmlComponentListeners.addListener(relatedComponent);
  }

  public void removeChildXmlComponentListener(final XmlComponentWrapper relatedComponent) {
    _childXmlComponentListeners.removeListener(relatedComponent);
  }

  @Override
  public void updateChildXmlComponents() {
    // Each child is refreshed from the model and re-highlighted, then asked to refresh its own
    // children, so the whole subtree below this wrapper is updated depth first.
    Iterator iter = _childXmlComponentListeners.iterator();

    while (iter.hasNext()) {
      XmlComponentWrapper childXmlComponent =
        (XmlComponentWrapper)iter.next();

      childXmlComponent.updateXmlComponentFromModel();
      childXmlComponent.highlightErrorOrWarning();
      // see if component has children and
      // notify them to update
      childXmlComponent.updateChildXmlComponents();
    }
  }

  @Override
  public XmlComponentWrapper getParent() {
    return _parentXmlComponentWrapper;
  }

  public boolean isEditable() {
    return _isEditable;
  }

  public XmlComponentWrapper setIsEditable(final boolean isEditable) {
    _isEditable = isEditable;

    return this;
  }

  @Override
  public Component getChildHeaderComponent() {
    return _childHeaderComponent;
  }

  @Override
  public XmlComponentWrapper setChildHeaderComponent(final Component childHeaderComponent) {
    _childHeaderComponent = childHeaderComponent;

    return this;
  }

  public void enableXmlComponent() {
    // Enabled only when editable and neither the view nor the model is read-only, and, if there is
    // a parent, only when the parent has a selection; a parent whose selected index is -1 disables
    // this component.
    boolean enabled = isEditable() && !getXmlComponentModel().isViewReadOnly();

    // too expensive computation. should use events to do this.
    enabled = enabled && !getXmlComponentModel().isReadOnly();
    // check if parent has a selection

    if (enabled == true && getParent() != null) {
      if (getParent().getXmlComponentModel().getSelectedIndex() == -1) {
        enabled = false;
      }
    }

    if (getPropertyEditor() instanceof XmlComponentPropertyEditor) {
      getPropertyEditor().setEnabled(enabled);
    }
  }

  @Override
  public XmlComponentWrapper setEnabled(final boolean enabled) {
    // The editable flag changes at once, but the editor is enabled later on the Swing event
    // thread, without the read-only checks of enableXmlComponent.
    setIsEditable(enabled);

    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        getPropertyEditor().setEnabled(enabled);
      }
    });

    return this;
  }

  /**
   * @inheritdoc
   */
  @Override
  @SuppressWarnings ("unchecked")
  public boolean
         handleSelectionChanged(final Object selectedObject) {

    // Editors implementing XmlComponentSelectionChanged decide the match themselves. Otherwise the
    // component matches when DomUtils.isNodeOrDescendant relates the selected node to the
    // component's node, using the owning element for an attribute.
    if (getPropertyEditor() instanceof XmlComponentSelectionChanged) {
        return ((XmlComponentSelectionChanged)getPropertyEditor()).
          handleSelectionChanged(selectedObject);
    }

    Boolean nodeMatch = (Boolean)new ReadOnlyTask<Boolean>() {
     @Override
     protected Boolean runImpl(AbstractModel model) {
        Node componentNode = getXmlComponentModel().getNode();

       // A component whose value has no node in the document never matches a selection.
       if (componentNode == null)
           return false;
       Node ownerNode = componentNode;

       if ((ownerNode != null) &&
           (ownerNode.getNodeType() ==
            Node.ATTRIBUTE_NODE)) {
           // Attributes are not children in the DOM element tree, so their owning element is used
           // for the tree test.
           ownerNode = ((XMLAttr)ownerNode).getOwnerElement();
       }

       boolean isNodeOrDescendant = DomUtils.isNodeOrDescendant(getXmlComponentModel().getView().getTreeTraversal (),
                                                                (Node)selectedObject,
                                                                ownerNode);

       if (isNodeOrDescendant == true) {
           return true;
       }

      return false;
     }
   }.run(getXmlComponentModel().getView());

    return nodeMatch;
  }

  /**
   * Defaults to true and is read through addFocusTracker().
   */
  private boolean _addFocusTracker = true;
  /**
   * Set only by isXmlComponentValueValid, from the validation exception, and passed to the wrapped
   * component for display.
   */
  private String _errorMessage;
  private Component _defaultWrappedComponent;
  private XmlWrappedComponent _xmlWrappedComponent;
  /**
   * Child wrappers registered through setParent, iterated by updateChildXmlComponents.
   */
  private final SafeListenerManager _childXmlComponentListeners =
    new SafeListenerManager();
  private XmlComponentWrapper _parentXmlComponentWrapper;
  private XmlComponentModel _xmlComponentModel;
  private XmlComponentPropertyEditor _xmlComponentPropertyEditor;
  /**
   * Object given to setPropertyEditor; it takes precedence over the model's editor when
   * getPropertyEditor first runs.
   */
  private Object _setPropertyEditor;
  private boolean _isEditable;
  private AbstractXmlPanelWrapper _xmlPanelWrapper;
  private Component _childHeaderComponent;

}
