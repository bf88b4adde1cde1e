// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.action;

import java.awt.event.ActionEvent;
import java.util.List;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.util.XmlSelectionAction;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Converts the selected element into an element of the name asked for in a dialog; attributes
 * and children are kept.
 */
public class ConvertAction extends XmlSelectionAction
{
  public ConvertAction()
  {
    super("Con&vert...", null, "convertNode", true);
  }

  protected boolean isEnabledImpl()
  {
    return NodeActionUtils.isEditable(getModel()) && _element() != null;
  }

  public void actionPerformed(ActionEvent e)
  {
    final AbstractModel model = getModel();
    final Element old = _element();
    if (old == null)
      return;
    String name = NodeActionUtils.askName("Convert", "Element:", old.getNodeName());
    if (name == null || name.equals(old.getNodeName()))
      return;
    final Element converted = NodeActionUtils.createElement(old, name);
    NodeActionUtils.edit(model, "Convert", () -> {
      NamedNodeMap attrs = old.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++)
      {
        Node a = attrs.item(i);
        if (a.getNamespaceURI() != null)
          converted.setAttributeNS(a.getNamespaceURI(), a.getNodeName(), a.getNodeValue());
        else
          converted.setAttribute(a.getNodeName(), a.getNodeValue());
      }
      while (old.getFirstChild() != null)
        converted.appendChild(old.getFirstChild());
      old.getParentNode().replaceChild(converted, old);
    }, converted);
  }

  private Element _element()
  {
    List<Node> nodes = NodeActionUtils.selectedNodes(getModel());
    return (nodes.size() == 1 && nodes.get(0).getNodeType() == Node.ELEMENT_NODE) ?
      (Element)nodes.get(0) : null;
  }
}
