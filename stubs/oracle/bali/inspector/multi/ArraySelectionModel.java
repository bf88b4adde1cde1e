// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.inspector.multi;

import java.util.ArrayList;
import java.util.List;

public class ArraySelectionModel implements SelectionModel
{
  public void addItem(int index, Object item)
  {
    _items.add(index, item);
  }

  public int getSelectedItemCount()
  {
    return _items.size();
  }

  public Object getSelectedItem(int index)
  {
    return _items.get(index);
  }

  private final List<Object> _items = new ArrayList<Object>();
}
