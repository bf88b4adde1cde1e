/*
 * Holds the schema registry's SchemaMap for the settings store, creating an empty map on first
 * access. copyTo makes the target share this map, and KEY_SETTINGS is the class name used as its
 * settings key.
 */
package oracle.bali.xml.addin.schema;

import oracle.javatools.util.Copyable;

/**
 * Serializable wrapper for the the schema registration data details in
 * <code>SchemaMap</code>.
 */

public final class SchemaOptions
    implements Copyable
{

    /**
     * A null target gets a new instance. Either way the target then holds this object's map, not a
     * copy of it.
     */
    public Object copyTo( Object to )
    {
        SchemaOptions opts = (SchemaOptions)to;
        if( opts == null )
        {
            opts = new SchemaOptions();
        }
        opts.setSchemas(getSchemas());
        return opts;
    }

    public SchemaMap getSchemas()
    {
        if (_schemas == null)
            _schemas = new SchemaMap();
        return _schemas;
    }

    public void setSchemas(SchemaMap schemas)
    {
        _schemas = schemas;
    }

    private SchemaMap _schemas;

    public final static String KEY_SETTINGS = SchemaOptions.class.getName();
}
