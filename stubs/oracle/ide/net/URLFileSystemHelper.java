// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

/** Does the file operations for URLs; this one works through java.net/java.io. */
public class URLFileSystemHelper
{
  public InputStream openInputStream(URL url) throws IOException
  {
    return url.openStream();
  }

  public Reader createReader(URL url, String encoding) throws IOException
  {
    return new InputStreamReader(openInputStream(url), encoding);
  }
}
