package oracle.bali.xml.gui.jdev.inspector;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.base.inspector.XmlPropertyModel;
import oracle.bali.xml.gui.base.inspector.XmlPropertyModelListener;
import oracle.bali.xml.share.TransactionToken;
import oracle.javatools.util.Filter;
import oracle.javatools.util.Pair;

/**
 * Proxy class implementing <code>PropertyModel</code> which
 * masks rows based on a given row filter.
 */
final class PropModelProxy extends PropertyModel implements XmlPropertyModel
{
  /**
   * Creates a <code>PropModelProxy</code> for the given property model,
   * filtering out those rows that are not accepted by the given filter.
   */
  public
    PropModelProxy(PropertyModel base,
                   String        idPrefix,
                   Filter<Pair<PropertyModel, Integer>> filter,
              final boolean      isFormLayoutPromoted
                  )
  {
    // The row mappings are computed once here, from the base rows and the filter as they are at
    // construction.
    _base = base;
    _idPrefix = idPrefix;
    Pair p = _computeMappings(base, filter);
    _innerToOuter = (int[])p.getFirst();
    _outerToInner = (int[])p.getSecond();
    _isFormLayoutPromoted = isFormLayoutPromoted;
    // Base property and table events are relayed with this proxy as the source.
    Listeners listeners = new Listeners();
    _base.addPropertyChangeListener(listeners);
    _base.addTableModelListener(listeners);
  }


  public Object[] getColumnMapping()
  {
    return _base.getColumnMapping();
  }

  public String getTargetDisplayName() {
    return _base.getTargetDisplayName();
  }

  public void invalidateValueData()
  {
    _base.invalidateValueData();
  }

  /**
   * @return number of rows on proxy
   */
  public int getRowCount()
  {
    // Only rows accepted by the filter are counted.
    return _outerToInner.length;
  }

  /**
   * @param row refers to row on proxy
   */
  public Object getValueAt(int row, int column)
  {
    // Rows that are out of range or not in the proxy map to -1. Reads and writes throw on them,
    // while the boolean queries return false.
    int innerRow = _rowOuterToInner(row);
    if (innerRow < 0)
    {
      throw new IllegalArgumentException("no such row: " + row);
    }
    return _base.getValueAt(innerRow, column);
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    // The base gets getLocale() rather than the argument, so both models hold the value the proxy
    // stored.
    _base.setLocale(getLocale());
  }

  public int findColumn(String columnName)
  {
    return _base.findColumn(columnName);
  }

  public Object getPropertyByID(int column, Object propertyID)
  {
    int row = getPropertyIndex(propertyID);
    // A property rejected by the filter is reported as missing, even though the base has it.
    if (row < 0)
    {
      return DOES_NOT_EXIST;
    }
    return getValueAt(row, column);
  }

  /**
   * @return index of row on proxy
   */
  public int getPropertyIndex(Object propertyID)
  {
    // A base index that is negative, or a row rejected by the filter, comes back as -1.
    return  _rowInnerToOuter(_base.getPropertyIndex(propertyID));
  }

  /**
   * @param row refers to row on proxy
   */
  public boolean isCellEditable(int row, int column)
  {
    int innerRow = _rowOuterToInner(row);
    if (innerRow < 0)
    {
      return false;
    }
    return _base.isCellEditable(innerRow, column);
  }

  /**
   * @param row refers to row on proxy
   */
  public boolean isDataConflicting(int row, int column)
  {
    int innerRow = _rowOuterToInner(row);
    if (innerRow < 0)
    {
      return false;
    }
    return _base.isDataConflicting(innerRow, column);
  }

  public Object getMatchingId( Object id ) {
    // String ids must start with the prefix, which is stripped before the base is asked. For
    // example, with prefix "p." the id "p.name" is looked up as "name". Other strings match
    // nothing.
    if ( id instanceof String ) {
      String sid = id.toString();
      if ( sid.startsWith( _idPrefix ) ) {
        sid = sid.substring( _idPrefix.length() );
        return _base.getMatchingId( sid );
      } else {
        return null;
      }
    } else {
      return super.getMatchingId( id );
    }
  }

  /**
   * @param row refers to row on proxy
   */
  public boolean isPropertyCommon(int row)
  {
    int innerRow = _rowOuterToInner(row);
    if (innerRow < 0)
    {
      return false;
    }
    return _base.isPropertyCommon(innerRow);
  }

  public boolean isSettable(Object oldValue, Object newValue)
  {
    return _base.isSettable(oldValue, newValue);
  }

