// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.layout;

import java.util.EventObject;

public class PreferredLayoutEvent extends EventObject
{
  private final Layout _layout;

  public PreferredLayoutEvent(Object source, Layout layout)
  {
    super(source);
    _layout = layout;
  }

  public Layout getLayout()
  {
    return _layout;
  }
}
