// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.palette2;

import java.util.Collection;

public abstract class PaletteSection
{
  public abstract String getName();

  public abstract Collection<PaletteItem> getItems();

  public abstract Object getData(Object key);

  public int getDisplayOrder()
  {
    return 0;
  }
}
