// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.palette2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PaletteWindow
{
  public void addPaletteListener(PaletteListener listener)
  {
    _listeners.add(listener);
  }

  public void removePaletteListener(PaletteListener listener)
  {
    _listeners.remove(listener);
  }

  public void unSelectSelectedItem()
  {
  }

  /** A click on an item: the listeners are told it was selected. */
  public void fireItemSelected(PaletteItem item)
  {
    PaletteEvent event = new PaletteEvent(item, "PALETTE2_ITEM_SELECTED");
    for (PaletteListener l : _listeners)
      l.itemSelected(event);
  }

  private final List<PaletteListener> _listeners = new CopyOnWriteArrayList<PaletteListener>();
}
