package oracle.bali.xml.preference.jdev;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * Typed view over the HashStructure kept under DATA_KEY in the given preference storage.
 */
public final class JDevXmlPrefs extends HashStructureAdapter
{
  private static final String DATA_KEY =
    "oracle.bali.xml.preference.jdev.JDevXmlPrefs";
  private static final String KEY_PREFERENCE_MANAGER_MAP =
    "preferenceManagerMap";

  /**
   * Constructor with the given HashStructure data.
   * @param data the HashStructure that stores these preferences
   */
  private JDevXmlPrefs(HashStructure data)
  {
    super(data);
  }

  /**
   * Returns a JDevXmlPrefs view over the given preferences.
   */
  public static JDevXmlPrefs getInstance(PropertyStorage prefs)
  {
    // Every call returns a new adapter; data found under the same key is reused rather than
    // replaced.
    return new JDevXmlPrefs(HashStructureAdapter.findOrCreate(prefs, DATA_KEY));
  }

  /**
   * On first access an empty map is created and stored, so this never returns null and entries put
   * into it stay in the preferences.
   */
  public HashStructure getPreferenceManagerHashStructure()
  {
    HashStructure preferenceManagerMap =
      getHashStructure().getHashStructure(KEY_PREFERENCE_MANAGER_MAP);
    if (preferenceManagerMap == null)
    {
      preferenceManagerMap = HashStructure.newInstance();
      setPreferenceManagerMap(preferenceManagerMap);
    }
    return preferenceManagerMap;
  }

  /**
   * Sets the preferenceManagerMap map of the preferences.<br>
   *
   * @param   preferenceManagerMap map of preference manager names to their lists
   */
  public void setPreferenceManagerMap(HashStructure preferenceManagerMap)
  {
    getHashStructure().putHashStructure(KEY_PREFERENCE_MANAGER_MAP,
      preferenceManagerMap);
  }

}
