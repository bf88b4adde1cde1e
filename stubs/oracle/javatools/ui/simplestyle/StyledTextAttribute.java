// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.simplestyle;

import java.awt.Color;
import java.awt.Font;

/**
 * The font and color of a run of styled text.
 */
public class StyledTextAttribute
{
  public StyledTextAttribute(Font font, Color color)
  {
    _font = font;
    _color = color;
  }

  public Font getFont()
  {
    return _font;
  }

  private final Font _font;
  private final Color _color;
}
