// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.resource;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A bundle whose strings come from a child bundle, or else from a parent bundle.
 */
public class PaternalResourceBundle
  extends ResourceBundle
{
  /**
   * @return the bundle for the pair, made once per child and parent; either may be null
   */
  public static synchronized ResourceBundle getOrCreateCachedBundle(ResourceBundle child,
                                                                    ResourceBundle parent)
  {
    Map<ResourceBundle, ResourceBundle> byParent = _sCache.get(child);
    if (byParent == null)
    {
      byParent = new WeakHashMap<ResourceBundle, ResourceBundle>();
      _sCache.put(child, byParent);
    }
    ResourceBundle b = byParent.get(parent);
    if (b == null)
    {
      b = new PaternalResourceBundle(child, parent);
      byParent.put(parent, b);
    }
    return b;
  }

  private PaternalResourceBundle(ResourceBundle child, ResourceBundle parent)
  {
    _child = child;
    _parent = parent;
  }

  protected Object handleGetObject(String key)
  {
    if (_child != null && _child.containsKey(key))
      return _child.getObject(key);
    if (_parent != null && _parent.containsKey(key))
      return _parent.getObject(key);
    return null;
  }

  public Enumeration<String> getKeys()
  {
    Set<String> keys = new HashSet<String>();
    if (_child != null)
      keys.addAll(_child.keySet());
    if (_parent != null)
      keys.addAll(_parent.keySet());
    return Collections.enumeration(keys);
  }

  private final ResourceBundle _child;
  private final ResourceBundle _parent;
  private static final Map<ResourceBundle, Map<ResourceBundle, ResourceBundle>> _sCache =
    new WeakHashMap<ResourceBundle, Map<ResourceBundle, ResourceBundle>>();
}
