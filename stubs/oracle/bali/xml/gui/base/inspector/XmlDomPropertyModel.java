// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.DerivedXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.metadata.GrammarMetadata;
import oracle.bali.xml.model.task.NonValidatingTransactionTask;
import oracle.bali.xml.share.TransactionToken;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Property model of a DOM node: one row per attribute of the node. Values are set in a
 * transaction on the gui's view.
 */
public class XmlDomPropertyModel extends PropertyModel implements XmlPropertyModel
{
  public static final String COLUMN_ICON = "icon";
  public static final String COLUMN_ICON_TOOLTIP = "iconTooltip";
  public static final String COLUMN_IS_SET = "isSet";
  public static final String COLUMN_IS_REQUIRED = "isRequired";
  public static final String COLUMN_IS_WRITABLE = "isWritable";
  public static final String COLUMN_IS_DATABOUND = "isDatabound";
  public static final String COLUMN_SUPPORTS_DATABINDING = "supportsDatabinding";
  public static final String COLUMN_IS_CUSTOMIZED_AT_TIP = "isCustomizedAtTip";
  public static final String COLUMN_HELP_TOPIC = "helpTopic";
  public static final String COLUMN_XMLKEY = "xmlKey";
  public static final String COLUMN_NODE = "node";
  /** The inspected node of every row. */
  public static final String COLUMN_ANCESTOR_NODE = "ancestorNode";

  public XmlDomPropertyModel(Node node, BaseInspectorGui gui)
  {
    this(node, Collections.<XmlKey>emptyList(), gui);
  }

  public XmlDomPropertyModel(Node node, XmlKey nodeKey, BaseInspectorGui gui)
  {
    this(node, Collections.singletonList(nodeKey), gui);
  }

  public XmlDomPropertyModel(Node node, List<XmlKey> nodeKeyList, BaseInspectorGui gui)
  {
    _node = node;
    _nodeKeys = nodeKeyList;
    _gui = gui;
  }

  public BaseInspectorGui getGui()
  {
    return _gui;
  }

  public XmlView getView()
  {
    return _gui.getView();
  }

  /** The key of the inspected node, or null. */
  public XmlKey getNodeXmlKey()
  {
    return _nodeKeys.isEmpty() ? null : _nodeKeys.get(0);
  }

  public Object[] getColumnMapping()
  {
    return _COLUMNS.clone();
  }

  public int getRowCount()
  {
    return _getRows().size();
  }

  public Object getValueAt(int row, int column)
  {
    return getProperty(_getRows().get(row), column);
  }

  public boolean isCellEditable(int row, int column)
  {
    return COLUMN_VALUE.equals(getColumnMapping()[column]) && !getView().isReadOnly();
  }

  /**
   * Sets the attribute of the row in one transaction; an empty value removes it.
   * @throws IllegalArgumentException when the grammar does not allow the value
   */
  public void setValueAt(Object value, int row, int column)
  {
    final PropertyRow r = _getRows().get(row);
    if (!(_node instanceof Element) || !isCellEditable(row, column))
      return;
    final String v = (value == null || value.toString().length() == 0) ? null : value.toString();
    if (v != null)
      getView().getXmlMetadataResolver().validateValue(r.getXmlKey(), _node, v);
    new NonValidatingTransactionTask()
    {
      protected void performTask(AbstractModel model)
      {
        Element e = (Element)_node;
        String ns = r.getXmlKey().getNamespace();
        if (v == null && r.getPropertyNode() != null)
          e.removeAttributeNode((Attr)r.getPropertyNode());
        else if (v != null)
          e.setAttributeNS(ns, r.getName(), v);
      }
    }.run(getView());
    _rows = null;
    fireTableDataChanged();
    fireXmlPropertyModelEvent(this);
  }

  /** The ids of the properties: their names. */
  public Enumeration getPropertyIDs()
  {
    List<String> names = new ArrayList<String>();
    for (PropertyRow r : _getRows())
      names.add(r.getName());
    return Collections.enumeration(names);
  }

  public int getPropertyIndex(Object propertyID)
  {
    return Collections.list(getPropertyIDs()).indexOf(propertyID);
  }

  public void invalidateValueData()
  {
    _rows = null;
  }

