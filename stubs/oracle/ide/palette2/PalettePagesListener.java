// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.palette2;

import java.util.EventListener;
import java.util.Set;

public interface PalettePagesListener extends EventListener
{
  void palettePagesChanged(Set<PalettePage> added, Set<PalettePage> removed,
                           Set<PalettePage> changed);
}
