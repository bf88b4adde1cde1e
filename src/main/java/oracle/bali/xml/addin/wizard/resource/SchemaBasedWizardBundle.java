/*
 * Supplies the English strings for the schema-based XML creation wizard: titles, page
 * instructions, field labels and error messages. ListResourceBundle reads the contents table
 * through getContents, and the static helpers load this bundle once through
 * ResourceBundle.getBundle and look strings up by key. Each key in the table has a matching public
 * constant whose name swaps the dot for an underscore, so callers can refer to keys without typing
 * the literal; renaming a key means changing its constant in the same way.
 */
package oracle.bali.xml.addin.wizard.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * A ListResourceBundle that provides the resources used by
 * the Create XML Document from XML Schema wizard.
 * 
 */
public class SchemaBasedWizardBundle extends ListResourceBundle{
  /**
   * ResourceBundle.getBundle creates this class through a public no-argument constructor, so it
   * must stay public and take no parameters.
   */
  public SchemaBasedWizardBundle() {
	  super();
  }
  
  /**
   * Cached result of the first getBundle call; null until then.
   */
  private static ResourceBundle instance;
  
  public static final ResourceBundle getBundle() {
      // Loads on first use with the default locale of that moment; later calls return the cached
      // bundle even if the default locale changes afterwards.
      if (instance == null) {
          // The base name is this class's fully qualified name, so the lookup resolves to this
          // class unless a locale-specific variant is found first.
          instance = ResourceBundle.getBundle("oracle.bali.xml.addin.wizard.resource.SchemaBasedWizardBundle");
      }
      return instance;
  }
  
  public static String get(String key) {
      // Missing keys are not defaulted: ResourceBundle.getString throws MissingResourceException.
      return getBundle().getString(key);
  }
  
  /**
   * Gives the same result as get; it is a second name for the same lookup.
   */
  public static String res(String key) {
      return get(key);
  }
  
  /**
   * Substitutes arguments with MessageFormat; for example, SCHEMAWIZ.DEFAULT_ENCODING with the
   * argument "UTF-8" has its {0} replaced, giving text that ends in "(UTF-8)". Strings without a
   * {n} placeholder have nothing to substitute.
   */
  public static String format(String key, Object ... arguments) {
      return MessageFormat.format(get(key), arguments);
  }
  
  public Object[][] getContents() {
      // Returns the shared static table itself; ListResourceBundle calls this when it builds its
      // key lookup.
      return contents;
  }

