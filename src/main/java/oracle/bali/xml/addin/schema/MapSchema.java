package oracle.bali.xml.addin.schema;

import java.io.Serializable;
import java.net.URL;

/**
 * One entry of the schema registration data: a schema URL registered for a file extension, by the
 * user or by the system. A bean, so that stored settings can rebuild it.
 */
public final class MapSchema implements Serializable
{
    public MapSchema()
    {
    }

    public MapSchema(URL url, String extension, boolean userDefined)
    {
        _url = url;
        _extension = extension;
        _userDefined = userDefined;
    }

    public URL getURL()
    {
        return _url;
    }

    public void setURL(URL url)
    {
        _url = url;
    }

    public String getExtension()
    {
        return _extension;
    }

    public void setExtension(String extension)
    {
        _extension = extension;
    }

    public boolean isUserDefined()
    {
        return _userDefined;
    }

    public void setUserDefined(boolean userDefined)
    {
        _userDefined = userDefined;
    }

    private URL _url;
    private String _extension;
    private boolean _userDefined;
}
