// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.action;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.share.clipboard.AWTClipboardManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import org.xml.sax.InputSource;

/** What the node editing actions share: the selected nodes, their text, transactions, dialogs. */
final class NodeActionUtils
{
  private NodeActionUtils()
  {
  }

  /** A change of the DOM made in one transaction of the model. */
  interface Change
  {
    void run() throws Exception;
  }

  /** The selected nodes of the model, without the document and attributes. */
  static List<Node> selectedNodes(AbstractModel model)
  {
    List<Node> nodes = new ArrayList<Node>();
    if (model != null)
      for (Node n : model.getSelection().getSelectedNodesList())
        if (n.getNodeType() != Node.DOCUMENT_NODE && n.getNodeType() != Node.ATTRIBUTE_NODE &&
            n.getParentNode() != null)
          nodes.add(n);
    return nodes;
  }

  static boolean isEditable(AbstractModel model)
  {
    return model != null && !model.isReadOnly();
  }

  /** The source text of the nodes, one after the other. */
  static String textOf(AbstractModel model, List<Node> nodes)
  {
    String text = model.getDomModel().getText();
    StringBuilder sb = new StringBuilder();
    int[] range = new int[2];
    for (Node n : nodes)
    {
      model.getDomModel().getTextOffsets(n, range);
      if (range[0] >= 0 && range[1] <= text.length())
        sb.append(text, range[0], range[1]);
    }
    return sb.toString();
  }

  static Clipboard clipboard()
  {
    return ((AWTClipboardManager)AWTClipboardManager.getClipboardManager()).getClipboard();
  }

  /** The text on the clipboard, or null. */
  static String clipboardText()
  {
    Clipboard clipboard = clipboard();
    try
    {
      if (clipboard != null && clipboard.isDataFlavorAvailable(DataFlavor.stringFlavor))
        return (String)clipboard.getData(DataFlavor.stringFlavor);
    }
    catch (Exception e)
    {
      // not text
    }
    return null;
  }

  /**
   * The nodes the XML text stands for, made in the document of the target, with the namespaces
   * in scope at the target; null if the text is no XML.
   */
  static List<Node> parse(String text, Node target)
  {
    StringBuilder wrapper = new StringBuilder("<w");
    List<String> declared = new ArrayList<String>();
    for (Node a = target; a != null && a.getNodeType() == Node.ELEMENT_NODE; a = a.getParentNode())
    {
      NamedNodeMap attrs = a.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++)
      {
        Node at = attrs.item(i);
        if (at.getNodeName().startsWith("xmlns") && !declared.contains(at.getNodeName()))
        {
          declared.add(at.getNodeName());
          wrapper.append(' ').append(at.getNodeName()).append("=\"")
            .append(at.getNodeValue().replace("&", "&amp;").replace("\"", "&quot;")).append('"');
        }
      }
    }
    wrapper.append('>').append(text).append("</w>");
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      Document doc = f.newDocumentBuilder().parse(
        new InputSource(new StringReader(wrapper.toString())));
      Document owner = (target.getNodeType() == Node.DOCUMENT_NODE) ? (Document)target :
        target.getOwnerDocument();
      List<Node> nodes = new ArrayList<Node>();
      for (Node n = doc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
        nodes.add(owner.importNode(n, true));
      return nodes;
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /** Removes the node and the indentation before it. */
  static void remove(Node n)
  {
    Node prev = n.getPreviousSibling();
    if (prev != null && prev.getNodeType() == Node.TEXT_NODE &&
        prev.getNodeValue().trim().isEmpty())
      prev.getParentNode().removeChild(prev);
    n.getParentNode().removeChild(n);
  }

  /** The sibling next to (or before) the node that is no whitespace, or null. */
  static Node sibling(Node n, boolean next)
  {
    Node s = next ? n.getNextSibling() : n.getPreviousSibling();
    while (s != null && s.getNodeType() == Node.TEXT_NODE && s.getNodeValue().trim().isEmpty())
      s = next ? s.getNextSibling() : s.getPreviousSibling();
    return s;
  }

  /** A new element of the name, in the namespace its prefix (or none) has in the parent. */
  static Element createElement(Node parent, String qname)
  {
    int colon = qname.indexOf(':');
    String ns = (parent.getNodeType() == Node.ELEMENT_NODE) ?
      parent.lookupNamespaceURI((colon > 0) ? qname.substring(0, colon) : null) : null;
    Document doc = (parent.getNodeType() == Node.DOCUMENT_NODE) ? (Document)parent :
      parent.getOwnerDocument();
    return (ns != null) ? doc.createElementNS(ns, qname) : doc.createElement(qname);
  }

  /** Makes the DOM change in one transaction of the model, then selects the node. */
  static void edit(AbstractModel model, String name, Change change, Node select)
  {
    model.startTransaction(name);
    boolean ok = false;
    try
    {
      change.run();
      if (select != null)
        model.getSelection().set(select);
      else
        model.getSelection().clear();
      model.commitTransaction(false);
      ok = true;
    }
    catch (Exception e)
    {
      model.getLogger().log(Level.WARNING, name + " failed", e);
    }
    finally
    {
      if (!ok)
        model.rollbackTransaction();
    }
  }

  /** Selects the node, in a transaction without changes. */
  static void select(AbstractModel model, Node node)
  {
    edit(model, "Select", () -> { }, node);
  }

  /** Asks to choose one of two in a dialog: true for the first, null when cancelled. */
  static Boolean askChoice(String title, String first, String second)
  {
    JRadioButton one = new JRadioButton(first, true);
    JRadioButton two = new JRadioButton(second);
    ButtonGroup group = new ButtonGroup();
    group.add(one);
    group.add(two);
    JPanel panel = new JPanel();
    panel.add(one);
    panel.add(two);
    return _run(title, panel, one) ? Boolean.valueOf(one.isSelected()) : null;
  }

  private static boolean _run(String title, JPanel panel, java.awt.Component focus)
  {
    JEWTDialog dialog = JEWTDialog.createDialog(null, title,
      JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    dialog.setContent(panel);
    dialog.setInitialFocus(focus);
    boolean ok = dialog.runDialog();
    dialog.dispose();
    return ok;
  }

  /** Asks for an element name in a dialog; null when cancelled or empty. */
  static String askName(String title, String label, String initial)
  {
    JTextField field = new JTextField(initial, 20);
    JLabel l = new JLabel(label);
    l.setLabelFor(field);
    JPanel panel = new JPanel();
    panel.add(l);
    panel.add(field);
    boolean ok = _run(title, panel, field);
    String name = field.getText().trim();
    return (ok && !name.isEmpty()) ? name : null;
  }
}
