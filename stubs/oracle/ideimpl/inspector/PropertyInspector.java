// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ideimpl.inspector;

import java.awt.BorderLayout;
import java.beans.PropertyEditor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.inspector.InspectorWindow;
import oracle.ide.inspector.layout.Element;
import oracle.ide.inspector.layout.PropertyFormGroup;
import oracle.ide.inspector.layout.PropertyFormLayout;
import oracle.ide.inspector.layout.PropertyFormLayoutFactory;

/**
 * The IDE's property inspector, shown in an inspector window: a table of the visible rows of its
 * property model, name and value, in the groups of the form layout that the registered form
 * layout factories give for the model. Each row is edited with the editor its model gives.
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
    if (getPropertyModel() != null)
      getPropertyModel().removeTableModelListener(_listener);
    super.setPropertyModel(model);
    if (model != null)
      model.addTableModelListener(_listener);
    _layout = (model != null) ? PropertyFormLayoutFactory.createPropertyFormLayout(model) : null;
    _shown = _entries();
    _rows.fireTableStructureChanged();
  }

  /** The rows of the model that are not hidden. */
  public int[] getVisibleRows()
  {
    PropertyModel model = getPropertyModel();
    int count = (model == null) ? 0 : model.getRowCount();
    int[] rows = new int[count];
    int n = 0;
    for (int i = 0; i < count; i++)
    {
      if (!model.getBooleanData(PropertyModel.COLUMN_IS_HIDDEN, i))
        rows[n++] = i;
    }
    return Arrays.copyOf(rows, n);
  }

  /**
   * The lines shown: a group's label, then its rows indented; a row is name = value, with the
   * choices of its editor or the editor's name.
   */
  public List<String> getLines()
  {
    List<String> lines = new ArrayList<String>();
    for (Object[] e : _entries())
    {
      int row = (Integer)e[1];
      lines.add(e[0] + ((row < 0) ? "" : " = " + _text(row) + _editorText(row)));
    }
    return lines;
  }

  /**
   * Sets the row's value as typed in its value field, through the row's editor if it has one.
   * @throws IllegalArgumentException when the editor or the model refuses the value
   */
  public void setValue(int row, String text)
  {
    PropertyModel model = getPropertyModel();
    PropertyEditor editor = _editor(row);
    if (editor != null)
    {
      editor.setAsText(text);
      text = editor.getAsText();
    }
    model.setValueAt(text, row, model.getColumnIndex(PropertyModel.COLUMN_VALUE));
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

  /** The lines shown: label (indented) and row, -1 for a group's label. */
  private List<Object[]> _entries()
  {
    List<Object[]> entries = new ArrayList<Object[]>();
    List<Integer> rest = new ArrayList<Integer>();
    for (int row : getVisibleRows())
      rest.add(row);
    for (Element e : (_layout != null) ? _layout.getChildren() : new ArrayList<Element>())
    {
      if (!(e instanceof PropertyFormGroup))
        continue;
      entries.add(new Object[] { ((PropertyFormGroup)e).getLabel(), -1 });
      for (String name : ((PropertyFormGroup)e).getPropertyNames())
      {
        Integer row = getPropertyModel().getPropertyIndex(name);
        if (rest.remove(row))
          entries.add(new Object[] { "  " + _name(row), row });
      }
    }
    for (int row : rest)
      entries.add(new Object[] { _name(row), row });
    return entries;
  }

  private String _name(int row)
  {
    return String.valueOf(getPropertyModel().getData(PropertyModel.COLUMN_DISPLAY_NAME, row));
  }

  private String _text(int row)
  {
    Object value = getPropertyModel().getData(PropertyModel.COLUMN_VALUE, row);
    return (value != null) ? value.toString() : "";
  }

  private PropertyEditor _editor(int row)
  {
    Object editor = getPropertyModel().getData(PropertyModel.COLUMN_EDITOR, row);
    return (editor instanceof PropertyEditor) ? (PropertyEditor)editor : null;
  }

  private String _editorText(int row)
  {
    PropertyEditor editor = _editor(row);
    if (editor == null)
      return "";
    return "  (" + ((editor.getTags() != null) ? String.join(", ", editor.getTags()) :
                    editor.getClass().getSimpleName()) + ")";
  }

  private final AbstractTableModel _rows = new AbstractTableModel()
  {
    public int getRowCount()
    {
      return _shown.size();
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
      Object[] e = _shown.get(row);
      return (column == 0) ? e[0] : ((Integer)e[1] < 0) ? "" : _text((Integer)e[1]);
    }
  };

  /** The model's rows changed: the table shows them again. */
  private final TableModelListener _listener = new TableModelListener()
  {
    public void tableChanged(TableModelEvent e)
    {
      _shown = _entries();
      _rows.fireTableDataChanged();
    }
  };

  protected InspectorWindow owner;
  protected JMenuItem statusItem;
  private PropertyFormLayout _layout;
  // the table's lines, made again when the model or its rows change
  private List<Object[]> _shown = new ArrayList<Object[]>();
  private final JTable _table = new JTable(_rows);
}