  /**
   * @param row refers to row on proxy
   */
  public void setValueAt(Object aValue, int row, int column)
  {
    int innerRow = _rowOuterToInner(row);
    if (innerRow < 0)
    {
      throw new IllegalArgumentException("no such row: " + row);
    }
    _base.setValueAt(aValue, innerRow, column);
  }

  public void startRead()
  {
    _base.startRead();
  }

  public void stopRead()
  {
    _base.stopRead();
  }


  public void setTransactionToken(TransactionToken token)
  {
    // The XmlPropertyModel calls below are forwarded only when the base implements it; otherwise
    // they do nothing.
    if(_base instanceof XmlPropertyModel)
    {
      ((XmlPropertyModel)_base).setTransactionToken(token);
    }
  }

  public void addXmlPropertyChangeListener(XmlPropertyModelListener listener)
  {
    if(_base instanceof XmlPropertyModel)
    {
      ((XmlPropertyModel)_base).addXmlPropertyChangeListener(listener);
    }
  }

  public void removeXmlPropertyChangeListener(XmlPropertyModelListener listener)
  {
    if(_base instanceof XmlPropertyModel)
    {
      ((XmlPropertyModel)_base).removeXmlPropertyChangeListener(listener);
    }
  }

  public void fireXmlPropertyModelEvent(Object source)
  {
    if(_base instanceof XmlPropertyModel)
    {
      ((XmlPropertyModel)_base).fireXmlPropertyModelEvent(source);
    }
  }
  public boolean isFormLayoutPromoted()
  {
    return _isFormLayoutPromoted;
  }

  //////////////////////
  // PRIVATE
  //////////////////////

  ///////////////////////////////
  // MASKING
  ///////////////////////////////

  /**
   * Converts a proxy row number to that from the delegate instance.
   *
   * @param outer row on proxy
   * @return row on base model
   */
  private int _rowOuterToInner(int outer)
  {
    // Out-of-range rows return -1, the same value used for filtered rows.
    if (outer < 0 || outer >= _outerToInner.length)
    {
      return -1;
    }
    return _outerToInner[outer];
  }

  /**
   * Converts a model row number to that from the proxy instance.
   *
   * @param inner row on base model
   * @return row on proxy
   */
  private int _rowInnerToOuter(int inner)
  {
    if (inner < 0 || inner >= _innerToOuter.length)
    {
      return -1;
    }
    return _innerToOuter[inner];
  }
  /**
   * Bidirectional map from (inner = base model) to (outer = proxy model);
   * rows rejected by the filter map to -1
   */
  private static Pair<int[], int[]> _computeMappings(PropertyModel base, Filter<Pair<PropertyModel, Integer>> filter)
  {
    filter = Filter.Instances.nonNull(filter);
    // One pair is reused for every row, so the filter must not keep a reference to it.
    Pair<PropertyModel, Integer> pair = new Pair<PropertyModel, Integer>();
    pair.setFirst(base);
    int innerCount = base.getRowCount();
    int[] innerToOuter = new int[innerCount];
    List<Integer> outerToInnerList = new LinkedList<Integer>();
    for (int i = 0; i < innerCount; i++)
    {
      pair.setSecond(i);
      if (filter.matches(pair))
      {
        // Example: with 5 base rows and rows 0, 2 and 3 accepted, innerToOuter is [0,-1,1,2,-1]
        // and outerToInner is [0,2,3].
        innerToOuter[i] = outerToInnerList.size();
        outerToInnerList.add(i);
      }
      else
      {
        innerToOuter[i] = -1;
      }
    }
    int[] outerToInner = new int[outerToInnerList.size()];
    int i = 0;
    for (int val : outerToInnerList)
    {
      outerToInner[i] = val;
      i++;
    }
    return new Pair(innerToOuter, outerToInner);
  }

  ////////////////////////
  // Fields
  ////////////////////////

  private final PropertyModel _base;
  private final String _idPrefix;
  private final int[] _outerToInner;
  private final int[] _innerToOuter;
  private final boolean _isFormLayoutPromoted;


  ////////////////////////
  // Listening to the base Property Model
  ////////////////////////

  private class Listeners implements PropertyChangeListener, TableModelListener {
    public void propertyChange(PropertyChangeEvent evt) {
      firePropertyChanged(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
    }
    public void tableChanged(TableModelEvent e) {
      // Any base change is reported as a general table change, because base row indices do not
      // match proxy rows.
      PropModelProxy.this.fireTableChanged(new TableModelEvent(PropModelProxy.this));
    }
  }
}
