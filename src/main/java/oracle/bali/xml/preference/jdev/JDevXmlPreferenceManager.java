package oracle.bali.xml.preference.jdev;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.preference.XmlPreferenceManager;
import oracle.ide.config.Preferences;
import oracle.javatools.data.ListStructure;
import oracle.javatools.util.Copyable;

/**
 * <p>Notes:<br>
 * Each JDevXmlPreferenceManager instance has a _preferenceManagerList
 * which is a ListStructure forming the following structure<br>
 * [
 *   [ "key1", Object key1Value ]
 *   [ "key2", Object key2Value ]
 *   [...]
 * ]
 *<br>
 * The JDevXmlPreferenceManager is a subclass of XmlPreferenceManager whose
 * instances are registered to Preferences using a preference name.
 * The "&lt;preferenceManagerName&gt;" is keyed using getPreferenceManagerName().
 * The "&lt;preferenceManagerName&gt;" item is the _preferenceManagerList.
 * <br>
 */
public class JDevXmlPreferenceManager
  extends XmlPreferenceManager
  implements Copyable
{
  private ListStructure _preferenceManagerList;

  /**
   * Each entry must be a list whose item 0 is the key and item 1 is the value. A repeated key
   * keeps the last value. The name is left to the superclass.
   */
  public JDevXmlPreferenceManager(ListStructure preferenceManagerList)
  {
    _preferenceManagerList = preferenceManagerList;
    // Fill the preferences map
    for(int i=0; i < _preferenceManagerList.size(); i++)
    {
      ListStructure preferenceItemList = (ListStructure)_preferenceManagerList.get(i);
      getPreferences().put(preferenceItemList.get(0), // key
          preferenceItemList.get(1));                 // Key value
    }
  }

  public JDevXmlPreferenceManager(
    String preferenceManagerName, ListStructure preferenceManagerList)
  {
    super(preferenceManagerName);
    _preferenceManagerList = preferenceManagerList;
    // Fill the preferences map
    for(int i=0; i < _preferenceManagerList.size(); i++)
    {
      ListStructure preferenceItemList = (ListStructure)_preferenceManagerList.get(i);
      getPreferences().put(preferenceItemList.get(0), // key
          preferenceItemList.get(1));                 // Key value
    }
  }

  /**
   * Saves the map as [key, value] pairs under the manager name, in HashMap iteration order. An
   * empty map writes nothing, so any list stored earlier for the name remains.
   */
  public void storePreferenceManagerToMemory()
  {
    JDevXmlPrefs jDevXmlPrefs =
      JDevXmlPrefs.getInstance(Preferences.getPreferences());
    ListStructure preferenceManagerList = ListStructure.newInstance();
    HashMap<String, Object> hashMap = getPreferences();

    for (Map.Entry<String, Object> entries : hashMap.entrySet())
    {
      List preferenceItemList = ListStructure.newInstance();
      preferenceItemList.add(entries.getKey());     // first item is the key
      preferenceItemList.add(entries.getValue());   // second is the value
      // Add the sublist into preferenceManagerList
      preferenceManagerList.add(preferenceItemList);
    }

    if (!preferenceManagerList.isEmpty())
    {
      jDevXmlPrefs.
        getPreferenceManagerHashStructure().
        putListStructure(getPreferenceManagerName(), preferenceManagerList);
    }
  }

  /**
   * A null target creates a new instance over this instance's backing list. In both cases the
   * name, preferences and change support are taken from this instance.
   */
  public Object copyTo(Object target)
  {
    JDevXmlPreferenceManager copy =
      (target != null) ? (JDevXmlPreferenceManager) target :
      new JDevXmlPreferenceManager(_preferenceManagerList);
    copy.setPreferenceManagerName(this.getPreferenceManagerName());
    copy.setPreferences(getPreferences());
    copy.setPropertyChangeSupport(getPropertyChangeSupport());
    return copy;
  }

  /**
   * If the name is not yet stored, an empty manager is created and passed to
   * storePreferenceManagerToDisk before it is returned.
   */
  public static JDevXmlPreferenceManager getPreferenceManagerByName(
    String preferenceManagerName)
  {
    JDevXmlPrefs jDevXmlPrefs =
      JDevXmlPrefs.getInstance(Preferences.getPreferences());
    ListStructure preferenceManagerList =
      jDevXmlPrefs.getPreferenceManagerHashStructure().
        getListStructure(preferenceManagerName);
    if (preferenceManagerList != null)
    {
      return new JDevXmlPreferenceManager(
        preferenceManagerName, preferenceManagerList);
    }
    else
    {
      final JDevXmlPreferenceManager preferenceManager =
        new JDevXmlPreferenceManager(preferenceManagerName,
        ListStructure.newInstance());
      preferenceManager.storePreferenceManagerToDisk();
      return preferenceManager;
    }
  }
}
