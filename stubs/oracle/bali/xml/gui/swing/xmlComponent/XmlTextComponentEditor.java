// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.xmlComponent;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyEditorSupport;

import javax.swing.JComponent;
import javax.swing.JTextField;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentLayoutOption;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentPropertyEditor;
import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;

/**
 * Edits an XML value as text in a text field; the model is updated when the field is committed
 * (enter) or loses the focus.
 */
public class XmlTextComponentEditor extends PropertyEditorSupport
  implements XmlComponentPropertyEditor
{
  public XmlTextComponentEditor()
  {
  }

  public void setXmlComponentWrapper(XmlComponentWrapper wrapper)
  {
    _wrapper = wrapper;
  }

  public Component getXmlComponent()
  {
    if (_component == null)
    {
      _component = createXmlComponent();
      setComponentText(getAsText());
    }
    return _component;
  }

  public void setAsText(String text)
  {
    setValue(text);
    if (_component != null)
      setComponentText(text);
  }

  public String getAsText()
  {
    Object value = getValue();
    return (value == null) ? "" : value.toString();
  }

  public boolean updatePropertyValue()
  {
    return _component != null;
  }

  public void updatePropertyValueFromXmlComponent()
  {
    setValue(getComponentText());
  }

  public XmlComponentPropertyEditor setEnabled(boolean enabled)
  {
    getXmlComponent().setEnabled(enabled);
    return this;
  }

  public XmlComponentLayoutOption getXmlComponentLayoutOption()
  {
    return null;
  }

  public void dispose()
  {
    _component = null;
    _wrapper = null;
  }

  /** Makes the component; it tells the wrapper to update the model when committed. */
  protected JComponent createXmlComponent()
  {
    JTextField field = new JTextField(30);
    field.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        commit();
      }
    });
    field.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        commit();
      }
    });
    return field;
  }

  protected String getComponentText()
  {
    return ((JTextField)_component).getText();
  }

  protected void setComponentText(String text)
  {
    ((JTextField)_component).setText(text);
  }

  /** Writes the value of the component to the model. */
  protected void commit()
  {
    if (_wrapper != null)
      _wrapper.updateModelFromXmlComponent();
  }

  private XmlComponentWrapper _wrapper;
  private JComponent _component;
}
