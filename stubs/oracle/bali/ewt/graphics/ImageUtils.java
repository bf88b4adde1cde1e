// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.bali.ewt.graphics;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public final class ImageUtils
{
  private ImageUtils()
  {
  }

  /** Loads the image resource relative to the class, or returns null if there is none. */
  public static Image getImageResource(Class base, String name)
  {
    URL url = base.getResource(name);
    return (url == null) ? null : new ImageIcon(url).getImage();
  }
}
