// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

import javax.ide.extension.Extension;

/**
 * The IDE's extension registry; it is also the instance returned by
 * javax.ide.extension.ExtensionRegistry.getExtensionRegistry().
 */
public class ExtensionRegistry extends javax.ide.extension.ExtensionRegistry
{
  private static final ExtensionRegistry _instance = new ExtensionRegistry();

  static
  {
    setExtensionRegistry(_instance);
  }

  public static ExtensionRegistry getExtensionRegistry()
  {
    return _instance;
  }

  /** Whether all of the extension's classes are loaded; none are in this stand-in. */
  public boolean isFullyLoaded(Extension extension)
  {
    return false;
  }

  /** The class loader of an extension: here the one that loaded the IDE. */
  public ClassLoader getClassLoader(String extensionId)
  {
    return ExtensionRegistry.class.getClassLoader();
  }
}
