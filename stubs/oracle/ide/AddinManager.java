// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

/** Knows the loaded addins; this stand-in loads none, so none is found. */
public class AddinManager
{
  private static final AddinManager _instance = new AddinManager();

  public static AddinManager getAddinManager()
  {
    return _instance;
  }

  public Addin getAddin(Class<?> addinClass)
  {
    return null;
  }
}
