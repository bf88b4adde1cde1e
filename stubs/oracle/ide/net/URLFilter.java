// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

import java.net.URL;

/** Chooses which URLs a URL chooser shows. */
public interface URLFilter
{
  boolean accept(URL url);

  String getDescription();
}
