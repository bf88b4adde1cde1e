// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

import java.awt.GraphicsEnvironment;

/** How the IDE was started. */
public class IdeArgs
{
  /** Whether the IDE has a user interface: false when running headless. */
  public boolean getCreateUI()
  {
    return !GraphicsEnvironment.isHeadless();
  }
}
