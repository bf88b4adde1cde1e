// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.extension;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.ide.extension.ExtensionHook;

import oracle.javatools.data.HashStructure;

/**
 * Hook that keeps the elements it reads as one combined HashStructure and tells listeners.
 */
public class HashStructureHook extends ExtensionHook
{
  /**
   * The id of the extension that declared the structure; this stand-in records none, so null.
   */
  public static String getExtensionId(HashStructure hash)
  {
    return null;
  }

  /**
   * Adds the listener and calls its listenerAttached with the combined structure.
   */
  public void addHashStructureHookListener(HashStructureHookListener listener)
  {
    _listeners.add(listener);
    listener.listenerAttached(new HashStructureHookEvent(this, _combined, null));
  }

  private final List<HashStructureHookListener> _listeners =
    new CopyOnWriteArrayList<HashStructureHookListener>();
  private final HashStructure _combined = HashStructure.newInstance();
}
