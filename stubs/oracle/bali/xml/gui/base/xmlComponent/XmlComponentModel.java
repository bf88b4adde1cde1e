// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.xmlComponent;

import java.beans.PropertyEditor;

import java.util.List;
import java.util.logging.Level;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.metadata.GrammarMetadata;
import oracle.bali.xml.model.task.NonValidatingTransactionTask;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The XML value edited by a component: the attribute or child element of an XmlKey below a
 * start node. The start node is the one set, else the node of the parent model, else the
 * document element.
 */
public class XmlComponentModel
{
  public static XmlComponentModel createXmlComponentModel(XmlKey xmlKey, XmlKey rootXmlKey,
                                                          XmlGui gui)
  {
    return new XmlComponentModel(xmlKey, rootXmlKey, gui);
  }

  protected XmlComponentModel(XmlKey xmlKey, XmlKey rootXmlKey, XmlGui gui)
  {
    _xmlKey = xmlKey;
    _rootXmlKey = rootXmlKey;
    _gui = gui;
  }

  public XmlKey getXmlKey()
  {
    return _xmlKey;
  }

  public XmlKey getRootXmlKey()
  {
    return _rootXmlKey;
  }

  public XmlGui getXmlGui()
  {
    return _gui;
  }

  public XmlView getView()
  {
    return _gui.getView();
  }

  public XmlMetadataResolver getXmlMetadataResolver()
  {
    return getView().getXmlMetadataResolver();
  }

  public XmlKey getNavigationXmlKey()
  {
    return _navigationXmlKey;
  }

  public void setNavigationXmlKey(XmlKey key)
  {
    _navigationXmlKey = key;
  }

  public void setParentXmlComponentModel(XmlComponentModel parent)
  {
    _parent = parent;
  }

  public int getSelectedIndex()
  {
    return _selectedIndex;
  }

  public void setSelectedIndex(int index)
  {
    _selectedIndex = index;
  }

  public void setStartNode(Node node)
  {
    _startNode = node;
  }

  /** The node that holds the value's node. */
  public Node getParentNode()
  {
    if (_startNode != null)
      return _startNode;
    if (_parent != null)
      return _parent.getNode();
    Document doc = getView().getDocument();
    return (doc == null) ? null : doc.getDocumentElement();
  }

  /** The node holding the value, or null when there is none yet. */
  public Node getNode()
  {
    if (_node == null)
      _node = _findNode(getParentNode());
    return _node;
  }

  public void setNode(Node node)
  {
    _node = node;
  }

  /** Forgets the node, and a value the view rejected: both are looked up again. */
  public void invalidateNode()
  {
    _node = null;
    _rejected = false;
  }

  /** Whether the view rejected the value last set; the field then shows the document's again. */
  public boolean isValueRejected()
  {
    return _rejected;
  }

  /** A node for the key that is not in the document, for checking values. */
  public Node getPrecreatedNode()
  {
    Document doc = getView().getDocument();
    if (doc == null)
      return null;
    if (_xmlKey.getNodeType() == Node.ATTRIBUTE_NODE)
      return doc.createAttributeNS(_xmlKey.getNamespace(), _xmlKey.getLocalName());
    return doc.createElementNS(_xmlKey.getNamespace(), _xmlKey.getLocalName());
  }

  /** The attribute value or element text, or null when there is no node. */
  public String getModelValue()
  {
    Node node = getNode();
    if (node == null)
      return null;
    return (node instanceof Attr) ? node.getNodeValue() : node.getTextContent();
  }

  /**
   * Sets the value in a transaction, creating its node if needed. When the view rejects the
   * change, the document keeps its value and the node is looked up again.
   */
  public void updateModelValue(final String value)
  {
    _rejected = false;
    try
    {
      new NonValidatingTransactionTask()
      {
        protected void performTask(AbstractModel model)
        {
          Node node = getNode();
          if (node == null)
            node = _createNode();
          if (node instanceof Attr)
            node.setNodeValue(value);
          else if (node != null)
            node.setTextContent(value);
        }
      }.runThrowingXCE(getView());
    }
    catch (XmlCommitException e)
    {
      getView().getLogger().log(Level.WARNING, "transaction failed", e);
      _node = null;
      _rejected = true;
    }
  }

