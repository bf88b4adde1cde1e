// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui;

import java.awt.Color;

public class ColorUtils2
{
  /**
   * A color derived from the string's hash code, so equal strings get equal colors.
   */
  public static Color getStringColor(String s)
  {
    return new Color(s.hashCode() & 0xFFFFFF);
  }

  /**
   * The color darkened by the given percentage.
   */
  public static Color shadeColorPercent(Color color, double percent)
  {
    double f = 1.0 - percent / 100.0;
    return new Color((int)(color.getRed() * f), (int)(color.getGreen() * f),
                     (int)(color.getBlue() * f), color.getAlpha());
  }
}
