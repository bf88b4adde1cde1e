// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.xmlComponent;

import java.awt.Component;

/**
 * The component shown for an XmlComponentWrapper, which highlights the state of its value.
 */
public interface XmlWrappedComponent
{
  public Component getWrappedComponent();

  public void highlightRequiredValue();

  public void highlightInvalidXmlComponentValue(boolean valid, String errorMessage, String value);

  public void highlightErrorOrWarning();

  public void showExceptionErrorMessage(Exception exception);

  public void dispose();
}