  /**
   * Each row is a {key, value} pair, and every key starts with SCHEMAWIZ. A value may hold \n line
   * breaks, and ERROR_CREATING_MESSAGE is joined with + into one constant string. An ampersand in
   * a label sits before one letter: BROWSE and BROWSE_2 have the same text but put the ampersand
   * before different letters, which is why two separate keys exist.
   */
  static final Object[][] contents = {
		    //SCHEMAWIZ->create XML documents from schemas
		    {"SCHEMAWIZ.TITLE", "Create XML Document from XML Schema"},
		    {"SCHEMAWIZ.FINISH_TEXT", "When you click finish, a new XML document will be added to your project."},
		    {"SCHEMAWIZ.FINISH", "Finish"},
		    {"SCHEMAWIZ.FINISH_TITLE", "You have finished describing your XML document."},
		    {"SCHEMAWIZ.WIZARD_DESC", "This wizard will aid in the creation of a new XML document based on an XML Schema.\n\nClick Next to continue."},
		    {"SCHEMAWIZ.WELCOME_TEXT", "Welcome to the Create XML Document from XML Schema Wizard"},
		    {"SCHEMAWIZ.SHORT_LABEL", "XML Document from XML Schema"},
		    {"SCHEMAWIZ.WELCOME", "Welcome"},
		    {"SCHEMAWIZ.LONG_LABEL", "Opens the Create XML Document from XML Schema wizard, in which you choose an XML schema to use to generate an XML file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator."},
		    
		    
		    //SCHEMAWIZ-> create XML documents from schemas
		    {"SCHEMAWIZ.FILE_TITLE", "File Location"},
		    {"SCHEMAWIZ.FILE_CREATION_DESC", "Choose a file to create."},
		    {"SCHEMAWIZ.XML_FILE", "&XML File:"},
		    {"SCHEMAWIZ.XML_DIRECTORY", "&Directory:"},
		    {"SCHEMAWIZ.BROWSE", "B&rowse..."},
		    {"SCHEMAWIZ.BROWSE_2", "Bro&wse..."},		    
		    
		    {"SCHEMAWIZ.SELECT_SCHEMA_DESC", "You can either choose a schema to use, or select from one of schemas already registered through JDeveloper's preferences."},
		    {"SCHEMAWIZ.SCHEMA_LOCATION", "S&chema Location:"},
		    {"SCHEMAWIZ.USE_PREREG", "Use Re&gistered Schemas"},
		    {"SCHEMAWIZ.USE_FS", "Use &File System Schema"},
		    

		    //SCHEMAWIZ->create xml documents from schemas
		    {"SCHEMAWIZ.CUSTOMIZER_TITLE", "Options"},
		    {"SCHEMAWIZ.CUSTOMIZER_INSTR", "Select a top level namespace to use while building the instance document, and a starting root element. You may modify the other options to change how the instance document is created."},
		    {"SCHEMAWIZ.TARGET_NAMESPACE", "&Target Namespace:"},
		    {"SCHEMAWIZ.ROOT_ELEMENT", "&Root Element:"},
		    {"SCHEMAWIZ.DEPTH", "&Depth:"},
		    {"SCHEMAWIZ.GENERATE_REQUIRED", "&Generate Only Required Elements"},
		    
		    {"SCHEMAWIZ.ERROR_FILENAME", "Error in Filename"},
		    {"SCHEMAWIZ.ERROR_FILENAME_DESC", "Filename or directory not valid."},
		    {"SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS",  "Filename already exists"},
		    {"SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION",  "Cant overwrite due to security exception"},
		    {"SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED",  "Cant overwrite because file cant be deleted"},
		    
		    
		    {"SCHEMAWIZ.ERROR_SCHEMA", "Error in Loading Schema"},
		    {"SCHEMAWIZ.ERROR_SCHEMA_LOC", "Error in Schema Location"},
		    {"SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST", "Schema file does not exist. "},
		    {"SCHEMAWIZ.ERROR_SCHEMA_INVALID", "Schema is not valid."},
		    {"SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID", "Filename not valid, or does not exist."},
		    {"SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID", "Could not load built-in grammars."},
		    
		    {"SCHEMAWIZ.FILE_EXTENSION", "Schema Files (*.xsd)"},
		    {"SCHEMAWIZ.ENCODING", "Encoding:"},
		    {"SCHEMAWIZ.DEFAULT_ENCODING", "&JDeveloper default encoding ({0})"},
		    
		    
		    //SCHEMAWIZ->Create XML documents from schemas (error dialogs etc.)
		    {"SCHEMAWIZ.ERROR_CREATING_TITLE", "XML Document from XML Schema Creation Aborted"},
		    {"SCHEMAWIZ.ERROR_CREATING_MESSAGE", "XML Document from XML Schema Creation could not complete successfully.  "
		        + "Make sure the source schema is valid and that you have write permissions to the output directory."},
		    
		    //SCHEMAWIZ->Create XML documents from schemas (error dialogs etc.)
		    {"SCHEMAWIZ.ERROR_LOADING_TITLE", "Create Document from XML Schema Error"},
		    {"SCHEMAWIZ.IGNORE_ERROR", "&Ignore errors and continue creating document from XML Schema"},
		    {"SCHEMAWIZ.EDIT_FILE", "&Skip creating document and open schema using JDeveloper"},
		    
		    //SCHEMAWIZ-> xml file title
		    {"SCHEMAWIZ.XML_FILE_TITLE", "XML file"},

      };
  
