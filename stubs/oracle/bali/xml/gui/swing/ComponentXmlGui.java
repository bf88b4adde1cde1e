// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing;

import java.awt.Component;

/**
 * A gui that is shown as a single component.
 */
public interface ComponentXmlGui<T extends Component>
{
  public T getComponent();
}
