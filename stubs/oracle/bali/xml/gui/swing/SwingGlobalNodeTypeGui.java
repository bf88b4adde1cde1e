// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

/**
 * Gui for the node types (text, comment, ...) that any document can hold.
 */
public class SwingGlobalNodeTypeGui extends XmlGui
{
  public SwingGlobalNodeTypeGui(XmlView view)
  {
    super(view);
  }

  public String getHelpTopic(Node node, XmlKey key)
  {
    String topic = getHelpTopic(key);
    return (topic != null) ? topic : super.getHelpTopic(node, key);
  }

  /** The help topic for nodes of the key. */
  protected String getHelpTopic(XmlKey key)
  {
    return null;
  }
}
