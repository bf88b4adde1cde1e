// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.inspector;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;

import javax.swing.table.AbstractTableModel;

/**
 * Table of properties: one row per property, one column per entry of the column mapping.
 */
public abstract class PropertyModel extends AbstractTableModel
{
  public static final String COLUMN_VALUE = "value";
  public static final String COLUMN_DISPLAY_NAME = "displayName";
  public static final String COLUMN_IS_HIDDEN = "isHidden";
  /** The PropertyEditor that edits the row's value; none for a plain text field. */
  public static final String COLUMN_EDITOR = "editor";

  /** Returned by lookups for a property that is not in the model. */
  public static final Object DOES_NOT_EXIST = new Object();

  /** The column identifiers, in column order. */
  public Object[] getColumnMapping()
  {
    return new Object[0];
  }

  public int getColumnCount()
  {
    return getColumnMapping().length;
  }

  /** Index of a column identifier in the column mapping, or -1. */
  public int getColumnIndex(Object column)
  {
    Object[] columns = getColumnMapping();
    for (int i = 0; i < columns.length; i++)
    {
      if (columns[i] != null && columns[i].equals(column))
        return i;
    }
    return -1;
  }

  @Override
  public int findColumn(String columnName)
  {
    return getColumnIndex(columnName);
  }

  public Object getData(Object column, int row)
  {
    int index = getColumnIndex(column);
    return index < 0 ? null : getValueAt(row, index);
  }

  public boolean getBooleanData(Object column, int row)
  {
    return Boolean.TRUE.equals(getData(column, row));
  }

  public Enumeration getPropertyIDs()
  {
    return Collections.emptyEnumeration();
  }

  public int getPropertyIndex(Object propertyID)
  {
    return -1;
  }

  public Object getMatchingId(Object id)
  {
    return getPropertyIndex(id) < 0 ? null : id;
  }

  public String getTargetDisplayName()
  {
    return null;
  }

  public void invalidateValueData()
  {
  }

  public boolean isDataConflicting(int row, int column)
  {
    return false;
  }

  public boolean isPropertyCommon(int row)
  {
    return false;
  }

  public boolean isSettable(Object oldValue, Object newValue)
  {
    return false;
  }

  public void startRead()
  {
  }

  public void stopRead()
  {
  }

  public Locale getLocale()
  {
    return _locale;
  }

  public void setLocale(Locale locale)
  {
    _locale = locale;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    _support.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    _support.removePropertyChangeListener(listener);
  }

  protected void firePropertyChanged(String name, Object oldValue, Object newValue)
  {
    _support.firePropertyChange(name, oldValue, newValue);
  }

  private Locale _locale = Locale.getDefault();
  private final PropertyChangeSupport _support = new PropertyChangeSupport(this);
}
