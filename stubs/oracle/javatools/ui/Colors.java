// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.ui;

import java.awt.Color;

public class Colors
{
  /** Foreground of hint text. */
  public static final Color HINT_TEXT = Color.GRAY;
}
