package oracle.bali.xml.gui.jdev.wizard;

import oracle.bali.xml.gui.swing.wizard.SwingNodeCustomizerGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

/**
 * A JDeveloper implementation of <code>NodeCustomizerGui</code>, which
 * resolves help topics the same way as <code>JDevNodeCreatorGui</code>.
 *
 */
public class JDevNodeCustomizerGui
  extends SwingNodeCustomizerGui
{
  /**
   * Create a node customizer GUI for the given view.
   * @param view the view for which this node customizer GUI will be used
   */
  public JDevNodeCustomizerGui(XmlView view)
  {
    super(view);
  }
  
  @Override
  public String getHelpTopic(Node node, XmlKey key)
  {
    // Uses the creator's static resolver, so both GUIs choose the same "edit_" topic or generic
    // fallback for a node.
    return JDevNodeCreatorGui.__getHelpTopic(super.getHelpTopic(node, key),
                                       node, key);
  }
}
