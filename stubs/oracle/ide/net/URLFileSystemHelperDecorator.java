// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/** A helper that passes every operation on to another helper. */
public class URLFileSystemHelperDecorator extends URLFileSystemHelper
{
  private final URLFileSystemHelper _helper;

  public URLFileSystemHelperDecorator(URLFileSystemHelper helper)
  {
    _helper = helper;
  }

  public URLFileSystemHelper getHelper()
  {
    return _helper;
  }

  @Override
  public InputStream openInputStream(URL url) throws IOException
  {
    return _helper.openInputStream(url);
  }

  @Override
  public Reader createReader(URL url, String encoding) throws IOException
  {
    return _helper.createReader(url, encoding);
  }
}
