// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

/** Makes the names base1.ext, base2.ext, ... */
public class DefaultNameGenerator
{
  private final String _base;
  private final String _extension;
  private int _count;

  public DefaultNameGenerator(String base, String extension)
  {
    _base = base;
    _extension = extension;
  }

  public String nextName()
  {
    _count++;
    return _base + _count + "." + _extension;
  }
}
