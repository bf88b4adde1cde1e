// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.index;

import java.net.URL;

/**
 * A match of an index query: a range of a file.
 */
public class QueryResult
{
  private final URL _url;
  private final int _offset;
  private final int _length;

  public QueryResult(URL url, int offset, int length)
  {
    _url = url;
    _offset = offset;
    _length = length;
  }

  public URL getURL()
  {
    return _url;
  }

  public int getOffset()
  {
    return _offset;
  }

  public int getLength()
  {
    return _length;
  }
}
