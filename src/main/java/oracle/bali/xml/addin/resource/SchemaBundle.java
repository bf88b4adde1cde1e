/*
 * Holds the English text for the XML and schema add-ins and gives static helpers to read it.
 * getBundle loads the bundle named after this class once and caches it in a static field. get and
 * res return a plain string, and format runs the string through MessageFormat with caller
 * arguments. Because the class is itself a ListResourceBundle, its contents array is the base
 * bundle that ResourceBundle falls back to when no locale-specific class matches. The key
 * constants at the end mirror the keys in contents.
 */
package oracle.bali.xml.addin.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * This class is used to retrieve NLS values for the XML and Schema Addins.
 */
public class SchemaBundle extends ListResourceBundle 
{
  /**
   * ResourceBundle.getBundle creates bundle classes reflectively, so this class must keep a public
   * no-argument constructor.
   */
  public SchemaBundle()
  {
  }
  /**
   * Null until the first getBundle call, then holds the bundle it loaded for every later lookup.
   */
  private static ResourceBundle instance;
  
  /**
   * Loads the bundle on the first call only, using the default locale at that moment. Later calls
   * return the cached bundle even if the default locale has changed since.
   */
  public static final ResourceBundle getBundle()
  {
    if (instance == null)
      instance = ResourceBundle.getBundle(
        "oracle.bali.xml.addin.resource.SchemaBundle");    
    return instance;
  }
  
  /**
   * Delegates to ResourceBundle.getString, which throws MissingResourceException when the key is
   * not found in the resolved bundle or its parents. All values in contents are Strings, so the
   * cast inside getString holds for these keys.
   */
  public static String get(String key)
  {
    return getBundle().getString(key);
  }

  /**
   * Same result as get(key); it simply forwards to it.
   */
  public static String res(String key)
  {
    return get(key);
  }

  /**
   * Uses the looked-up string as a MessageFormat pattern. For example, format(SCHEMAADDIN_IOERROR,
   * "X", "a.xsd") yields: X could not access "a.xsd".  Please enter a different URL. With no data,
   * a pattern such as "{0} files" keeps its {0} in the output. A single quote in a pattern would
   * be read as MessageFormat quoting, and none of the patterns here contain one.
   */
  public static String format(String key, Object... data)
  {
    return MessageFormat.format(get(key), data);
  }

