package oracle.bali.xml.gui.jdev.wizard;

import oracle.bali.xml.gui.swing.wizard.SwingNodeCreatorGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlView;
import oracle.ide.help.HelpSystem;

import org.w3c.dom.Node;

/**
 * A JDeveloper implementation of <code>NodeCreatorGui</code>, which prefers
 * help topics of the form "edit_&lt;topic&gt;" when such a topic exists and
 * falls back to the generic element property editor topic otherwise.
 *
 */
public class JDevNodeCreatorGui
  extends SwingNodeCreatorGui
{
  /**
   * Create a node creator GUI for the given view.
   * @param view the view for which this node creator GUI will be used
   */
  public JDevNodeCreatorGui(XmlView view)
  {
    super(view);
  }

  @Override
  public String getHelpTopic(Node node, XmlKey key)
  {
    return __getHelpTopic(super.getHelpTopic(node, key), node, key);
  }

  /**
   * Shared by the creator and customizer GUIs. The "edit_" form wins when registered: for a base
   * topic "foo", "edit_foo" is used if it exists, then "foo", otherwise the generic topic below. A
   * null base topic goes straight to the generic one.
   */
  static String __getHelpTopic(String helpTopic, Node node, XmlKey key)
  {
    if (helpTopic != null)
    {
        String topic = "edit_" + helpTopic;
        if (HelpSystem.getHelpSystem().doesTopicExist(topic))
        {
            helpTopic = topic;
        }
    }

    // Fall back to the generic topic when no usable topic exists.
    if ((helpTopic == null) ||
       (!HelpSystem.getHelpSystem().doesTopicExist(helpTopic)))
    {
      helpTopic = "f1_elementpropeditor_html";
    }

    return helpTopic;
  }

}
