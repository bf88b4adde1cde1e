// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.palette2;

public class PaletteManager
{
  public static PaletteManager getPaletteManager()
  {
    return _sInstance;
  }

  public PaletteWindow getPaletteWindow()
  {
    return _window;
  }

  private final PaletteWindow _window = new PaletteWindow();
  private static final PaletteManager _sInstance = new PaletteManager();
}
