// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.palette2;

import java.util.Collection;

public abstract class PalettePages
{
  public abstract Collection<PalettePage> getPages();

  public abstract PaletteItem getItem(String providerId, String itemId);

  public abstract void addPalettePagesListener(PalettePagesListener listener);

  public abstract void removePalettePagesListener(PalettePagesListener listener);

  public PalettePage getPreferredPage()
  {
    return null;
  }

  public float getPreferredPageRank()
  {
    return 0;
  }
}
