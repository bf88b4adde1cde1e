// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

import java.net.URL;

/** Accepts URLs with one of the given suffixes, e.g. ".xml". */
public class DefaultURLFilter implements URLFilter
{
  private final String _description;
  private final String[] _suffixes;

  public DefaultURLFilter(String description, String suffix)
  {
    this(description, new String[] { suffix });
  }

  public DefaultURLFilter(String description, String[] suffixes)
  {
    _description = description;
    _suffixes = suffixes.clone();
  }

  public boolean accept(URL url)
  {
    String suffix = URLFileSystem.getSuffix(url);
    for (String s : _suffixes)
    {
      if (s.equalsIgnoreCase(suffix))
        return true;
    }
    return false;
  }

  public String getDescription()
  {
    return _description;
  }
}
