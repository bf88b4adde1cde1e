// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.action;

import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.util.XmlSelectionAction;

import org.w3c.dom.Node;

/**
 * Inserts the XML on the clipboard after the last selected node (into it, for the root element or
 * the document), in one transaction, and selects what was inserted. Paste special asks whether
 * to paste it as XML or as text.
 */
public class PasteAction extends XmlSelectionAction
{
  public PasteAction(boolean special)
  {
    super(special ? "Paste &Special..." : "&Paste", null, special ? "paste_special" : "paste",
          true);
    _special = special;
  }

  protected boolean isEnabledImpl()
  {
    AbstractModel model = getModel();
    return NodeActionUtils.isEditable(model) && _target(model) != null &&
      NodeActionUtils.clipboardText() != null;
  }

  public void actionPerformed(ActionEvent e)
  {
    AbstractModel model = getModel();
    final Node target = _target(model);
    String text = NodeActionUtils.clipboardText();
    if (target == null || text == null)
      return;
    final boolean into = target.getParentNode() == null ||
      target.getParentNode().getNodeType() == Node.DOCUMENT_NODE;
    Boolean asXml = _special ? NodeActionUtils.askChoice("Paste Special", "XML", "Text") :
      Boolean.TRUE;
    if (asXml == null)
      return;
    final List<Node> nodes = asXml ?
      NodeActionUtils.parse(text, into ? target : target.getParentNode()) :
      Collections.<Node>singletonList(model.getDocument().createTextNode(text));
    if (nodes == null || nodes.isEmpty())
      return;
    NodeActionUtils.edit(model, "Paste", () -> {
      Node parent = into ? target : target.getParentNode();
      Node before = into ? null : target.getNextSibling();
      for (Node n : nodes)
        parent.insertBefore(n, before);
    }, nodes.get(0));
  }

  private final boolean _special;

  private static Node _target(AbstractModel model)
  {
    List<Node> nodes = NodeActionUtils.selectedNodes(model);
    if (!nodes.isEmpty())
      return nodes.get(nodes.size() - 1);
    return (model != null && model.getDocument() != null) ?
      model.getDocument().getDocumentElement() : null;
  }
}
