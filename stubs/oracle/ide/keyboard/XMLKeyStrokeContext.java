// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.keyboard;

import java.util.Collections;
import java.util.Set;

/**
 * A named set of actions whose keystrokes are registered together.
 */
public class XMLKeyStrokeContext
{
  public XMLKeyStrokeContext(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  /**
   * The actions of this context, global or local ones.
   */
  public Set getAllActions(boolean global)
  {
    return Collections.EMPTY_SET;
  }

  private final String _name;
}
