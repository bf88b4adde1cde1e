// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor.keymap;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

/**
 * The actions of the code editor, by name.
 */
public class EditorKeyStrokes
{
  /** Returns the editor action with the name, creating it the first time. */
  public IdeAction lookupAction(String name)
  {
    return IdeAction.get(Ide.findOrCreateCmdID(name), name, name);
  }
}
