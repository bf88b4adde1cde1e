// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.panels;

import java.util.EventObject;

public class ApplyEvent extends EventObject
{
  public ApplyEvent(Object source)
  {
    super(source);
  }
}
