// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.palette2;

import java.util.Collection;

import javax.swing.Icon;

public abstract class PalettePage
{
  public abstract Collection<PaletteGroup> getGroups();

  public abstract String getName();

  public abstract String getDescription();

  public abstract Icon getIcon();

  public abstract Object getData(Object key);
}
