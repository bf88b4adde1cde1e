// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Knows the loaded addins. */
public class AddinManager
{
  private static final AddinManager _instance = new AddinManager();
  private final List<Addin> _addins = new CopyOnWriteArrayList<Addin>();

  public static AddinManager getAddinManager()
  {
    return _instance;
  }

  /** The loaded addin of the class, or null. */
  public Addin getAddin(Class<?> addinClass)
  {
    for (Addin addin : _addins)
    {
      if (addin.getClass() == addinClass)
        return addin;
    }
    return null;
  }

  /** Adds an addin that the host loaded; the host's boot calls it before initializing it. */
  public void addAddin(Addin addin)
  {
    _addins.add(addin);
  }
}
