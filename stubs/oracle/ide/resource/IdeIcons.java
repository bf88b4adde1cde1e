// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.resource;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** The IDE's icons by number; in this stand-in every icon is a blank 16x16 image. */
public class IdeIcons
{
  private static final Icon _BLANK =
    new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

  public static Icon getIcon(int id)
  {
    return _BLANK;
  }
}
