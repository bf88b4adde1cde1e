/*
 * Provides German text for the same keys as the base bundle; ResourceBundle.getBundle picks it
 * when the requested locale is German. Lookups go through the base class's getBundle and get
 * helpers. Keys found in this table come back in German, and ResourceBundle links the base bundle
 * in as parent, so a key missing here falls back to the base text. Non-ASCII letters are written
 * as backslash-u Unicode escapes, which the Java compiler turns into characters, so the source
 * stays ASCII. Placeholder indexes and number,integer styles match the base patterns, so one
 * format call serves both languages.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly rather than XMLAddinBundle, so it carries none of the static
 * getBundle, get, res or format helpers. Callers reach its strings through XMLAddinBundle's
 * helpers once the bundle for a German locale is loaded.
 */
public class XMLAddinBundle_de extends ListResourceBundle
{
  //
  // inherit documentation from ListResourceBundle.getContents()
  //
  @Override
  public Object[][] getContents()
  {
      // Returns the German table itself. As in the base class, each row must be a non-null {key,
      // value} pair, or ListResourceBundle throws NullPointerException when it builds its lookup
      // map.
      return contents;
  }



  // Now define the contents for the XMLAddin Bundle
  static final Object[][] contents =
  {
    {
    "XMLEDITOR.NAME",
    "&Quelle"
    },
    {
    "XMLADDIN.PROJECT",
    "Projekt: {0}"
    },
    {
    "XMLADDIN.CHECKING",
    "{0} wird gepr\u00fcft\n"
    },
    {
    "XMLADDIN.XML_STRUCTURE",
    "Quelle"
    },
    {
    "XMLADDIN.ERROR_OCCURED",
    "Fehler ({0,number,integer},{1,number,integer}): {2}"
    },
    {
    "XMLADDIN.WARNING_OCCURED",
    "Warnung ({0,number,integer},{1,number,integer}): {2}"
    },
    {
    "XMLADDIN.CHECK_SYNTAX_MESSAGE",
    "XML-Syntax wird gepr\u00fcft...\n"
    },
    {
    "XMLADDIN.CHECK_SYNTAX_PAGE",
    "XML-Syntaxfehler"
    },
    {
    "XMLADDIN.CHECK_SYNTAX_ERRORS",
    "XML-Syntax pr\u00fcfen: {0,number,integer} Fehler, {1,number,integer} Warnungen.\n"
    },
    {
    "XMLADDIN.CHECK_SYNTAX_NO_ERRORS",
    "XML-Syntax pr\u00fcfen: 0 Fehler, 0 Warnungen.\n"
    },
    {
    "XMLADDIN.CHECK_SYNTAX",
    "XML-Syntax &pr\u00fcfen"
    },
    {
    "XMLADDIN.OPTIONS_END_TAG",
    "&End-Tag-Abschluss"
    },  
    {
    "XMLADDIN.OPTIONS_REQUIRED",
    "Einf\u00fcgen von &obligatorischem Attribut"
    },  
    {
    "XMLADDIN.OPTIONS_SMART_INDENT",
    "Intelligenter E&inzug"
    },
    {
    "XMLADDIN.OPTIONS_NAME",
    "XML"
    },
    {
    "XMLADDIN.OPTIONS_NAME_J2EE",
    "XML und JSP/HTML"
    },
    {
    "XMLADDIN.EXPLORER_ERROR",
    "Fehler"
    }, 
    {
    "XMLADDIN.XSDWIZARD.TITLE",
    "XML-Schemadatei"
    },
    {
    "XMLADDIN.XSDWIZARD.TYPE",
    "XSD-Datei"
    },
    {
    "XMLADDIN.XSDWIZARD.BASE_NAME",
    "unbenannt"
    },
    {
    "XMLADDIN.XSDWIZARD.EXAMPLE",
    "exampleElement"
    },
    {
    "XMLADDIN.XSDWIZARD.EXAMPLE_DOC",
    "Ein Beispielelement"
    },
    { 
    "XMLADDIN.XML_FILTER",
    "XML-Dateien"
    },
    {
    "XMLADDIN.PRETTY_PRINT_MENU", 
    "&Neu formatieren"
    }, 
    {
    "XMLADDIN.PRETTY_PRINT_UNDO",
    "Neu formatieren"
    }, 
    {
    "XMLADDIN.VALIDATE_XML",
    "XML &validieren"
    }, 
    {
    "XMLADDIN.VALIDATE_XML_PAGE",
    "XML-Validierungsfehler"
    }, 
    {
    "XMLADDIN.VALIDATE_XML_MESSAGE", 
    "XML wird validiert...\n"
    }, 
    {
    "XMLADDIN.VALIDATING", 
    "{0} wird validiert\n"
    }, 
    {
    "XMLADDIN.VALIDATE_NO_ERRORS", 
    "XML validieren: 0 Fehler, 0 Warnungen.\n"
    }, 
    {
    "XMLADDIN.VALIDATE_ERRORS",
    "XML validieren: {0,number,integer} Fehler, {1,number,integer} Warnungen.\n"
    },
    {
    "XMLADDIN.LOCATE_IN_STRUCTURE", 
    "In &Struktur suchen"
    },
    {
    "XMLADDIN.INSPECTOR_OPTIONAL", 
    "Optional"
    },    
    {
    "XMLADDIN.INSPECTOR_REQUIRED", 
    "Obligatorisch"
    },    
    {
    "XMLADDIN.XML_DOCUMENT",
    "XML-Dokument"
    },    
    {
    "XMLADDIN.SHOW_ERRORS",
    "Fehler in XML-Seiten an&zeigen"
    },    
    {
    "XMLADDIN.CONFIG_ERROR",
    "Fehler bei der Ausf\u00fchrung der Aufgabe: {0}"
    },
    {
    "XMLEXPLORER.ACCESSIBLE_NAME",
    "{0} - XML-Struktur"
    },    
    {
    "XML_GROUP_NAME",
    "XML-Entwicklung"
    },    
    {
    "XML_GROUP_DESCRIPTION",
    "Entwickeln und stellen Sie XML-Dateien mit dem XML-Editor bereit."
    },    
    {
    "XMLADDIN.INSPECTOR_TAG_NONE",
    "<kein>"
    },    
    {
    "XMLADDIN.CHANGE_ENCODING",
    "Codierung in {0} \u00e4ndern"
    },    
    {
    "JDEVUTILS.CONFIG_TASK_FOR_NAMESPACE",
    "Konfigurationsaufgaben f\u00fcr Namespace {0}"
    },
    {
        "XMLADDIN.CHECK_SYNTAX_ON_MAKE",
        "XML-Syntax beim Erstellen &pr\u00fcfen"
    },
    {
          "XMLADDIN.PASTE_SPECIAL",
          "Inhalte einf\u00fcgen..."
    },
    {
          "XML_TECH",
          "XML"
    },
    {
       "XML_TECH_DESC",
       "Extensible Markup Language (XML) stellt eine Syntax bereit, mit der Daten unabh\u00e4ngig von Anwendungslogik beschrieben und strukturiert werden k\u00f6nnen. Sie wird im Wesentlichen in webbasierten Technologien verwendet."
    }
  };

