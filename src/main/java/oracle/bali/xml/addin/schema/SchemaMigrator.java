package oracle.bali.xml.addin.schema;

import java.io.File;
import java.net.URL;
import java.util.Map;

import oracle.bali.xml.addin.SchemaRegistryAddin;
import oracle.ide.config.IdeSettingsMigrator;
import oracle.ide.config.Preferences;
import oracle.ide.marshal.xml.Object2Dom;
import oracle.ide.marshal.xml.Object2DomLogger;
import oracle.ide.migration.MigrationManager;
import oracle.ide.migration.Migrator;
import oracle.ide.net.URLFactory;
import oracle.ide.util.Assert;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.xml.sax.SAXParseException;

/**
 * SchemaMigrator to handle migration of System Id Mapping.
 * <br>
 * The purpose of this migration is to migrate the default
 * ".notspecified" extension to an implicit ".xml" extension. 
 * It adds the implicit extension only for schemas that are 
 * user-defined, since the system-defined schemas are always 
 * preset to use the ".xml" extension. It also excludes the ones 
 * that do not use the implicit extension".notspecified",for
 * example, URLs added explicitly with a ".xsd" extension.
 *  
*/
public final class SchemaMigrator
    implements Migrator
{
    /**
     * Migration category for the schema settings.
     */
    public static final int SCHEMA_SETTINGS = 0;

    /**
     * Returns a list of category constants indicating the migration
     * categories that can be handled by this migrator
     * @return the list of migration categories supported by this migrator.
     */
    public int[] getMigrationCategories()
    {
        // Only one category exists: SCHEMA_SETTINGS.
        return new int[] {SCHEMA_SETTINGS};
    }

    /**
     * Returns a description (which shows up in the Migration Preferences
     * page of the IDE) of migration done by this migrator for a
     * particular category.
     *
     * @param category the migration category constant.
     * @return the description for the category or null if details needed.
     */
    public String getDescription(int category)
    {
        return null;
    }

    /**
     * Returns whether this migrator can migrate for a particular category.
     *
     * If false, IDE will not bother with this migrator for this
     * category, i.e. it will not call setSelected nor migrate with this
     * category. If true, IDE will call setSelected and, for categories
     * selected, call migration.
     *
     * @param category the migration category to be tested.
     * @param sourceDir the source base directory.
     * @return true if migration operation is viable.
     */
    public boolean canMigrate( int category, File sourceDir)
    {
        // Always false, as is isSelected(). migrate() follows the selection of the IDE settings
        // migrator instead.
        return false;
    }

    /**
     * Associates this migrator with a particular category.
     *
     * @param category the migration category to be affected.
     * @param selected true if this migrator is associated with the category.
     */
    public void setSelected(int category, boolean selected)
    {
    }

    /**
     * Returns a boolean indicating whether this migrator is associated
     * with a particular category.
     *
     * @param category the migration category to check.
     * @return true if this migrator is associated with the category.
     */
    @Override
    public boolean isSelected(int category)
    {
        return false;
    }

    /**
     * Runs only when the IDE settings migrator exists and has category 0 selected. All failures
     * are swallowed, and the result is always null.
     */
    public String[] migrate(File sourceDir, File destDir)
    {
        MigrationManager mm = MigrationManager.getMigrationManager();
        Migrator settings = mm.getMigrator(IdeSettingsMigrator.class);

        if(settings != null
            && settings.isSelected(0))
        {
            try
            {
                File sourceFile = getSourceFile(sourceDir);
                _updateSettings(sourceFile);                
            }                       
            catch(Exception e)
            { }
        }        
        return null; 
    }

    /**
     * Prefers preferences.xml. Otherwise it returns settings.xml even if that is also missing; the
     * read then yields no map and nothing changes.
     */
    protected File getSourceFile(File sourceDir)
    {
        File file = new File(sourceDir, "preferences.xml");
        if (!file.exists())
        {
            file = new File(sourceDir, "settings.xml");
        }        
        return file;       
    }    
    
    /**
     * Reads the settings, drops the system-defined schemas, changes the
     * ".notspecified" extension to ".xml" and stores the result in the
     * schema preferences.
     * @param srcFile settings file
     */
    private void _updateSettings(File srcFile)
    { 
        //get the marshaler for preferences
        URL url = URLFactory.newFileURL(srcFile);
        Object2Dom converter = Object2Dom.newInstance();  
        Map map = null;       
        try
        {
            // Parse problems go to the logger and are printed, not thrown.
            Object2DomLogger logger = new NullLogger();        
            converter.setLogger(2, logger);
            map = (Map)converter.toObject(url,
                                          SchemaMigrator.class.getClassLoader());
        }        
        catch(Exception e) { }
        // An unreadable settings file leaves the preferences untouched.
        if (map == null )
        {
            return;
        }
        //get the schema options from the settings
        SchemaOptions options =
            (SchemaOptions)map.get(SchemaOptions.KEY_SETTINGS);

        if(options != null)
        {
            //get the SchemaMap from the options and remove system def schemas
            SchemaMap sm = options.getSchemas();
            //Change .notspecified to .xml in the list of user defined schemas
            MapSchema [] schemas = sm.getSchemas();
            
            // The loop walks the array snapshot from getSchemas(), so remove() and put() inside
            // the loop do not affect iteration.
            int count = schemas.length;
            for(int i=0;i<count;i++)
            {
                MapSchema toCheck = schemas[i];
  
                // System entries are dropped entirely; only user-defined ones are written back.
                if(!toCheck.isUserDefined())
                {
                    sm.remove(toCheck.getURL(),
                              toCheck.getExtension(), 
                              toCheck.isUserDefined());
                }
                else if(_NOTSPECIFIED_EXT.equals(toCheck.getExtension()))
                {
                    // Remove and then put() rewrite an entry from ".notspecified" to ".xml". put()
                    // appends, so rewritten entries move to the end, and a URL already under
                    // ".xml" is kept only once.
                    sm.remove(toCheck.getURL(),
                              toCheck.getExtension(),
                              toCheck.isUserDefined());                   
                    sm.put(toCheck.getURL(), 
                           SchemaMap.XML_EXT,
                           toCheck.isUserDefined());                     
                }
            }

            SchemaOptionsPrefs schemaPrefs = 
                SchemaOptionsPrefs.getInstance(Preferences.getPreferences());
            //set the cleaned up/modified schemas list into SchemaOptionsPrefs
            //so that the same gets written to disk when prefs are saved
            SchemaRegistryAddin.setSchemaMap(sm, schemaPrefs);
        }      
    }            
    /**
     * The null logger (which logs all calls to Assert.println)
     */
    private static final class NullLogger
        implements Object2DomLogger
    {

        /**
         * The document is discarded; every other call prints its message.
         */
        public void logXMLDocument( XMLDocument document )
        {
            return;
        }

        public void logXMLParseException( XMLParseException ex )
        {
            Assert.println( ex.getLocalizedMessage() );
        }

        public void logSAXParseException( SAXParseException ex )
        {
            Assert.println( ex.getLocalizedMessage() );
        }

        public void logUnmarshalException( int code, int custom, Throwable ex )
        {
            Assert.println( ex.getLocalizedMessage() );
        }

        public void logOtherException( Throwable ex )
        {
            Assert.println( ex.getLocalizedMessage() );
        }

        public void logMessage( String msg )
        {
            Assert.println( msg );
        }        
    }
    //constant denoting the unspecified extension as stored in the prefs file.
    private static final String _NOTSPECIFIED_EXT = ".notspecified";    
}