  /** The value of a column for a row. */
  protected Object getProperty(PropertyRow row, int columnIndex)
  {
    Object column = getColumnMapping()[columnIndex];
    Node attr = row.getPropertyNode();
    if (COLUMN_VALUE.equals(column))
      return (attr == null) ? null : attr.getNodeValue();
    if (COLUMN_DISPLAY_NAME.equals(column))
      return row.getName();
    if (COLUMN_IS_SET.equals(column))
      return Boolean.valueOf(attr != null);
    if (COLUMN_IS_WRITABLE.equals(column))
      return Boolean.valueOf(!getView().isReadOnly());
    if (COLUMN_XMLKEY.equals(column))
      return row.getXmlKey();
    if (COLUMN_NODE.equals(column))
      return attr;
    if (COLUMN_ANCESTOR_NODE.equals(column))
      return _node;
    if (COLUMN_IS_REQUIRED.equals(column))
      return Boolean.valueOf(row.isRequired());
    if (COLUMN_EDITOR.equals(column))
      return _gui.createPropertyEditor(_node, row.getXmlKey(),
                                       (attr == null) ? null : attr.getNodeValue());
    if (COLUMN_IS_HIDDEN.equals(column) ||
        COLUMN_IS_DATABOUND.equals(column) || COLUMN_SUPPORTS_DATABINDING.equals(column) ||
        COLUMN_IS_CUSTOMIZED_AT_TIP.equals(column))
      return Boolean.FALSE;
    return null;
  }

  public void dispose()
  {
    _listeners.clear();
  }

  // XmlPropertyModel

  public void setTransactionToken(TransactionToken token)
  {
    _token = token;
  }

  public TransactionToken getTransactionToken()
  {
    return _token;
  }

  public void addXmlPropertyChangeListener(XmlPropertyModelListener listener)
  {
    _listeners.add(listener);
  }

  public void removeXmlPropertyChangeListener(XmlPropertyModelListener listener)
  {
    _listeners.remove(listener);
  }

  public void fireXmlPropertyModelEvent(Object source)
  {
    for (XmlPropertyModelListener l : _listeners)
      l.xmlPropertyModelChanged(source);
  }

  /** Whether the metadata names a form layout for the node. */
  public boolean isFormLayoutPromoted()
  {
    return !getView().getXmlMetadataResolver().getPropertyFormLayout(this, getNodeXmlKey(), _node)
      .isEmpty();
  }

  private List<PropertyRow> _getRows()
  {
    if (_rows == null)
    {
      List<PropertyRow> rows = new ArrayList<PropertyRow>();
      List<AttributeDef> defs = (_node instanceof Element) ?
        GrammarMetadata.getAttributeDefs(getView(), (Element)_node) : null;
      if (defs != null)
      {
        // the attributes its grammar allows
        Element e = (Element)_node;
        XmlKey elementKey = getView().getNodeXmlKey(e);
        for (AttributeDef d : defs)
        {
          Attr a = e.getAttributeNodeNS(d.getNamespace(), d.getName());
          XmlKey key = DerivedXmlKey.createAttributeKey(null, elementKey, QualifiedName
            .getQualifiedName(d.getNamespace(), d.getName()));
          rows.add(new PropertyRow((a != null) ? a.getName() : d.getName(), key, a,
                                   d.isRequired()));
        }
      }
      NamedNodeMap attrs = (_node == null || defs != null) ? null : _node.getAttributes();
      for (int i = 0; attrs != null && i < attrs.getLength(); i++)
      {
        Attr a = (Attr)attrs.item(i);
        rows.add(new PropertyRow(a.getName(), getView().getNodeXmlKey(a), a));
      }
      _rows = rows;
    }
    return _rows;
  }

  private static final Object[] _COLUMNS =
  { COLUMN_VALUE, COLUMN_DISPLAY_NAME, COLUMN_IS_HIDDEN, COLUMN_IS_SET, COLUMN_IS_REQUIRED,
    COLUMN_IS_WRITABLE, COLUMN_IS_DATABOUND, COLUMN_SUPPORTS_DATABINDING,
    COLUMN_IS_CUSTOMIZED_AT_TIP, COLUMN_HELP_TOPIC, COLUMN_XMLKEY, COLUMN_NODE,
    COLUMN_ANCESTOR_NODE, COLUMN_ICON_TOOLTIP, COLUMN_EDITOR };

  private final Node _node;
  private final List<XmlKey> _nodeKeys;
  private final BaseInspectorGui _gui;
  private final List<XmlPropertyModelListener> _listeners =
    new CopyOnWriteArrayList<XmlPropertyModelListener>();
  private List<PropertyRow> _rows;
  private TransactionToken _token;
}
