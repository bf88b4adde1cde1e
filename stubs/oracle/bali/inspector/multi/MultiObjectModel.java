// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.inspector.multi;

import java.util.Enumeration;

import oracle.bali.inspector.PropertyModel;

/**
 * A property model over the selected property models; rows and columns are those of the first
 * (primary) selected model, and values set are written to every selected model.
 */
public class MultiObjectModel extends PropertyModel
{
  public SelectionModel getSelectionModel()
  {
    return _selectionModel;
  }

  public void setSelectionModel(SelectionModel selectionModel)
  {
    _selectionModel = selectionModel;
    fireTableStructureChanged();
  }

  public Object[] getColumnMapping()
  {
    PropertyModel primary = _getModel(0);
    return primary == null ? super.getColumnMapping() : primary.getColumnMapping();
  }

  public int getRowCount()
  {
    PropertyModel primary = _getModel(0);
    return primary == null ? 0 : primary.getRowCount();
  }

  public Object getValueAt(int row, int column)
  {
    PropertyModel primary = _getModel(0);
    return primary == null ? null : primary.getValueAt(row, column);
  }

  public Enumeration getPropertyIDs()
  {
    PropertyModel primary = _getModel(0);
    return primary == null ? super.getPropertyIDs() : primary.getPropertyIDs();
  }

  public int getPropertyIndex(Object propertyID)
  {
    PropertyModel primary = _getModel(0);
    return primary == null ? -1 : primary.getPropertyIndex(propertyID);
  }

  public void setValueAt(Object value, int row, int column)
  {
    int count = _selectionModel == null ? 0 : _selectionModel.getSelectedItemCount();
    for (int i = 0; i < count; i++)
    {
      PropertyModel pm = _getModel(i);
      if (i == 0)
        pm.setValueAt(value, row, column);
      else
        setSecondaryModelValue(pm, value, row, column);
    }
    fireTableRowsUpdated(row, row);
  }

  /**
   * Writes a value to a selected model other than the primary one.
   */
  public void setSecondaryModelValue(PropertyModel pm, Object data, int rowIndex,
                                     int columnIndex)
  {
    pm.setValueAt(data, rowIndex, columnIndex);
  }

  private PropertyModel _getModel(int index)
  {
    if (_selectionModel == null || index >= _selectionModel.getSelectedItemCount())
      return null;
    return (PropertyModel)_selectionModel.getSelectedItem(index);
  }

  private SelectionModel _selectionModel;
}
