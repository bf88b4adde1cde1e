// XML parser replacement: hands on to the JDK's XML APIs.
package oracle.xml.parser.v2;

import java.net.URL;

/** A document type definition; an empty one has no location. */
public class DTD
{
  public DTD()
  {
    this(null);
  }

  DTD(URL location)
  {
    _location = location;
  }

  URL getLocation()
  {
    return _location;
  }

  private final URL _location;
}
