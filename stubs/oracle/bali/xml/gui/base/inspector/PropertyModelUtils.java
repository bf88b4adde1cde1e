// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.inspector;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.MultiObjectModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

/**
 * Lookups on the property models of the XML inspector; multi-object models are looked into
 * through their first selected model.
 */
public final class PropertyModelUtils
{
  private PropertyModelUtils()
  {
  }

  /** Whether the model is a multi-object model of the XML inspector. */
  public static boolean isSupportedRootModel(PropertyModel model)
  {
    return getSelectionModel(model) != null && _domModel(model) != null;
  }

  public static SelectionModel getSelectionModel(PropertyModel model)
  {
    return (model instanceof MultiObjectModel) ? ((MultiObjectModel)model).getSelectionModel() :
      null;
  }

  public static BaseInspectorGui getInspectorGui(PropertyModel model, Integer row)
  {
    if (model instanceof TransactedPIMultiModel)
      return ((TransactedPIMultiModel)model).getGui();
    XmlDomPropertyModel dm = _domModel(model);
    return (dm == null) ? null : dm.getGui();
  }

  /** The key of the inspected node. */
  public static XmlKey getInspectableXmlKey(PropertyModel model, Integer row)
  {
    XmlDomPropertyModel dm = _domModel(model);
    return (dm == null) ? null : dm.getNodeXmlKey();
  }

  /** The inspected node that the row belongs to. */
  public static Node getAncestorNode(PropertyModel model, int row)
  {
    Object n = (row < model.getRowCount()) ?
      model.getData(XmlDomPropertyModel.COLUMN_ANCESTOR_NODE, row) : null;
    return (n instanceof Node) ? (Node)n : null;
  }

  public static XmlContext getXmlContext(PropertyModel model, int row)
  {
    BaseInspectorGui gui = getInspectorGui(model, row);
    return (gui == null) ? null : gui.getView().getContext();
  }

  /** The row of the property with the key, or -1. */
  public static int findRowForXmlKey(PropertyModel model, XmlKey key)
  {
    for (int i = 0, n = model.getRowCount(); i < n; i++)
    {
      Object k = model.getData(XmlDomPropertyModel.COLUMN_XMLKEY, i);
      if (k != null && k.equals(key))
        return i;
    }
    return -1;
  }

  /**
   * The value of the column in the first row if the model shows a single object and the value
   * is of the class; else null.
   */
  public static Object getGlobalDataIfSingleModel(PropertyModel model, Class c, Object column)
  {
    SelectionModel sm = getSelectionModel(model);
    if (model == null || (sm != null && sm.getSelectedItemCount() != 1) ||
        model.getRowCount() == 0)
      return null;
    Object value = model.getData(column, 0);
    return c.isInstance(value) ? value : null;
  }

  private static XmlDomPropertyModel _domModel(PropertyModel model)
  {
    while (!(model instanceof XmlDomPropertyModel))
    {
      SelectionModel sm = getSelectionModel(model);
      if (sm == null || sm.getSelectedItemCount() == 0 ||
          !(sm.getSelectedItem(0) instanceof PropertyModel))
        return null;
      model = (PropertyModel)sm.getSelectedItem(0);
    }
    return (XmlDomPropertyModel)model;
  }
}
