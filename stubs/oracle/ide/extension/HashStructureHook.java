// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.extension;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.ide.extension.ExtensionHook;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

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

  /**
   * Adds the structure read from one hook element to the combined structure (values of the same
   * key gather in a list) and tells the listeners; the host calls it for each element it reads.
   */
  public void addElement(HashStructure element)
  {
    for (String key : element.keys())
    {
      List<Object> values = new ArrayList<Object>();
      List<Object> old = _combined.getAsList(key);
      if (old != null)
        values.addAll(old);
      values.addAll(element.<Object>getAsList(key));
      ListStructure list = ListStructure.newInstance();
      list.addAll(values);
      _combined.putListStructure(key, list);
    }
    for (HashStructureHookListener listener : _listeners)
      listener.elementVisited(new HashStructureHookEvent(this, _combined, element));
  }

  private final List<HashStructureHookListener> _listeners =
    new CopyOnWriteArrayList<HashStructureHookListener>();
  private final HashStructure _combined = HashStructure.newInstance();
}
