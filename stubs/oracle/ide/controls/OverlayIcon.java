// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controls;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Paints an overlay icon over a base icon.
 */
public class OverlayIcon implements Icon
{
  private final Icon _base;
  private final Icon _overlay;

  public OverlayIcon(Icon base, Icon overlay)
  {
    _base = base;
    _overlay = overlay;
  }

  public Icon getOverlayIcon()
  {
    return _overlay;
  }

  public void paintIcon(Component c, Graphics g, int x, int y)
  {
    if (_base != null)
      _base.paintIcon(c, g, x, y);
    if (_overlay != null)
      _overlay.paintIcon(c, g, x, y);
  }

  public int getIconWidth()
  {
    return Math.max(_width(_base, true), _width(_overlay, true));
  }

  public int getIconHeight()
  {
    return Math.max(_width(_base, false), _width(_overlay, false));
  }

  private static int _width(Icon icon, boolean width)
  {
    return (icon == null) ? 0 : (width ? icon.getIconWidth() : icon.getIconHeight());
  }
}
