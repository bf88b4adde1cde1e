// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ideimpl.inspector;

import java.awt.BorderLayout;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.inspector.InspectorWindow;

/**
 * The IDE's property inspector, shown in an inspector window: a table of the visible rows of its
 * property model, name and value.
 */
public class PropertyInspector extends oracle.bali.inspector.PropertyInspector
{
  public PropertyInspector()
  {
    setLayout(new BorderLayout());
    add(new JScrollPane(_table), BorderLayout.CENTER);
  }

  public void setOwner(InspectorWindow owner)
  {
    this.owner = owner;
  }

  public void setPropertyModel(PropertyModel model)
  {
    _model = model;
    _rows.fireTableStructureChanged();
  }

  public PropertyModel getPropertyModel()
  {
    return _model;
  }

  /** The rows of the model that are not hidden. */
  public int[] getVisibleRows()
  {
    int count = (_model == null) ? 0 : _model.getRowCount();
    int[] rows = new int[count];
    int n = 0;
    for (int i = 0; i < count; i++)
    {
      if (!_model.getBooleanData(PropertyModel.COLUMN_IS_HIDDEN, i))
        rows[n++] = i;
    }
    return java.util.Arrays.copyOf(rows, n);
  }

  /**
   * Called when the toolbar state of the inspector changed.
   */
  public void toolbarStateChanged(int state)
  {
  }

  /**
   * The context menu for a row, or null for none.
   */
  protected JPopupMenu getMenuForRow(int row, PropertyModel model, Object col)
  {
    return null;
  }

  private final AbstractTableModel _rows = new AbstractTableModel()
  {
    public int getRowCount()
    {
      return getVisibleRows().length;
    }

    public int getColumnCount()
    {
      return 2;
    }

    public String getColumnName(int column)
    {
      return (column == 0) ? "Property" : "Value";
    }

    public Object getValueAt(int row, int column)
    {
      return _model.getData((column == 0) ? PropertyModel.COLUMN_DISPLAY_NAME :
                            PropertyModel.COLUMN_VALUE, getVisibleRows()[row]);
    }
  };

  protected InspectorWindow owner;
  protected JMenuItem statusItem;
  private PropertyModel _model;
  private final JTable _table = new JTable(_rows);
}
