// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.resource;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads strings from a resource bundle.
 */
public class BundleHelper
{
  public BundleHelper(ResourceBundle bundle)
  {
    _bundle = bundle;
  }

  /**
   * The string for key, or the key itself when the bundle has none.
   */
  public String getString(String key)
  {
    try
    {
      return _bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  private final ResourceBundle _bundle;
}
