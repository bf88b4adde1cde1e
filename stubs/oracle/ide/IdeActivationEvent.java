// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

import java.util.EventObject;

/** The IDE window was activated or deactivated. */
public class IdeActivationEvent extends EventObject
{
  public IdeActivationEvent(Object source)
  {
    super(source);
  }
}
