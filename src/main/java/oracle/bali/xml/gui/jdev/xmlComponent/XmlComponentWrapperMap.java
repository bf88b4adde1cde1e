/*
 * Indexes a panel's component wrappers twice, by their on-screen Swing component and by their XML
 * key, and applies panel-wide operations to every wrapper in the component map. put reads both
 * keys from the wrapper, so the wrapper must already have a model, and a second wrapper with the
 * same component or key replaces the first in that map. focus and scroll requests compare each
 * wrapper's model node with the given node by identity and act on each match.
 */
package oracle.bali.xml.gui.jdev.xmlComponent;

import java.awt.Component;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.jdev.overviewEditor.AbstractOverviewEditorXmlGui;
import oracle.bali.xml.gui.jdev.overviewEditor.OverviewEditorPanel;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Node;

public class XmlComponentWrapperMap {
  public XmlComponentWrapperMap(final AbstractXmlPanelWrapper xmlPanelWrapper,
                                final XmlGui parentXmlGui) {
    _xmlPanelWrapper = xmlPanelWrapper;
    _parentXmlGui = parentXmlGui;
  }

  public XmlComponentWrapper get(final Component component) {
    return _xmlComponentWrapperMap.get(component);
  }

  public XmlComponentWrapper get(final XmlKey xmlKey) {
    return _xmlKeyComponentWrapperMap.get(xmlKey);
  }

  public void put(final XmlComponentWrapper xmlComponentWrapper) {
    // getXmlWrappedComponent may create the wrapped component here, which fixes the Swing
    // component that represents this wrapper.
    _xmlComponentWrapperMap.
      put(xmlComponentWrapper.getXmlWrappedComponent().getWrappedComponent(),
          xmlComponentWrapper);

    _xmlKeyComponentWrapperMap.
      put(xmlComponentWrapper.getXmlComponentModel().getXmlKey(),
          xmlComponentWrapper);
  }

  /**
   * Refreshes and re-highlights every wrapper whatever changed; updateNodeOrDescendant is the
   * narrower form.
   */
  public final void updateXmlComponentsFromModel() {
    for (Map.Entry<Component, XmlComponentWrapper> entries :
         _xmlComponentWrapperMap.entrySet()) {
      final XmlComponentWrapper xmlComponentWrapper = entries.getValue();

      xmlComponentWrapper.updateXmlComponentFromModel();
      xmlComponentWrapper.highlightErrorOrWarning();
    }
  }

  public final void updateModelFromXmlComponents() {
    for (Map.Entry<Component, XmlComponentWrapper> entries :
         _xmlComponentWrapperMap.entrySet()) {
       final XmlComponentWrapper xmlComponentWrapper =
         entries.getValue();

      xmlComponentWrapper.updateModelFromXmlComponent();
    }
  }

  public final void invalidateXmlComponents() {
    for (Map.Entry<Component, XmlComponentWrapper> entries :
         _xmlComponentWrapperMap.entrySet()) {
       final XmlComponentWrapper xmlComponentWrapper =
         entries.getValue();

       xmlComponentWrapper.invalidateXmlComponent();
    }
  }

  public final void requestFocus(final Node selectedNode) {
    for (Map.Entry<Component, XmlComponentWrapper> entries :
         _xmlComponentWrapperMap.entrySet()) {
       final XmlComponentWrapper xmlComponentWrapper =
         entries.getValue();

      // Identity comparison: only a model that returns this exact node instance matches, and each
      // match requests focus in turn.
      if (xmlComponentWrapper.getXmlComponentModel().getNode() ==
          selectedNode) {
        xmlComponentWrapper.getXmlWrappedComponent().getWrappedComponent().requestFocusInWindow();
       }
     }
  }

  public final void scrollToComponent(final Node selectedNode) {
    for (Map.Entry<Component, XmlComponentWrapper> entries :
         _xmlComponentWrapperMap.entrySet()) {
      final XmlComponentWrapper xmlComponentWrapper =
        entries.getValue();
      if (xmlComponentWrapper.getXmlComponentModel().getNode() == selectedNode) {
        // Requires the parent GUI to be an overview-editor GUI whose component is an
        // OverviewEditorPanel; any other type throws ClassCastException once a match is found.
        OverviewEditorPanel parentPanel = ((OverviewEditorPanel)((AbstractOverviewEditorXmlGui)_parentXmlGui).getComponent());
        parentPanel.scrollToComponent (xmlComponentWrapper.getXmlWrappedComponent().getWrappedComponent());
      }
    }
  }

  public final void updateNodeOrDescendant(final Node changeRoot) {
    for (Map.Entry<Component, XmlComponentWrapper> entries :
         _xmlComponentWrapperMap.entrySet()) {
      final XmlComponentWrapper xmlComponentWrapper =
        entries.getValue();

      // allow component to control its update policy.
      if (xmlComponentWrapper.alwaysUpdateXmlComponentFromModel() ||
          xmlComponentWrapper.getXmlComponentModel().isNodeOrDescendant(changeRoot)) {
        xmlComponentWrapper.updateXmlComponentFromModel();
      }
    }
  }

  public final void updateDeletedNode(final Node deletedNode) {
    // Nodes without a local name, such as text nodes, cannot match an XmlKey and are ignored.
    if (deletedNode.getLocalName() == null) {
        return;
    }
    for (Map.Entry<Component, XmlComponentWrapper> entries :
         _xmlComponentWrapperMap.entrySet()) {
      final XmlComponentWrapper xmlComponentWrapper =
        entries.getValue();

      // update components bound to the deleted node's name
      if (xmlComponentWrapper.getXmlComponentModel().getXmlKey().getLocalName().equals(deletedNode.getLocalName()) &&
          xmlComponentWrapper.getXmlComponentModel().getXmlKey().getNamespace().equals(deletedNode.getNamespaceURI())) {
          xmlComponentWrapper.updateXmlComponentFromModel();
      }
    }
  }

  public final boolean isEmpty() {
    return _xmlComponentWrapperMap.isEmpty();
  }

  /**
   * Disposes each wrapper but leaves both maps filled, so isEmpty still reports false afterwards.
   */
  public void dispose() {
    for (Map.Entry<Component, XmlComponentWrapper> entries :
         _xmlComponentWrapperMap.entrySet()) {
      final XmlComponentWrapper xmlComponentWrapper =
        entries.getValue();

      xmlComponentWrapper.dispose();
    }
  }


  /**
   * Returns the live map, so changes made by callers change this index directly.
   */
  public Map<Component, XmlComponentWrapper> getComponentWrapperMap() {
    return _xmlComponentWrapperMap;
  }

  public Map<XmlKey, XmlComponentWrapper> getXmlKeyComponentWrapperMap() {
    return _xmlKeyComponentWrapperMap;
  }

  /**
   * Concurrent maps let the loops above iterate while entries are added or removed without
   * ConcurrentModificationException.
   */
  private Map<Component, XmlComponentWrapper> _xmlComponentWrapperMap =
    new ConcurrentHashMap<Component, XmlComponentWrapper>();
  private Map<XmlKey, XmlComponentWrapper> _xmlKeyComponentWrapperMap =
    new ConcurrentHashMap<XmlKey, XmlComponentWrapper>();
  private AbstractXmlPanelWrapper _xmlPanelWrapper;
  private XmlGui _parentXmlGui;

}
