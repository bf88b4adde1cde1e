// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.util;

import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

/** Opens the customizer of a node. */
public class XmlCustomizeAction
{
  public static boolean isNodeCustomizable(XmlView view, Node node)
  {
    return false;
  }
}
