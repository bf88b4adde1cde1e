/*
 * Keeps schema registrations in two forms, an ordered list of MapSchema entries and an index from
 * file extension to the URLs registered for it, and keeps both in step on put, remove and setData.
 * URLs are compared with URLComparator, and put rewrites backslashes to slashes first. A null
 * extension means ".xml". getData gives only the user-defined entries, while setData and copy load
 * entries of either kind.
 */
package oracle.bali.xml.addin.schema;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.ide.net.URLComparator;

/**
 * <p>Encapsulates the schema registration data.</p>
 */
public final class SchemaMap implements Serializable
{

    /**
     * URLs are equal when URLComparator returns 0, not by URL.equals.
     */
    public static boolean  equals(URL url1, URL url2)
    {
        return _comparator.compare( url1, url2) == 0;
    }

    public SchemaMap copy()
    {
        // The entry list is copied shallowly, so both maps share the MapSchema objects. setData
        // then rebuilds the index from that list.
        SchemaMap result = new SchemaMap();

        ArrayList list = (ArrayList)_schemas.clone();
        result.setData(list);

        return result;
    }

    /**
     * A URL already registered for the same extension is skipped, so duplicates never get in. For
     * example, putting "file:/a\b.xsd" with a null extension stores "file:/a/b.xsd" under ".xml".
     */
    public void put(URL url, String extension, boolean userDefined)
    {
        url = _normalize(url);

        if (extension == null)
        {
            extension = XML_EXT;
        }
        
        List urls = (List)_extensionToURL.get(extension);
        
        if (urls == null)
        {
            urls = new ArrayList();
            _extensionToURL.put(extension, urls);
        }
        else
        {
            for(int i=0;i<urls.size();i++)
            {
                if( equals((URL)urls.get(i), url) )
                {
                    return; // skip
                }
            }
        }
        
        urls.add(url);
        
        MapSchema ms = new MapSchema(url, extension, userDefined);
        _schemas.add(ms);
    }

    /**
     * Only the first entry matching URL, extension and user-defined flag leaves the list. The
     * extension's key is dropped once its URL list is empty.
     */
    public void remove(URL url, String ext, boolean userDefined)
    {
        url = _normalize(url);
        for(int i=0;i< _schemas.size();i++)
        {
            MapSchema s = (MapSchema) _schemas.get(i);
            if( equals(s.getURL(), url) && s.getExtension().equals(ext) && s.isUserDefined() == userDefined)
            {
                _schemas.remove(i);
                break;
            }
        }
        
        List urls = (List)_extensionToURL.get(ext);
        if (urls != null)
        {
            urls.remove(url);
            if(urls.size()==0)
            {
                _extensionToURL.remove(ext);
            }
        }
    }

    public MapSchema[] getSchemas()
    {
        return (MapSchema[])_schemas.toArray(new MapSchema[]{});
    }

    /**
     * An unknown extension gives the immutable empty list. A known one gives the live list from
     * the index.
     */
    public List get(String extension)
    {
        if (extension == null)
        {
            extension = XML_EXT;
        }
        
        List list = (List)_extensionToURL.get(extension);
        
        if (list == null)
        {
            list = Collections.EMPTY_LIST;
        }
        return list;
    }
    
    // Only the user-defined schemas are returned for persistence

    public ArrayList getData()
    {
        // A new list is built on each call, but it holds the same MapSchema objects.
        ArrayList data = new ArrayList();
        for(int i=0;i<_schemas.size();i++)
        {
            MapSchema ms = (MapSchema)_schemas.get(i);
            if (ms.isUserDefined())
            {
                data.add(ms);
            }
        }
        
        return data;
    }
    
    /**
     * Null keeps the current contents. Otherwise both structures are rebuilt from the entries as
     * given, with no normalizing or duplicate check.
     */
    public void setData(ArrayList data)
    {
        if(data!=null)
        {
            _extensionToURL = new HashMap();
            _schemas = new ArrayList();
            int n=data.size();

            for(int i=0;i<n;i++)
            {
                MapSchema s=(MapSchema)data.get(i);
                String extension=s.getExtension();

                _schemas.add(s);

                List urls=(List)_extensionToURL.get(extension);

                if(urls==null)
                {
                    urls=new ArrayList();
                    _extensionToURL.put(extension, urls);
                }

                urls.add(s.getURL()); 
            }
        }
    }
    
    /**
     * Used by put to normalize incoming URLs.
     */
    private URL _normalize( URL base )
    {
        // change back slashes to forward slashes
        String external = base.toExternalForm();
        // For example, "file:/C:\s\a.xsd" becomes "file:/C:/s/a.xsd". If the rewritten text will
        // not parse, the original URL is returned.
        external = external.replace('\\', '/');
        try
        {
            return new URL( external );
        }
        catch( MalformedURLException e )
        {
            // ignore
        }
        
        return base;
    }

    /**
     * Map of extension to list of schema URLs.
     */
    private HashMap _extensionToURL = new HashMap();
    
    /**
     * Every registered entry in the order added, both user-defined and system-defined.
     */
    private ArrayList _schemas = new ArrayList();

    private static URLComparator _comparator = new URLComparator();
    
    static final String XML_EXT = ".xml";
}
