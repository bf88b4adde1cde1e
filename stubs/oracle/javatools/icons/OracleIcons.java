// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.icons;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The shared icons, found by file name next to this class.
 */
public final class OracleIcons
{
  private OracleIcons()
  {
  }

  /**
   * The icon of the resource with the name, or null if there is none.
   */
  public static Icon getIcon(String name)
  {
    URL url = OracleIcons.class.getResource(name);
    return (url == null) ? null : new ImageIcon(url);
  }
}
