// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.xmlComponent;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.bali.xml.gui.base.xmlComponent.XmlComponentWrapper;

/**
 * Puts a button for a contextual action next to a wrapped component.
 */
public final class XmlContextualActionButton
{
  private XmlContextualActionButton()
  {
  }

  /**
   * @return a panel with the wrapped component and, if the action is not null, a button for it
   */
  public static Component addContextualActionButton(XmlComponentWrapper wrapper, Action action)
  {
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(wrapper.getXmlWrappedComponent().getWrappedComponent(), BorderLayout.CENTER);
    if (action != null)
      panel.add(new JButton(action), BorderLayout.EAST);
    return panel;
  }
}
