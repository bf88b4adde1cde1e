/*
 * Supplies the add-in's user-visible strings as a table of key/value pairs, with static helpers to
 * read them. getBundle loads the bundle for this class's base name once and keeps it in a static
 * field. get and res read one string from that cached bundle, and format runs the string through
 * MessageFormat with the caller's arguments. ResourceBundle.getBundle chooses a locale variant
 * such as the German class, and a key that variant lacks is looked up in this class's table
 * through the parent chain.
 */
package oracle.bali.xml.addin.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class XMLAddinBundle
  extends ListResourceBundle

{
  /**
   * Null until the first getBundle call. Being static, it is shared by every caller and holds the
   * bundle for whatever default locale was in force at that first call.
   */
  private static ResourceBundle instance;

  /**
   * Loads the bundle on the first call and returns the same object on later calls, so a later
   * change of the default locale does not change what comes back. ResourceBundle.getBundle throws
   * MissingResourceException if nothing can be loaded for the base name.
   */
  public static final ResourceBundle getBundle() 
  {
      if (XMLAddinBundle.instance == null)
        XMLAddinBundle.instance = ResourceBundle.getBundle("oracle.bali.xml.addin.resource.XMLAddinBundle");

      return XMLAddinBundle.instance;
  }

  /**
   * Reads the key from the cached bundle, trying the locale's table and then its parents. A key
   * found in none of them makes getString throw MissingResourceException instead of returning
   * null.
   */
  public static String get(String p_sKey)
  {
    return getBundle().getString(p_sKey);
  }

  /**
   * Gives exactly the result of get under a second name.
   */
  public static String res(String p_sKey)
  {
    return get(p_sKey);
  }

  /**
   * Fetches the key's pattern and fills its placeholders with the arguments in order. For example,
   * format(XMLADDIN_ERROR_OCCURED, 12, 5, "bad tag") turns
   * "Error({0,number,integer},{1,number,integer}): {2}" into "Error(12,5): bad tag". A String
   * passed where a number,integer placeholder stands makes MessageFormat throw
   * IllegalArgumentException. Extra arguments are ignored, and a placeholder with no argument
   * stays as literal {n} text.
   */
  public static String format(String p_sKey, Object... p_aArguments)
  {
    String p_sMsg = get(p_sKey);

    // Numbers are formatted for the default locale. Under an English locale, 1234 errors in
    // XMLADDIN_CHECK_SYNTAX_ERRORS print as "1,234", and the integer style rounds half-even,
    // turning 2.5 into 2.
    return MessageFormat.format(p_sMsg, p_aArguments);
  }

  //
  // inherit documentation from ListResourceBundle.getContents()
  //
  @Override
  public Object[][] getContents()
  {
      // Returns the static table itself. ListResourceBundle builds its lookup map from these pairs
      // on the first key request and throws NullPointerException for a null key or value, so each
      // row must be a non-null {key, value} pair.
      return contents;
  }

  // Now define the contents for the XMLAddin Bundle
  static final Object[][] contents =
  {
    {
    "XMLEDITOR.NAME",
    "&Source"
    },
    {
    "XMLADDIN.PROJECT",
    "Project: {0}"
    },
    {
    "XMLADDIN.CHECKING",
    "Checking {0}\n"
    },
    {
    "XMLADDIN.XML_STRUCTURE",
    "Source"
    },
    {
    "XMLADDIN.ERROR_OCCURED",
    "Error({0,number,integer},{1,number,integer}): {2}"
    },
    {
    "XMLADDIN.WARNING_OCCURED",
    "Warning({0,number,integer},{1,number,integer}): {2}"
    },
    {
    "XMLADDIN.CHECK_SYNTAX_MESSAGE",
    "Checking XML Syntax...\n"
    },
    {
    "XMLADDIN.CHECK_SYNTAX_PAGE",
    "XML Syntax Errors"
    },
    {
    "XMLADDIN.CHECK_SYNTAX_ERRORS",
    "Check XML Syntax: {0,number,integer} errors, {1,number,integer} warnings.\n"
    },
    {
    "XMLADDIN.CHECK_SYNTAX_NO_ERRORS",
    "Check XML Syntax: 0 errors, 0 warnings.\n"
    },
    {
    "XMLADDIN.CHECK_SYNTAX",
    "&Check XML Syntax"
    },
    {
    "XMLADDIN.OPTIONS_END_TAG",
    "&End Tag Completion"
    },  
    {
    "XMLADDIN.OPTIONS_REQUIRED",
    "&Required Attribute Insertion"
    },  
    {
    "XMLADDIN.OPTIONS_SMART_INDENT",
    "Smart &Indentation"
    },
    {
    "XMLADDIN.OPTIONS_NAME",
    "XML"
    },
    {
    "XMLADDIN.OPTIONS_NAME_J2EE",
    "XML and JSP/HTML"
    },
    {
    "XMLADDIN.EXPLORER_ERROR",
    "Error(s)"
    }, 
    {
    "XMLADDIN.XSDWIZARD.TITLE",
    "XML Schema file"
    },
    {
    "XMLADDIN.XSDWIZARD.TYPE",
    "xsd file"
    },
    {
    "XMLADDIN.XSDWIZARD.BASE_NAME",
    "untitled"
    },
    {
    "XMLADDIN.XSDWIZARD.EXAMPLE",
    "exampleElement"
    },
    {
    "XMLADDIN.XSDWIZARD.EXAMPLE_DOC",
    "A sample element"
    },
    { 
    "XMLADDIN.XML_FILTER",
    "XML files"
    },
    {
    "XMLADDIN.PRETTY_PRINT_MENU", 
    "&Reformat"
    }, 
    {
    "XMLADDIN.PRETTY_PRINT_UNDO",
    "Reformat"
    }, 
    {
    "XMLADDIN.VALIDATE_XML",
    "&Validate XML"
    }, 
    {
    "XMLADDIN.VALIDATE_XML_PAGE",
    "XML Validation Errors"
    }, 
    {
    "XMLADDIN.VALIDATE_XML_MESSAGE", 
    "Validating XML...\n"
    }, 
    {
    "XMLADDIN.VALIDATING", 
    "Validating {0}\n"
    }, 
    {
    "XMLADDIN.VALIDATE_NO_ERRORS", 
    "Validate XML: 0 errors, 0 warnings.\n"
    }, 
    {
    "XMLADDIN.VALIDATE_ERRORS",
    "Validate XML: {0,number,integer} errors, {1,number,integer} warnings.\n"
    },
    {
    "XMLADDIN.LOCATE_IN_STRUCTURE", 
    "Locate in &Structure"
    },
    {
    "XMLADDIN.INSPECTOR_OPTIONAL", 
    "Optional"
    },    
    {
    "XMLADDIN.INSPECTOR_REQUIRED", 
    "Required"
    },    
    {
    "XMLADDIN.XML_DOCUMENT",
    "XML Document"
    },    
    {
    "XMLADDIN.SHOW_ERRORS",
    "&Show Errors in XML Pages"
    },    
    {
    "XMLADDIN.CONFIG_ERROR",
    "Errors encountered while performing task: {0}"
    },
    {
    "XMLEXPLORER.ACCESSIBLE_NAME",
    "{0} - XML Structure"
    },    
    {
 
    "XML_GROUP_NAME",
    "XML Development"

    },    
    {

    "XML_GROUP_DESCRIPTION",
    "Develop and deploy XML files using the XML Editor."
    },    
    {
    "XMLADDIN.INSPECTOR_TAG_NONE",
    "<none>"
    },    
    {
    "XMLADDIN.CHANGE_ENCODING",
    "Change encoding to {0}"
    },    
    {
    "JDEVUTILS.CONFIG_TASK_FOR_NAMESPACE",
    "Configuration tasks for namespace {0}"
    },
    {
        "XMLADDIN.CHECK_SYNTAX_ON_MAKE",
        "&Check XML Syntax on Make"
    },
    {
          "XMLADDIN.PASTE_SPECIAL",
          "Paste Special..."
    },
    {
          "XML_TECH",
          "XML"
    },
    {
       "XML_TECH_DESC",
       "Extensible Markup Language (XML) provides a syntax for describing and structuring data independent from application logic and is used extensively in web-based technologies."
    }
  };

  // Constants for the bundle keys
  public static final String XMLEDITOR_NAME
      = "XMLEDITOR.NAME";
  /**
   * Each constant must equal a key string in contents exactly, with the key's dots shown as
   * underscores in the constant's name. Lookups match the exact key text, so a mismatch shows up
   * only as MissingResourceException at run time.
   */
  public static final String XMLADDIN_PROJECT
      = "XMLADDIN.PROJECT";
  public static final String XMLADDIN_CHECKING
      = "XMLADDIN.CHECKING";
  public static final String XMLADDIN_XML_STRUCTURE
      = "XMLADDIN.XML_STRUCTURE";
  public static final String XMLADDIN_ERROR_OCCURED
      = "XMLADDIN.ERROR_OCCURED";
  public static final String XMLADDIN_WARNING_OCCURED
      = "XMLADDIN.WARNING_OCCURED";
  public static final String XMLADDIN_CHECK_SYNTAX_MESSAGE
      = "XMLADDIN.CHECK_SYNTAX_MESSAGE";
  public static final String XMLADDIN_CHECK_SYNTAX_PAGE
      = "XMLADDIN.CHECK_SYNTAX_PAGE";
  /**
   * Its pattern takes the error count then the warning count as numbers; the zero-count text lives
   * under the separate CHECK_SYNTAX_NO_ERRORS key.
   */
  public static final String XMLADDIN_CHECK_SYNTAX_ERRORS
      = "XMLADDIN.CHECK_SYNTAX_ERRORS";
  public static final String XMLADDIN_CHECK_SYNTAX_NO_ERRORS
      = "XMLADDIN.CHECK_SYNTAX_NO_ERRORS";
  public static final String XMLADDIN_CHECK_SYNTAX
      = "XMLADDIN.CHECK_SYNTAX";
  public static final String XMLADDIN_OPTIONS_END_TAG
      = "XMLADDIN.OPTIONS_END_TAG";
  public static final String XMLADDIN_OPTIONS_REQUIRED
      = "XMLADDIN.OPTIONS_REQUIRED";
  public static final String XMLADDIN_OPTIONS_SMART_INDENT
      = "XMLADDIN.OPTIONS_SMART_INDENT";
  public static final String XMLADDIN_OPTIONS_NAME
      = "XMLADDIN.OPTIONS_NAME";
  public static final String XMLADDIN_OPTIONS_NAME_J2EE
      = "XMLADDIN.OPTIONS_NAME_J2EE";
  public static final String XMLADDIN_EXPLORER_ERROR
      = "XMLADDIN.EXPLORER_ERROR";
  public static final String XMLADDIN_XSDWIZARD_TITLE
      = "XMLADDIN.XSDWIZARD.TITLE";
  public static final String XMLADDIN_XSDWIZARD_TYPE
      = "XMLADDIN.XSDWIZARD.TYPE";
  public static final String XMLADDIN_XSDWIZARD_BASE_NAME
      = "XMLADDIN.XSDWIZARD.BASE_NAME";
  public static final String XMLADDIN_XSDWIZARD_EXAMPLE
      = "XMLADDIN.XSDWIZARD.EXAMPLE";
  public static final String XMLADDIN_XSDWIZARD_EXAMPLE_DOC
      = "XMLADDIN.XSDWIZARD.EXAMPLE_DOC";
  public static final String XMLADDIN_XML_FILTER
      = "XMLADDIN.XML_FILTER";
  public static final String XMLADDIN_PRETTY_PRINT_MENU 
      = "XMLADDIN.PRETTY_PRINT_MENU";
  public static final String XMLADDIN_PRETTY_PRINT_UNDO 
      = "XMLADDIN.PRETTY_PRINT_UNDO";
  public static final String XMLADDIN_VALIDATE_XML      
      = "XMLADDIN.VALIDATE_XML";
  public static final String XMLADDIN_VALIDATE_XML_PAGE 
      = "XMLADDIN.VALIDATE_XML_PAGE";
  public static final String XMLADDIN_VALIDATE_XML_MESSAGE 
      = "XMLADDIN.VALIDATE_XML_MESSAGE";
  public static final String XMLADDIN_VALIDATING 
      = "XMLADDIN.VALIDATING";
  public static final String XMLADDIN_VALIDATE_NO_ERRORS 
       = "XMLADDIN.VALIDATE_NO_ERRORS";
  public static final String XMLADDIN_VALIDATE_ERRORS 
      = "XMLADDIN.VALIDATE_ERRORS";
  public static final String XMLADDIN_LOCATE_IN_STRUCTURE 
      = "XMLADDIN.LOCATE_IN_STRUCTURE";
  public static final String XMLADDIN_INSPECTOR_OPTIONAL 
      = "XMLADDIN.INSPECTOR_OPTIONAL";
  public static final String XMLADDIN_INSPECTOR_REQUIRED  
      = "XMLADDIN.INSPECTOR_REQUIRED";
  public static final String XMLADDIN_XML_DOCUMENT
      = "XMLADDIN.XML_DOCUMENT";
  public static final String XMLADDIN_SHOW_ERRORS
      = "XMLADDIN.SHOW_ERRORS";
  public static final String XMLADDIN_CONFIG_ERROR
      = "XMLADDIN.CONFIG_ERROR";
  public static final String XMLEXPLORER_ACCESSIBLE_NAME
      = "XMLEXPLORER.ACCESSIBLE_NAME";
  public static final String XML_GROUP_NAME           = "XML_GROUP_NAME";
  public static final String XML_GROUP_DESCRIPTION    = "XML_GROUP_DESCRIPTION";  
  public static final String XMLADDIN_INSPECTOR_TAG_NONE = "XMLADDIN.INSPECTOR_TAG_NONE";
  public static final String XMLADDIN_CHANGE_ENCODING = "XMLADDIN.CHANGE_ENCODING";
  /**
   * Despite its different prefix, this key is stored in this table, so it is read through this
   * bundle's base name.
   */
  public static final String JDEVUTILS_CONFIG_TASK_FOR_NAMESPACE  = "JDEVUTILS.CONFIG_TASK_FOR_NAMESPACE";
  public static final String XMLADDIN_CHECK_SYNTAX_ON_MAKE  = "XMLADDIN.CHECK_SYNTAX_ON_MAKE";
  public static final String XMLADDIN_PASTE_SPECIAL  = "XMLADDIN.PASTE_SPECIAL";
  public static final String XML_TECH  = "XML_TECH";
  /**
   * Adding a string means adding a row to contents, a constant here, and a row to each locale
   * table such as the German one. A locale lacking the row shows this table's text instead.
   */
  public static final String XML_TECH_DESC  = "XML_TECH_DESC";
}
