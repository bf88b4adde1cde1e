// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.palette2;

import java.awt.datatransfer.DataFlavor;

public abstract class PaletteItem
{
  public static final DataFlavor PALETTE_ITEM_FLAVOR =
    new DataFlavor(PaletteItem.class, "Palette Item");

  public abstract String getName();

  public abstract String getDescription();

  public abstract String getItemId();

  public abstract Object getData(Object key);

  /** The class name of the PaletteSearch that searches this item, or null. */
  public String getSearchTextContext()
  {
    return null;
  }
}
