// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package javax.ide.extension;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Registry of the installed extensions and of the hooks that handle manifest elements.
 */
public class ExtensionRegistry
{
  public static ExtensionRegistry getExtensionRegistry()
  {
    return _sInstance;
  }

  /**
   * Sets the registry instance returned by getExtensionRegistry (a host may install a subclass).
   */
  protected static void setExtensionRegistry(ExtensionRegistry registry)
  {
    _sInstance = registry;
  }

  /**
   * The hook registered for the element name, or null.
   */
  public ExtensionHook getHook(ElementName name)
  {
    return _hooks.get(name);
  }

  /**
   * Registers the hook that handles the element name.
   */
  public void addHook(ElementName name, ExtensionHook hook)
  {
    _hooks.put(name, hook);
  }

  /**
   * The installed extension with the id; this stand-in tracks none, so null.
   */
  public Extension findExtension(String id)
  {
    return null;
  }

  public Logger getLogger()
  {
    return _logger;
  }

  private static volatile ExtensionRegistry _sInstance = new ExtensionRegistry();
  // Shared by all instances, so hooks added before a subclass installs itself are kept.
  private static final Map<ElementName, ExtensionHook> _hooks =
    new ConcurrentHashMap<ElementName, ExtensionHook>();
  private final Logger _logger = Logger.getLogger(ExtensionRegistry.class.getName());
}
