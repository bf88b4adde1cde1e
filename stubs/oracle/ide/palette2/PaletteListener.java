// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.palette2;

import java.util.EventListener;

public interface PaletteListener extends EventListener
{
  void paletteOpened(PaletteEvent event);

  void paletteClosed(PaletteEvent event);

  void selectionChanged(PaletteEvent event);

  void itemSelected(PaletteEvent event);

  void itemUnselected(PaletteEvent event);

  void stickyModeActivated(PaletteEvent event);

  void stickyModeDeactivated(PaletteEvent event);
}
