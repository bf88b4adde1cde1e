// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.palette2;

import java.util.EventObject;

/**
 * A palette event; the source is the palette item concerned.
 */
public class PaletteEvent extends EventObject
{
  public PaletteEvent(Object source, String action)
  {
    super(source);
    _action = action;
  }

  public String getAction()
  {
    return _action;
  }

  private final String _action;
}
