// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.xmlComponent;

import java.awt.Component;

/**
 * A property editor (implementations are java.beans.PropertyEditors) that edits an XML value
 * through a component.
 */
public interface XmlComponentPropertyEditor
{
  public void setXmlComponentWrapper(XmlComponentWrapper wrapper);

  /** The component that edits the value, or null. */
  public Component getXmlComponent();

  /** Whether the value of the component may be written to the model now. */
  public boolean updatePropertyValue();

  /** Takes the value shown by the component as the value of the editor. */
  public void updatePropertyValueFromXmlComponent();

  public XmlComponentPropertyEditor setEnabled(boolean enabled);

  /** The layout option of the component, or null for the default one. */
  public XmlComponentLayoutOption getXmlComponentLayoutOption();

  public void dispose();
}
