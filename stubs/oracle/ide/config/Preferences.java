// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.config;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

/**
 * The IDE-wide preferences, kept in memory.
 */
public class Preferences implements PropertyStorage
{
  public static Preferences getPreferences()
  {
    return _sInstance;
  }

  public HashStructure getProperties()
  {
    return _properties;
  }

  private static final Preferences _sInstance = new Preferences();
  private final HashStructure _properties = HashStructure.newInstance();
}