  // Constants for the bundle keys
  public static final String XMLEDITOR_NAME
      = "XMLEDITOR.NAME";
  /**
   * These constants repeat the base class's key constants with identical values, so
   * XMLAddinBundle_de.XMLADDIN_PROJECT and XMLAddinBundle.XMLADDIN_PROJECT name the same key. A
   * value changed in one class and not the other would send lookups to different keys.
   */
  public static final String XMLADDIN_PROJECT
      = "XMLADDIN.PROJECT";
  public static final String XMLADDIN_CHECKING
      = "XMLADDIN.CHECKING";
  public static final String XMLADDIN_XML_STRUCTURE
      = "XMLADDIN.XML_STRUCTURE";
  /**
   * The German pattern keeps the base's three placeholders but adds a space before the
   * parenthesis, so format with 12, 5 and "bad tag" yields "Fehler (12,5): bad tag".
   */
  public static final String XMLADDIN_ERROR_OCCURED
      = "XMLADDIN.ERROR_OCCURED";
  public static final String XMLADDIN_WARNING_OCCURED
      = "XMLADDIN.WARNING_OCCURED";
  public static final String XMLADDIN_CHECK_SYNTAX_MESSAGE
      = "XMLADDIN.CHECK_SYNTAX_MESSAGE";
  public static final String XMLADDIN_CHECK_SYNTAX_PAGE
      = "XMLADDIN.CHECK_SYNTAX_PAGE";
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
  /**
   * Takes the error count then the warning count, so format with 3 and 1 under a German locale
   * gives "XML validieren: 3 Fehler, 1 Warnungen.". A count of 1234 prints as "1.234", because
   * German number grouping uses a period.
   */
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
  /**
   * XML_GROUP_NAME and XML_GROUP_DESCRIPTION, like XML_TECH and XML_TECH_DESC, have no dotted
   * segments, so the constant name and the key text are the same string.
   */
  public static final String XML_GROUP_NAME           = "XML_GROUP_NAME";
  public static final String XML_GROUP_DESCRIPTION    = "XML_GROUP_DESCRIPTION";
  public static final String XMLADDIN_INSPECTOR_TAG_NONE = "XMLADDIN.INSPECTOR_TAG_NONE";
  public static final String XMLADDIN_CHANGE_ENCODING = "XMLADDIN.CHANGE_ENCODING";
  public static final String JDEVUTILS_CONFIG_TASK_FOR_NAMESPACE  = "JDEVUTILS.CONFIG_TASK_FOR_NAMESPACE";
  public static final String XMLADDIN_CHECK_SYNTAX_ON_MAKE  = "XMLADDIN.CHECK_SYNTAX_ON_MAKE";
  public static final String XMLADDIN_PASTE_SPECIAL  = "XMLADDIN.PASTE_SPECIAL";
  public static final String XML_TECH  = "XML_TECH";
  /**
   * Every key named here has a German row in contents, so a German bundle never falls back to the
   * base text for these keys. A new key added only to the base table would fall back.
   */
  public static final String XML_TECH_DESC  = "XML_TECH_DESC";
}