  /**
   * Key constants, in the same order as the table; each holds exactly the key string of one row.
   */
  public static final String SCHEMAWIZ_TITLE = "SCHEMAWIZ.TITLE";
  public static final String SCHEMAWIZ_FINISH_TEXT = "SCHEMAWIZ.FINISH_TEXT";
  public static final String SCHEMAWIZ_FINISH = "SCHEMAWIZ.FINISH";
  public static final String SCHEMAWIZ_FINISH_TITLE = "SCHEMAWIZ.FINISH_TITLE";
  public static final String SCHEMAWIZ_WIZARD_DESC = "SCHEMAWIZ.WIZARD_DESC";
  public static final String SCHEMAWIZ_WELCOME_TEXT = "SCHEMAWIZ.WELCOME_TEXT";
  public static final String SCHEMAWIZ_SHORT_LABEL = "SCHEMAWIZ.SHORT_LABEL";
  public static final String SCHEMAWIZ_WELCOME = "SCHEMAWIZ.WELCOME";
  public static final String SCHEMAWIZ_LONG_LABEL = "SCHEMAWIZ.LONG_LABEL";
  /**
   * The file location group: page title, description, the file and directory labels, and the two
   * browse labels.
   */
  public static final String SCHEMAWIZ_FILE_TITLE = "SCHEMAWIZ.FILE_TITLE";
  public static final String SCHEMAWIZ_FILE_CREATION_DESC = "SCHEMAWIZ.FILE_CREATION_DESC";
  public static final String SCHEMAWIZ_XML_FILE = "SCHEMAWIZ.XML_FILE";
  public static final String SCHEMAWIZ_XML_DIRECTORY = "SCHEMAWIZ.XML_DIRECTORY";
  public static final String SCHEMAWIZ_BROWSE = "SCHEMAWIZ.BROWSE";
  public static final String SCHEMAWIZ_BROWSE_2 = "SCHEMAWIZ.BROWSE_2";
  /**
   * Schema source choice: SELECT_SCHEMA_DESC explains the choice, SCHEMA_LOCATION labels the path
   * field, and USE_PREREG and USE_FS label its two options.
   */
  public static final String SCHEMAWIZ_SELECT_SCHEMA_DESC = "SCHEMAWIZ.SELECT_SCHEMA_DESC";
  public static final String SCHEMAWIZ_SCHEMA_LOCATION = "SCHEMAWIZ.SCHEMA_LOCATION";
  public static final String SCHEMAWIZ_USE_PREREG = "SCHEMAWIZ.USE_PREREG";
  public static final String SCHEMAWIZ_USE_FS= "SCHEMAWIZ.USE_FS";
  /**
   * Options page texts: title, instructions, and labels for namespace, root element, depth and the
   * required-only checkbox.
   */
  public static final String SCHEMAWIZ_CUSTOMIZER_TITLE = "SCHEMAWIZ.CUSTOMIZER_TITLE";
  public static final String SCHEMAWIZ_CUSTOMIZER_INSTR = "SCHEMAWIZ.CUSTOMIZER_INSTR";
  public static final String SCHEMAWIZ_TARGET_NAMESPACE = "SCHEMAWIZ.TARGET_NAMESPACE";
  public static final String SCHEMAWIZ_ROOT_ELEMENT = "SCHEMAWIZ.ROOT_ELEMENT";
  public static final String SCHEMAWIZ_DEPTH = "SCHEMAWIZ.DEPTH";
  public static final String SCHEMAWIZ_GENERATE_REQUIRED = "SCHEMAWIZ.GENERATE_REQUIRED";
  /**
   * File name errors; the two CANT_REPLACE keys cover an overwrite blocked by a security exception
   * and one blocked by a failed delete.
   */
  public static final String SCHEMAWIZ_ERROR_FILENAME = "SCHEMAWIZ.ERROR_FILENAME";
  public static final String SCHEMAWIZ_ERROR_FILENAME_DESC = "SCHEMAWIZ.ERROR_FILENAME_DESC";
  public static final String SCHEMAWIZ_ERROR_FILENAME_ALREADY_EXISTS= "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS";
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_SECURITY_EXCEPTION= "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION";
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_DELETE_FAILED= "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED";
  /**
   * Schema loading errors, ranging from a missing file to an invalid schema to built-in grammars
   * that fail to load.
   */
  public static final String SCHEMAWIZ_ERROR_SCHEMA = "SCHEMAWIZ.ERROR_SCHEMA";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_LOC = "SCHEMAWIZ.ERROR_SCHEMA_LOC";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILE_NO_EXIST = "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_INVALID";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILENAME_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_BUILT_IN_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID";
  /**
   * FILE_EXTENSION describes a file filter; DEFAULT_ENCODING is the only value with a {0}
   * placeholder, so it should be read through format.
   */
  public static final String SCHEMAWIZ_FILE_EXTENSION = "SCHEMAWIZ.FILE_EXTENSION";
  public static final String SCHEMAWIZ_ENCODING = "SCHEMAWIZ.ENCODING";
  public static final String SCHEMAWIZ_DEFAULT_ENCODING = "SCHEMAWIZ.DEFAULT_ENCODING";
  /**
   * Title and message used as a pair when document creation fails.
   */
  public static final String SCHEMAWIZ_ERROR_CREATING_TITLE = "SCHEMAWIZ.ERROR_CREATING_TITLE";
  public static final String SCHEMAWIZ_ERROR_CREATING_MESSAGE = "SCHEMAWIZ.ERROR_CREATING_MESSAGE";
  /**
   * Error dialog title and its two choices: continue despite errors, or skip creation and open the
   * schema instead.
   */
  public static final String SCHEMAWIZ_ERROR_LOADING_TITLE = "SCHEMAWIZ.ERROR_LOADING_TITLE";
  public static final String SCHEMAWIZ_IGNORE_ERROR = "SCHEMAWIZ.IGNORE_ERROR";
  public static final String SCHEMAWIZ_EDIT_FILE = "SCHEMAWIZ.EDIT_FILE";
  /**
   * The last key; a row added to the table needs a constant added here as well to keep the
   * one-to-one match.
   */
  public static final String SCHEMAWIZ_XML_FILE_TITLE = "SCHEMAWIZ.XML_FILE_TITLE";



  
}
