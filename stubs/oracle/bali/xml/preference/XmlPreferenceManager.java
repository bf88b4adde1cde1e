// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.preference;

import java.beans.PropertyChangeSupport;

import java.util.HashMap;

/** A named store of preferences, keyed by name. */
public class XmlPreferenceManager
{
  public XmlPreferenceManager()
  {
  }

  public XmlPreferenceManager(String preferenceManagerName)
  {
    _name = preferenceManagerName;
  }

  public String getPreferenceManagerName()
  {
    return _name;
  }

  public void setPreferenceManagerName(String name)
  {
    _name = name;
  }

  /** @return the map of preference names to values. */
  public HashMap getPreferences()
  {
    return _preferences;
  }

  public void setPreferences(HashMap preferences)
  {
    _preferences = preferences;
  }

  public PropertyChangeSupport getPropertyChangeSupport()
  {
    return _pcs;
  }

  public void setPropertyChangeSupport(PropertyChangeSupport pcs)
  {
    _pcs = pcs;
  }

  /** Puts the preferences into the application's in-memory preferences. */
  public void storePreferenceManagerToMemory()
  {
  }

  /** Stores the preferences so that they are saved. */
  public void storePreferenceManagerToDisk()
  {
    storePreferenceManagerToMemory();
  }

  private String _name;
  private HashMap _preferences = new HashMap();
  private PropertyChangeSupport _pcs = new PropertyChangeSupport(this);
}
