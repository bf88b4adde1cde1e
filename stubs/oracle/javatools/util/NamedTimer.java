// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.util;

import java.util.Timer;

/**
 * A timer whose (daemon) thread carries the given name.
 */
public class NamedTimer extends Timer
{
  public NamedTimer(String name)
  {
    super(name, true);
  }
}
