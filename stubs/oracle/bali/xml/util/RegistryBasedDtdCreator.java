// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.util;

/** Finds the DTDs of documents through the schema registry. */
public class RegistryBasedDtdCreator
{
  public static RegistryBasedDtdCreator getInstance()
  {
    return _sInstance;
  }

  private static final RegistryBasedDtdCreator _sInstance = new RegistryBasedDtdCreator();
}
