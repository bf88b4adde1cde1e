// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.xmlComponent;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;

import javax.swing.JTextField;

/**
 * An XmlComponentPropertyEditor around a PropertyEditor, to which the PropertyEditor methods are
 * passed on; the component is the custom editor of the wrapped editor, else a text field of its
 * text that updates the model when committed (enter).
 * @param <T> the type of the values edited
 */
public abstract class AbstractXmlPropertyEditorDecorator<T>
  implements PropertyEditor, XmlComponentPropertyEditor
{
  protected AbstractXmlPropertyEditorDecorator(PropertyEditor editor)
  {
    _editor = editor;
  }

  public XmlComponentWrapper getXmlComponentWrapper()
  {
    return _wrapper;
  }

  public XmlComponentModel getXmlComponentModel()
  {
    return (_wrapper == null) ? null : _wrapper.getXmlComponentModel();
  }

  // XmlComponentPropertyEditor

  public void setXmlComponentWrapper(XmlComponentWrapper wrapper)
  {
    _wrapper = wrapper;
  }

  public Component getXmlComponent()
  {
    if (_component == null && _editor.supportsCustomEditor())
      _component = _editor.getCustomEditor();
    else if (_component == null)
    {
      JTextField field = new JTextField(_editor.getAsText(), 30);
      field.addActionListener(e -> {
        if (_wrapper != null)
          _wrapper.updateModelFromXmlComponent();
      });
      _component = field;
    }
    return _component;
  }

  public boolean updatePropertyValue()
  {
    return true;
  }

  public void updatePropertyValueFromXmlComponent()
  {
    if (_component instanceof JTextField)
      _editor.setAsText(((JTextField)_component).getText());
  }

  /** Shows the value of the editor in the component. */
  public void updateXmlComponentFromPropertyValue()
  {
  }

  public XmlComponentPropertyEditor setEnabled(boolean enabled)
  {
    Component c = getXmlComponent();
    if (c != null)
      c.setEnabled(enabled);
    return this;
  }

  public XmlComponentLayoutOption getXmlComponentLayoutOption()
  {
    return null;
  }

  public void dispose()
  {
    _component = null;
  }

  // PropertyEditor

  public void setValue(Object value)
  {
    _editor.setValue(value);
  }

  public Object getValue()
  {
    return _editor.getValue();
  }

  public boolean isPaintable()
  {
    return _editor.isPaintable();
  }

  public void paintValue(Graphics g, Rectangle box)
  {
    _editor.paintValue(g, box);
  }

  public String getJavaInitializationString()
  {
    return _editor.getJavaInitializationString();
  }

  public String getAsText()
  {
    return _editor.getAsText();
  }

  public void setAsText(String text)
  {
    _editor.setAsText(text);
    if (_component instanceof JTextField)
      ((JTextField)_component).setText(_editor.getAsText());
  }

  public String[] getTags()
  {
    return _editor.getTags();
  }

  public Component getCustomEditor()
  {
    return _editor.getCustomEditor();
  }

  public boolean supportsCustomEditor()
  {
    return _editor.supportsCustomEditor();
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    _editor.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    _editor.removePropertyChangeListener(listener);
  }

  private final PropertyEditor _editor;
  private XmlComponentWrapper _wrapper;
  private Component _component;
}
