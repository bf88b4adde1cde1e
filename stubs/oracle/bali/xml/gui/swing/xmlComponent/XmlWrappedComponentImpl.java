// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.xmlComponent;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;
import oracle.bali.xml.gui.base.xmlComponent.XmlWrappedComponent;

/**
 * The component of a wrapper's property editor (or a default component); a value in error gets
 * a red border and the message as tool tip.
 */
public class XmlWrappedComponentImpl implements XmlWrappedComponent
{
  public XmlWrappedComponentImpl(XmlComponentWrapper wrapper, Component defaultComponent)
  {
    _wrapper = wrapper;
    _default = defaultComponent;
  }

  public Component getWrappedComponent()
  {
    Component c = _wrapper.getPropertyEditor().getXmlComponent();
    return (c != null) ? c : _default;
  }

  public void highlightRequiredValue()
  {
    _highlight("Value required");
  }

  public void highlightInvalidXmlComponentValue(boolean valid, String errorMessage, String value)
  {
    _highlight(valid ? null : (errorMessage != null ? errorMessage : "Invalid value: " + value));
  }

  /**
   * A value the view rejected gives way to the document's value. Errors and warnings of the
   * node are not known here, so this shows none.
   */
  public void highlightErrorOrWarning()
  {
    if (_wrapper.getXmlComponentModel().isValueRejected())
      _wrapper.updateXmlComponentFromModel();
  }

  public void showExceptionErrorMessage(Exception exception)
  {
    _highlight(exception.getLocalizedMessage());
  }

  public void dispose()
  {
    _default = null;
  }

  private void _highlight(String message)
  {
    Component c = getWrappedComponent();
    if (!(c instanceof JComponent))
      return;
    JComponent jc = (JComponent)c;
    if (message != null && _savedBorder == null)
    {
      _savedBorder = jc.getBorder();
      jc.setBorder(BorderFactory.createLineBorder(Color.RED));
    }
    else if (message == null && _savedBorder != null)
    {
      jc.setBorder(_savedBorder);
      _savedBorder = null;
    }
    jc.setToolTipText(message);
  }

  private final XmlComponentWrapper _wrapper;
  private Component _default;
  private Border _savedBorder;
}