  /** Adds a new element for the key to the parent node. */
  public void insertChildNode()
  {
    new NonValidatingTransactionTask()
    {
      protected void performTask(AbstractModel model)
      {
        _createNode();
      }
    }.run(getView());
  }

  /** Whether the node of the value is the node or lies below it. */
  public boolean isNodeOrDescendant(Node ancestor)
  {
    for (Node n = getNode(); n != null;
         n = (n instanceof Attr) ? ((Attr)n).getOwnerElement() : n.getParentNode())
      if (n == ancestor)
        return true;
    return false;
  }

  public String getShortDisplayName()
  {
    // the metadata's name of the node, or of the key where the document has no such node yet
    Node node = getNode();
    String name = (node != null) ? getXmlMetadataResolver().getShortDisplayName(node) :
      getXmlMetadataResolver().getShortDisplayName(_xmlKey);
    return (name != null) ? name : _xmlKey.getLocalName();
  }

  public boolean isRequired()
  {
    return false;
  }

  public boolean isViewReadOnly()
  {
    return getView().isReadOnly();
  }

  public boolean isReadOnly()
  {
    return isViewReadOnly();
  }

  /** Looks up the issues of the node for highlighting; there are none here. */
  public void checkForErrorsAndWarnings()
  {
  }

  public Object getPropertyEditor()
  {
    return _propertyEditor;
  }

  /** The editor to edit the value with. */
  public void setupPropertyEditor(PropertyEditor editor)
  {
    _propertyEditor = editor;
  }

  private Node _findNode(Node parent)
  {
    if (!(parent instanceof Element))
      return null;
    if (_matches(parent))
      return parent;
    if (_xmlKey.getNodeType() == Node.ATTRIBUTE_NODE)
      return ((Element)parent).getAttributeNodeNS(_xmlKey.getNamespace(), _xmlKey.getLocalName());
    for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
      if (_matches(c))
        return c;
    return null;
  }

  private boolean _matches(Node n)
  {
    String ns = _xmlKey.getNamespace();
    String name = (n.getLocalName() != null) ? n.getLocalName() : n.getNodeName();
    return n.getNodeType() == _xmlKey.getNodeType() && _xmlKey.getLocalName().equals(name) &&
      (ns == null ? n.getNamespaceURI() == null : ns.equals(n.getNamespaceURI()));
  }

  private Node _createNode()
  {
    Node parent = getParentNode();
    Node node = getPrecreatedNode();
    if (!(parent instanceof Element) || node == null)
      return null;
    if (node instanceof Attr)
      ((Element)parent).setAttributeNodeNS((Attr)node);
    else
      parent.insertBefore(node, _insertionPoint(parent, node));
    _node = node;
    return node;
  }

  /**
   * The node to insert a new child before: the one after the last element that the parent's
   * content model puts before it or with it; null (the end) without a content model.
   */
  private Node _insertionPoint(Node parent, Node node)
  {
    List<XmlKey> order = GrammarMetadata.getChildElementKeys(getView(), parent, false);
    int index = (order == null) ? -1 : order.indexOf(GrammarMetadata.getNodeXmlKey(node));
    if (index < 0)
      return null;
    Node after = null;
    Node first = null;
    for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
    {
      int i = (c instanceof Element) ? order.indexOf(GrammarMetadata.getNodeXmlKey(c)) : -1;
      if (i >= 0 && i <= index)
        after = c;
      else if (i > index && first == null)
        first = c;
    }
    return (after != null) ? after.getNextSibling() : first;
  }

  private final XmlKey _xmlKey;
  private final XmlKey _rootXmlKey;
  private final XmlGui _gui;
  private XmlKey _navigationXmlKey;
  private XmlComponentModel _parent;
  private int _selectedIndex = -1;
  private Node _startNode;
  private Node _node;
  private boolean _rejected;
  private Object _propertyEditor;
}
