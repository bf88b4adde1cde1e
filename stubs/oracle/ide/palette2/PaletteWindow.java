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

  private final List<PaletteListener> _listeners = new CopyOnWriteArrayList<PaletteListener>();
}
