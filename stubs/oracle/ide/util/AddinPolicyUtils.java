// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.util;

/**
 * Switches of the IDE's checks on what add-ins do.
 */
public final class AddinPolicyUtils
{
  private AddinPolicyUtils()
  {
  }

  /**
   * Whether the IDE warns when add-in code creates threads.
   */
  public static void setWarnWhenCreatingThreads(boolean warn)
  {
    _sWarnWhenCreatingThreads = warn;
  }

  private static volatile boolean _sWarnWhenCreatingThreads = true;
}
