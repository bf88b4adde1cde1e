/*
 * Supplies the German texts for the schema-based XML wizard as a ListResourceBundle: each public
 * constant is a lookup key, and the static contents table pairs every key with its German string.
 * ResourceBundle.getBundle picks this class for a German locale and reads the table through
 * getContents. Keys missing here are looked up in the parent bundle, which is the base
 * SchemaBasedWizardBundle when the bundle is loaded through getBundle. Umlauts are written as
 * Unicode escapes, which the compiler turns into the letters, so the source text stays ASCII.
 */
package oracle.bali.xml.addin.wizard.resource;

import java.util.ListResourceBundle;

// -----------------------------------------------------------------------
/**
 * A German language resource bundle which defines all the strings
 * needed by the {@link SchemaBasedWizard}
 * class.
 */
public class SchemaBasedWizardBundle_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
   * lookup table. Any change made to the array after that is not seen by this bundle instance. A
   * null key or value in any row fails that first lookup with a NullPointerException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // reads the same table.
    return contents;  
  }

  /**
   * Each key constant holds its own name with a dot after the prefix, and callers pass these
   * constants to getString. The strings must match the keys used in the base bundle, or a German
   * lookup misses this table and gets the parent's text instead.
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
  public static final String SCHEMAWIZ_FILE_TITLE = "SCHEMAWIZ.FILE_TITLE";
  public static final String SCHEMAWIZ_FILE_CREATION_DESC = "SCHEMAWIZ.FILE_CREATION_DESC";
  public static final String SCHEMAWIZ_XML_FILE = "SCHEMAWIZ.XML_FILE";
  public static final String SCHEMAWIZ_XML_DIRECTORY = "SCHEMAWIZ.XML_DIRECTORY";
  /**
   * This key and SCHEMAWIZ_BROWSE_2 share the word "Durchsuchen..." and differ only in where the
   * ampersand sits ("Du&rchsuchen" versus "D&urchsuchen"). That gives two browse buttons on the
   * same page texts that are not identical.
   */
  public static final String SCHEMAWIZ_BROWSE = "SCHEMAWIZ.BROWSE";
  public static final String SCHEMAWIZ_BROWSE_2 = "SCHEMAWIZ.BROWSE_2";
  public static final String SCHEMAWIZ_SELECT_SCHEMA_DESC = "SCHEMAWIZ.SELECT_SCHEMA_DESC";
  public static final String SCHEMAWIZ_SCHEMA_LOCATION = "SCHEMAWIZ.SCHEMA_LOCATION";
  public static final String SCHEMAWIZ_USE_PREREG = "SCHEMAWIZ.USE_PREREG";
  public static final String SCHEMAWIZ_USE_FS = "SCHEMAWIZ.USE_FS";
  public static final String SCHEMAWIZ_CUSTOMIZER_TITLE = "SCHEMAWIZ.CUSTOMIZER_TITLE";
  public static final String SCHEMAWIZ_CUSTOMIZER_INSTR = "SCHEMAWIZ.CUSTOMIZER_INSTR";
  public static final String SCHEMAWIZ_TARGET_NAMESPACE = "SCHEMAWIZ.TARGET_NAMESPACE";
  public static final String SCHEMAWIZ_ROOT_ELEMENT = "SCHEMAWIZ.ROOT_ELEMENT";
  public static final String SCHEMAWIZ_DEPTH = "SCHEMAWIZ.DEPTH";
  public static final String SCHEMAWIZ_GENERATE_REQUIRED = "SCHEMAWIZ.GENERATE_REQUIRED";
  /**
   * The filename errors come in pairs: this short text serves as a title, and the following keys
   * give the detail, such as an invalid name, an existing file, or a replace that failed because
   * of a security exception or a failed delete.
   */
  public static final String SCHEMAWIZ_ERROR_FILENAME = "SCHEMAWIZ.ERROR_FILENAME";
  public static final String SCHEMAWIZ_ERROR_FILENAME_DESC = "SCHEMAWIZ.ERROR_FILENAME_DESC";
  public static final String SCHEMAWIZ_ERROR_FILENAME_ALREADY_EXISTS = "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS";
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_SECURITY_EXCEPTION = "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION";
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_DELETE_FAILED = "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED";
  public static final String SCHEMAWIZ_ERROR_SCHEMA = "SCHEMAWIZ.ERROR_SCHEMA";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_LOC = "SCHEMAWIZ.ERROR_SCHEMA_LOC";
  /**
   * The German text for this key ends in a trailing space ("...nicht vorhanden. "), so any text a
   * caller appends is separated from it.
   */
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILE_NO_EXIST = "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_INVALID";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILENAME_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_BUILT_IN_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID";
  /**
   * Holds the filter description "Schemadateien (*.xsd)", which keeps the *.xsd pattern visible to
   * the user in the German text.
   */
  public static final String SCHEMAWIZ_FILE_EXTENSION = "SCHEMAWIZ.FILE_EXTENSION";
  public static final String SCHEMAWIZ_ENCODING = "SCHEMAWIZ.ENCODING";
  /**
   * The German text keeps a literal {0} placeholder. It stays as written unless the caller formats
   * the string, for instance with java.text.MessageFormat, which would turn an argument "UTF-8"
   * into "&JDeveloper-Standardcodierung (UTF-8)".
   */
  public static final String SCHEMAWIZ_DEFAULT_ENCODING = "SCHEMAWIZ.DEFAULT_ENCODING";
  public static final String SCHEMAWIZ_ERROR_CREATING_TITLE = "SCHEMAWIZ.ERROR_CREATING_TITLE";
  public static final String SCHEMAWIZ_ERROR_CREATING_MESSAGE = "SCHEMAWIZ.ERROR_CREATING_MESSAGE";
  public static final String SCHEMAWIZ_ERROR_LOADING_TITLE = "SCHEMAWIZ.ERROR_LOADING_TITLE";
  /**
   * This key and SCHEMAWIZ_EDIT_FILE label the two alternative choices offered after
   * SCHEMAWIZ_ERROR_LOADING_TITLE: ignore the error and keep creating the document, or skip
   * creation and open the schema.
   */
  public static final String SCHEMAWIZ_IGNORE_ERROR = "SCHEMAWIZ.IGNORE_ERROR";
  public static final String SCHEMAWIZ_EDIT_FILE = "SCHEMAWIZ.EDIT_FILE";
  public static final String SCHEMAWIZ_XML_FILE_TITLE = "SCHEMAWIZ.XML_FILE_TITLE";

  /**
   * Each row is a two-element {key, text} pair in the shape ListResourceBundle requires. For
   * example, getString(SCHEMAWIZ_WELCOME) under a German locale returns "Willkommen". If a key
   * appeared in two rows, the later row would overwrite the earlier one when the lookup table is
   * built. Texts continued with + are joined at compile time into one string, and \n\n inside them
   * gives a blank line between paragraphs.
   */
  static final Object[][] contents =
  {
    { SCHEMAWIZ_TITLE,
      "XML-Dokument aus XML-Schema erstellen" },

    { SCHEMAWIZ_FINISH_TEXT,
      "Wenn Sie auf \"Fertigstellen\" klicken, wird ein neues XML-Dokument" +
      " dem Projekt hinzuf\u00FCgt." },
    { SCHEMAWIZ_FINISH,
      "Fertigstellen" },
    { SCHEMAWIZ_FINISH_TITLE,
      "Die Beschreibung des XML-Dokuments ist abgeschlossen." },
    { SCHEMAWIZ_WIZARD_DESC,
      "Dieser Assistent unterst\u00FCtzt Sie beim Erstellen eines neuen XML-" +
      "Dokuments basierend auf einem XML-Schema.\n\n" +
      "Klicken Sie auf \"Weiter\", um fortzufahren." },

    { SCHEMAWIZ_WELCOME_TEXT,
      "Willkommen bei dem Assistenten \"XML-Dokument aus XML-Schema erstellen\"" },
    { SCHEMAWIZ_SHORT_LABEL,
      "XML-Dokument aus XML-Schema" },
    { SCHEMAWIZ_WELCOME,
      "Willkommen" },
    { SCHEMAWIZ_LONG_LABEL,
      "\u00D6ffnet den Assistenten \"XML-Dokument aus XML-Schema erstellen\"" +
      ", in dem Sie ein XML-Schema w\u00E4hlen, das zur Generierung einer" +
      " XML-Datei verwendet wird.\n\nUm diese Option zu aktivieren, m\u00FCssen" +
      " Sie ein Projekt oder eine Datei innerhalb eines Projekts im" +
      " Anwendungsnavigator w\u00E4hlen." },

    { SCHEMAWIZ_FILE_TITLE,
      "Dateispeicherort" },
    { SCHEMAWIZ_FILE_CREATION_DESC,
      "W\u00E4hlen Sie eine zu erstellende Datei." },

    { SCHEMAWIZ_XML_FILE,
      "&XML-Datei:" },
    { SCHEMAWIZ_XML_DIRECTORY,
      "&Verzeichnis:" },
    { SCHEMAWIZ_BROWSE,
      "Du&rchsuchen..." },
    { SCHEMAWIZ_BROWSE_2,
      "D&urchsuchen..." },

    { SCHEMAWIZ_SELECT_SCHEMA_DESC,
      "Sie k\u00F6nnen ein zu verwendendes Schema w\u00E4hlen oder k\u00F6nnen" +
      " eines der Schemas w\u00E4hlen, die bereits mit den Voreinstellungen" +
      " von JDeveloper registriert sind." },
    { SCHEMAWIZ_SCHEMA_LOCATION,
      "S&chemaspeicherort:" },
    { SCHEMAWIZ_USE_PREREG,
      "Re&gistrierte Schemas verwenden" },
    { SCHEMAWIZ_USE_FS,
      "&Dateisystem-Schema verwenden" },

    { SCHEMAWIZ_CUSTOMIZER_TITLE,
      "Optionen" },
    { SCHEMAWIZ_CUSTOMIZER_INSTR,
      "W\u00E4hlen Sie einen Namespace der obersten Ebene, der beim Erstellen" +
      " des Instanzdokuments verwendet werden soll, sowie ein Ausgangs-Root-" +
      "Element. Sie k\u00F6nnen die anderen Optionen \u00E4ndern, um zu" +
      " bestimmen, wie das Instanzdokument erstellt wird." },
    { SCHEMAWIZ_TARGET_NAMESPACE,
      "&Ziel-Namespace:" },
    { SCHEMAWIZ_ROOT_ELEMENT,
      "&Root-Element:" },
    { SCHEMAWIZ_DEPTH,
      "&Tiefe:" },
    { SCHEMAWIZ_GENERATE_REQUIRED,
      "Nur obligatorische Elemente &generieren" },

    { SCHEMAWIZ_ERROR_FILENAME,
      "Fehler in Dateiname" },
    { SCHEMAWIZ_ERROR_FILENAME_DESC,
      "Dateiname oder Verzeichnis nicht g\u00FCltig." },
    { SCHEMAWIZ_ERROR_FILENAME_ALREADY_EXISTS,
      "Dateiname ist bereits vorhanden" },
    { SCHEMAWIZ_ERROR_CANT_REPLACE_SECURITY_EXCEPTION,
      "\u00DCberschreiben aufgrund von Sicherheitsausnahme nicht m\u00F6glich" },
    { SCHEMAWIZ_ERROR_CANT_REPLACE_DELETE_FAILED,
      "\u00DCberschreiben nicht m\u00F6glich, da Datei nicht gel\u00F6scht werden kann" },
    { SCHEMAWIZ_ERROR_SCHEMA,
      "Fehler beim Laden des Schemas" },
    { SCHEMAWIZ_ERROR_SCHEMA_LOC,
      "Fehler in Schemaspeicherort" },
    { SCHEMAWIZ_ERROR_SCHEMA_FILE_NO_EXIST,
      "Schemadatei ist nicht vorhanden. " },
    { SCHEMAWIZ_ERROR_SCHEMA_INVALID,
      "Schema ist nicht g\u00FCltig." },
    { SCHEMAWIZ_ERROR_SCHEMA_FILENAME_INVALID,
      "Dateiname nicht g\u00FCltig oder nicht vorhanden." },
    { SCHEMAWIZ_ERROR_SCHEMA_BUILT_IN_INVALID,
      "Integrierte Grammatik konnte nicht geladen werden." },
    { SCHEMAWIZ_FILE_EXTENSION,
      "Schemadateien (*.xsd)" },

    { SCHEMAWIZ_ENCODING,
      "Codierung:" },
    { SCHEMAWIZ_DEFAULT_ENCODING,
      "&JDeveloper-Standardcodierung ({0})" },

    { SCHEMAWIZ_ERROR_CREATING_TITLE,
      "Erstellen von XML-Dokument aus XML-Schema abgebrochen" },
    { SCHEMAWIZ_ERROR_CREATING_MESSAGE,
      "Erstellen von XML-Dokument aus XML-Schema konnte nicht erfolgreich" +
      " abgeschlossen werden. Stellen Sie sicher, dass das Quellschema g\u00FCltig" +
      " ist und Sie Schreibberechtigungen f\u00FCr das Ausgabeverzeichnis haben." },
    { SCHEMAWIZ_ERROR_LOADING_TITLE,
      "Fehler bei \"Dokument aus XML-Schema erstellen\"" },
    { SCHEMAWIZ_IGNORE_ERROR,
      "Fehler &ignorieren und Dokument weiter mit XML-Schema erstellen" },
    { SCHEMAWIZ_EDIT_FILE,
      "Erstellen des Dokuments \u00FC&berspringen und Schema mit JDeveloper \u00F6ffnen" },

    { SCHEMAWIZ_XML_FILE_TITLE,
      "XML-Datei" },
  };
}
