/*
 * Wraps the preference structure that findOrCreate returns for a fixed data key in the given
 * property storage, and exposes two schema options through it: a list of schema mappings and a
 * flag for loading remote schemas. Each getter and setter reads from or writes to that wrapped
 * structure directly. The wrapper keeps no other state, so the values themselves live in the
 * structure.
 */
package oracle.bali.xml.addin.schema;

import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;

/**
 * Preferences for XML Schema Options.
 * 
 */
public final class SchemaOptionsPrefs extends HashStructureAdapter
{
  /**
   * To get access to this preferences class, use:
   * <pre>
   * SchemaOptionsPrefs.getInstance(oracle.ide.Ide.getPreferences()).get...(...);
   * </pre>
   * @param prefs
   * @return SchemaOptionsPrefs wrapping the stored preferences
   */
  public static SchemaOptionsPrefs getInstance(PropertyStorage prefs)
  {
    // Each call builds a new wrapper around the structure found or created under DATA_KEY, rather
    // than returning a cached instance.
    return new SchemaOptionsPrefs(findOrCreate(prefs, DATA_KEY));
  }

  private SchemaOptionsPrefs(HashStructure hash)
  {
    super(hash);
  }

  public List<List> getSchemaMapList()
  {
    // When nothing has been stored under the key, a new empty list is stored before it is
    // returned, so a caller never gets null and later calls find the stored list.
    List<List> schemaMapList = getHashStructure().getListStructure(KEY_SCHEMA_MAP_LIST);
    if (schemaMapList == null)
    {
      schemaMapList = ListStructure.newInstance();
      setSchemaMapList((ListStructure)schemaMapList);
    }
    return schemaMapList;
  }

  public void setSchemaMapList(ListStructure schemaMapList)
  {
    // A null or empty list is written as given; getSchemaMapList only replaces a missing entry.
    getHashStructure().putListStructure(KEY_SCHEMA_MAP_LIST, schemaMapList);
  }

  public boolean getLoadRemoteSchemas()
  {
    return getHashStructure().getBoolean(KEY_LOAD_REMOTE_SCHEMAS);
  }
  
  public void setLoadRemoteSchemas(boolean value)
  {
    getHashStructure().putBoolean(KEY_LOAD_REMOTE_SCHEMAS, value);
  }
  
  private static final String DATA_KEY = 
    "oracle.bali.xml.add.schema.SchemaOptionsPrefs";

  private static final String KEY_SCHEMA_MAP_LIST = "schemaMapList";
  private static final String KEY_LOAD_REMOTE_SCHEMAS = "loadRemoteSchemas";
}
