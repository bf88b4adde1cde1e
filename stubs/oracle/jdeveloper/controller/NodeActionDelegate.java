// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdeveloper.controller;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;

/**
 * Carries out IDE actions for one kind of node; text holds the selection
 * offsets of the editor, if any.
 */
public abstract class NodeActionDelegate
{
  /** Whether the action is enabled; the base delegate enables nothing. */
  public boolean isEnabled(IdeAction action, Context context, Element[] elements,
                           int[] text)
  {
    return false;
  }

  public abstract int[] doAction(Context context, Element[] elements, int[] text,
                                 IdeAction action) throws Exception;

  public abstract void undoAction(Context context, Element[] elements, int[] text,
                                  IdeAction action);
}
