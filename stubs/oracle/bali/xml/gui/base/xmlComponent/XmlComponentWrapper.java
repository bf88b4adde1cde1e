// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.xmlComponent;

import java.awt.Component;

/**
 * Binds a Swing component (through its property editor) to the XML value of an
 * XmlComponentModel.
 */
public interface XmlComponentWrapper extends XmlComponentSelectionChanged
{
  public XmlComponentModel getXmlComponentModel();

  public XmlComponentPropertyEditor getPropertyEditor();

  public XmlWrappedComponent getXmlWrappedComponent();

  public XmlComponentWrapper setAddFocusTracker(boolean addFocusTracker);

  public XmlComponentWrapper setEnabled(boolean enabled);

  /** Forgets the node the model is bound to, so that it is looked up again. */
  public void invalidateXmlComponent();

  /** Whether updateXmlComponentFromModel runs on every model change. */
  public boolean alwaysUpdateXmlComponentFromModel();

  public void updateXmlComponentFromModel();

  public void updateModelFromXmlComponent();

  public void highlightErrorOrWarning();

  public XmlComponentWrapper getParent();

  /** Registers a child wrapper refreshed by updateChildXmlComponents. */
  public void addChildXmlComponentListener(XmlComponentWrapper child);

  public void updateChildXmlComponents();

  public Component getChildHeaderComponent();

  public XmlComponentWrapper setChildHeaderComponent(Component childHeaderComponent);

  public void dispose();
}