  /**
   * Returns the shared static array itself; ListResourceBundle reads it to build its lookup table.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Rows are {key, English text}, grouped by prefix: schema add-in options and dialogs, wizard
   * descriptions, XML add-in, editor framework and context menu. Entries with {0} or {1} are meant
   * for format rather than get. An "&" before a letter in a label stays part of the text that get
   * or format returns.
   */
  static final Object[][] contents = 
  {
    // LOCALIZE THIS
    {"SCHEMAADDIN.INVALID_URL", "Please enter a valid URL or filename"},
    {"SCHEMAADDIN.SETTING_NAME", "XML Schemas"},
    {"SCHEMAADDIN.EXT_DESCRIPTION", "{0} files"},
    {"SCHEMAADDIN.OPTIONS_JDEV_LABEL", "S&ystem XML Editing Schemas:"},
    {"SCHEMAADDIN.OPTIONS_USER_LABEL", "&User XML Editing Schemas:"},
    {"SCHEMAADDIN.ADD_LABEL", "&Add..."},
    {"SCHEMAADDIN.REMOVE_LABEL", "&Remove"},
    {"SCHEMAADDIN.EXTENSION_HEADER", "Extension"},
    {"SCHEMAADDIN.LOCATION_HEADER", "Location"},
    {"SCHEMAADDIN.ADD_SCHEMA_TITLE", "Register Schema for File Type"},
    {"SCHEMAADDIN.ADD_SCHEMA_LABEL", "&Add a Schema from the file system or a URL:"},
    {"SCHEMAADDIN.ADD_SCHEMA_BROWSE", "&Browse..."},
    {"SCHEMAADDIN.ADD_SCHEMA_EXTLABEL", "&Extension for File Type:"},
    {"SCHEMAADDIN.ERROR_LOADING_MSG", "The following &errors occurred when validating your schema:"},
    {"SCHEMAADDIN.ERROR_LOADING_TITLE", "Add Schema Error"},
    {"SCHEMAADDIN.UNLOAD_LABEL", "&Clear Local Schema Cache"},
    {"SCHEMAADDIN.ERROR_NO_NAMESPACE", "You must specify a targetNamespace attribute on the schema element.\n{0} will open the XML Schema for you to correct this."},
    {"SCHEMAADDIN.IGNORE_ERROR", "&Ignore errors and continue registration "},
    {"SCHEMAADDIN.EDIT_FILE", "&Skip registration and open using {0}"},
    {"SCHEMAADDIN.EDIT_LABEL", "&Edit..."},
    {"SCHEMAADDIN.EDIT_SCHEMA_TITLE", "Edit Schema for File Type"},
    {"SCHEMAADDIN.EDIT_SCHEMA_LABEL", "E&dit a Schema that was previously registered from the file system or URL:"},
    {"SCHEMAADDIN.ERROR_EDITING_TITLE", "Edit Schema Error"},
    {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL", "Always load &remote schemas"},
    {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL", "Recommended only if load performance is not a concern in your environment. "},
    {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP", "Disabled since user has specified this system property on startup using the command line option."},
    {"SCHEMAADDIN.ADD_SCHEMA_TIP", "Register Schema for File Type"},
    {"SCHEMAADDIN.EDIT_SCHEMA_TIP", "Edit Schema for File Type"},
    {"SCHEMAADDIN.REMOVE_SCHEMA_TIP", "Remove the Schema for File Type"},
    {"SCHEMAADDIN.IOERROR", "{0} could not access \"{1}\".  Please enter a different URL."},
    {"SCHEMAADDIN.EDITERROR", "{0} could not open \"{1}\" for editing."},
    // Short and Long Descriptions
    {"SCHEMAWIZ.SHORT_LABEL", "XML Document from XML Schema"},                
    {"SCHEMAWIZ.LONG_LABEL", "Opens the Create XML Document from XML Schema wizard, in which you choose an XML schema to use to generate an XML file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator."},    
    {"XMLADDIN.OPTIONS_NAME", "XML"},
    {"XMLADDIN.XML_DOCUMENT", "XML Document"},
    // XML Editor Framework strings.
    {"METADATA_EDITOR_DOCUMENTINFO", "XML Editor Framework Metadata "},      
    {"XML_TECH", "XML"},    
    {"XML_TECH_DESC", "Extensible Markup Language (XML) provides a syntax for describing and structuring data independent from application logic and is used extensively in web-based technologies."},
    {"CONTEXTMENU.GENERATE", "&Generate"},
    {"CONTEXTMENU.GENERATE_XMLDOC", "XML Document..."},
  };

  /**
   * Each constant matches one key in contents exactly. A mismatch on either side makes get or
   * format throw MissingResourceException at run time rather than fail at compile time.
   */
  public static final String SCHEMAADDIN_INVALID_URL = "SCHEMAADDIN.INVALID_URL";
  public static final String SCHEMAADDIN_SETTING_NAME = "SCHEMAADDIN.SETTING_NAME";
  public static final String SCHEMAADDIN_EXT_DESCRIPTION = "SCHEMAADDIN.EXT_DESCRIPTION";
  public static final String SCHEMAADDIN_OPTIONS_JDEV_LABEL = "SCHEMAADDIN.OPTIONS_JDEV_LABEL";
  public static final String SCHEMAADDIN_OPTIONS_USER_LABEL = "SCHEMAADDIN.OPTIONS_USER_LABEL";
  public static final String SCHEMAADDIN_ADD_LABEL = "SCHEMAADDIN.ADD_LABEL";
  public static final String SCHEMAADDIN_REMOVE_LABEL = "SCHEMAADDIN.REMOVE_LABEL";
  public static final String SCHEMAADDIN_EXTENSION_HEADER = "SCHEMAADDIN.EXTENSION_HEADER";
  public static final String SCHEMAADDIN_LOCATION_HEADER = "SCHEMAADDIN.LOCATION_HEADER";
  public static final String SCHEMAADDIN_ADD_SCHEMA_TITLE = "SCHEMAADDIN.ADD_SCHEMA_TITLE";
  public static final String SCHEMAADDIN_ADD_SCHEMA_LABEL = "SCHEMAADDIN.ADD_SCHEMA_LABEL";
  public static final String SCHEMAADDIN_ADD_SCHEMA_BROWSE = "SCHEMAADDIN.ADD_SCHEMA_BROWSE";
  public static final String SCHEMAADDIN_ADD_SCHEMA_EXTLABEL = "SCHEMAADDIN.ADD_SCHEMA_EXTLABEL";
  public static final String SCHEMAADDIN_ERROR_LOADING_MSG = "SCHEMAADDIN.ERROR_LOADING_MSG";
  public static final String SCHEMAADDIN_ERROR_LOADING_TITLE = "SCHEMAADDIN.ERROR_LOADING_TITLE";
  public static final String SCHEMAADDIN_UNLOAD_LABEL = "SCHEMAADDIN.UNLOAD_LABEL";
  public static final String SCHEMAADDIN_ERROR_NO_NAMESPACE = "SCHEMAADDIN.ERROR_NO_NAMESPACE";
  public static final String SCHEMAADDIN_IGNORE_ERROR = "SCHEMAADDIN.IGNORE_ERROR";
  public static final String SCHEMAADDIN_EDIT_FILE = "SCHEMAADDIN.EDIT_FILE";
  public static final String SCHEMAADDIN_EDIT_LABEL = "SCHEMAADDIN.EDIT_LABEL";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_TITLE = "SCHEMAADDIN.EDIT_SCHEMA_TITLE";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_LABEL = "SCHEMAADDIN.EDIT_SCHEMA_LABEL";
  public static final String SCHEMAADDIN_ERROR_EDITING_TITLE = "SCHEMAADDIN.ERROR_EDITING_TITLE";              
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_LABEL = "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL";
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL = "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL";
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_TOOLTIP = "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP";
  public static final String SCHEMAADDIN_ADD_SCHEMA_TIP = "SCHEMAADDIN.ADD_SCHEMA_TIP";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_TIP = "SCHEMAADDIN.EDIT_SCHEMA_TIP";
  public static final String SCHEMAADDIN_REMOVE_SCHEMA_TIP = "SCHEMAADDIN.REMOVE_SCHEMA_TIP";
  public static final String SCHEMAADDIN_IOERROR = "SCHEMAADDIN.IOERROR";
  public static final String SCHEMAADDIN_EDITERROR = "SCHEMAADDIN.EDITERROR";
  public static final String SCHEMAWIZ_SHORT_LABEL = "SCHEMAWIZ.SHORT_LABEL";
  public static final String SCHEMAWIZ_LONG_LABEL = "SCHEMAWIZ.LONG_LABEL";
  public static final String XMLADDIN_OPTIONS_NAME = "XMLADDIN.OPTIONS_NAME";
  public static final String XMLADDIN_XML_DOCUMENT = "XMLADDIN.XML_DOCUMENT";
  public static final String METADATA_EDITOR_DOCUMENTINFO = "METADATA_EDITOR_DOCUMENTINFO";
  public static final String XML_TECH = "XML_TECH";
  public static final String XML_TECH_DESC = "XML_TECH_DESC";
  public static final String CONTEXTMENU_GENERATE = "CONTEXTMENU.GENERATE";
  public static final String CONTEXTMENU_GENERATE_XMLDOC = "CONTEXTMENU.GENERATE_XMLDOC";                
}
