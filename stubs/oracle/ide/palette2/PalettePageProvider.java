// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.palette2;

import oracle.ide.Context;

public abstract class PalettePageProvider
{
  public abstract PalettePages createPalettePages(Context context);
}
