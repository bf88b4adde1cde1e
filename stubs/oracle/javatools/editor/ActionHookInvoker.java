// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.editor;

/**
 * Given the first chance to carry out an editor action.
 */
public interface ActionHookInvoker
{
  /** Returns true if the action was carried out. */
  boolean invokeAction(String actionKey);
}
