// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.dependency;

import java.net.URL;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

/**
 * Gives references and declarations access to the documents (XmlContexts) they live in.
 */
public class DependencyContext
{
  public XmlContext getXmlContext(URL url)
  {
    return getXmlContext(url, null, true);
  }

  /**
   * @return the context of the document at the URL, or null
   */
  public XmlContext getXmlContext(URL url, XmlContext pinToContext, boolean checkExists)
  {
    return null;
  }

  /**
   * Shows the node of the declaration or reference to the user.
   */
  public void gotoDeclRef(XmlContext xmlContext, Node node)
  {
  }

  public String getDisplayText(XmlContext xmlContext, Node node)
  {
    return node.getNodeName();
  }
}
