// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.extension;

import java.util.EventListener;

/**
 * Told about the hash structures read by a HashStructureHook.
 */
public interface HashStructureHookListener extends EventListener
{
  /**
   * Called once when attached, with the structure combined from all elements read so far.
   */
  void listenerAttached(HashStructureHookEvent e);

  /**
   * Called for each element read after the listener was attached.
   */
  void elementVisited(HashStructureHookEvent e);
}
