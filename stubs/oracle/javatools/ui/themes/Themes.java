// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui.themes;

public class Themes
{
  /**
   * Whether a themed look and feel is active; this stand-in has none.
   */
  public static boolean isThemed()
  {
    return false;
  }
}
