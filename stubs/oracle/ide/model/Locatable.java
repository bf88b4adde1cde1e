// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.net.URL;

/** Something that has a URL. */
public interface Locatable
{
  URL getURL();

  void setURL(URL url);
}
