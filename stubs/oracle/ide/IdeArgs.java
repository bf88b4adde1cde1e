// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

/** How the IDE was started. */
public class IdeArgs
{
  /** Whether the IDE has a user interface: the stand-in always makes one, shown or not. */
  public boolean getCreateUI()
  {
    return true;
  }
}
