// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.data;

/**
 * Base of typed views over a HashStructure.
 */
public abstract class HashStructureAdapter
{
  protected HashStructureAdapter(HashStructure hash)
  {
    _hash = hash;
  }

  public HashStructure getHashStructure()
  {
    return _hash;
  }

  /**
   * The HashStructure stored under key in the storage's properties, created and stored if absent.
   */
  protected static HashStructure findOrCreate(PropertyStorage storage, String key)
  {
    HashStructure properties = storage.getProperties();
    synchronized (properties)
    {
      HashStructure hash = properties.getHashStructure(key);
      if (hash == null)
      {
        hash = HashStructure.newInstance();
        properties.putHashStructure(key, hash);
      }
      return hash;
    }
  }

  protected final HashStructure _hash;
}
