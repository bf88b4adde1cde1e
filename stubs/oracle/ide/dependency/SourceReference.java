// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.dependency;

import java.net.URL;

/** A reference at a text range of a file. */
public interface SourceReference
{
  URL getURL();

  int getStartOffset();

  int getEndOffset();
}
