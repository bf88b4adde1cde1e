// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.palette2;

import java.util.Collection;

import javax.swing.Icon;

import oracle.ide.Context;

public abstract class PaletteGroup
{
  public abstract Collection<PaletteSection> getSections();

  public abstract String getName();

  public abstract String getDescription();

  public abstract Icon getIcon();

  public abstract Object getData(Object key);

  public boolean isVisible(Context context)
  {
    return true;
  }
}
