// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.inspector;

import oracle.bali.inspector.multi.MultiObjectModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.bali.xml.share.TransactionToken;

/**
 * The multi-object model of an inspector gui; the transaction token is passed on to the
 * selected XmlPropertyModels.
 */
public class TransactedPIMultiModel extends MultiObjectModel implements XmlPropertyModel
{
  public TransactedPIMultiModel(BaseInspectorGui gui)
  {
    _gui = gui;
  }

  public BaseInspectorGui getGui()
  {
    return _gui;
  }

  public void setTransactionToken(TransactionToken token)
  {
    SelectionModel sm = getSelectionModel();
    for (int i = 0, n = (sm == null) ? 0 : sm.getSelectedItemCount(); i < n; i++)
    {
      Object pm = sm.getSelectedItem(i);
      if (pm instanceof XmlPropertyModel)
        ((XmlPropertyModel)pm).setTransactionToken(token);
    }
  }

  public void addXmlPropertyChangeListener(XmlPropertyModelListener listener)
  {
    XmlPropertyModel pm = _primary();
    if (pm != null)
      pm.addXmlPropertyChangeListener(listener);
  }

  public void removeXmlPropertyChangeListener(XmlPropertyModelListener listener)
  {
    XmlPropertyModel pm = _primary();
    if (pm != null)
      pm.removeXmlPropertyChangeListener(listener);
  }

  public void fireXmlPropertyModelEvent(Object source)
  {
    XmlPropertyModel pm = _primary();
    if (pm != null)
      pm.fireXmlPropertyModelEvent(source);
  }

  public boolean isFormLayoutPromoted()
  {
    XmlPropertyModel pm = _primary();
    return pm != null && pm.isFormLayoutPromoted();
  }

  private XmlPropertyModel _primary()
  {
    SelectionModel sm = getSelectionModel();
    Object pm = (sm == null || sm.getSelectedItemCount() == 0) ? null : sm.getSelectedItem(0);
    return (pm instanceof XmlPropertyModel) ? (XmlPropertyModel)pm : null;
  }

  private final BaseInspectorGui _gui;
}
