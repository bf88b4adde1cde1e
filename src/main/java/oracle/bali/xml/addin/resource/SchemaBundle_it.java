/*
 * Holds the Italian texts for the same keys as SchemaBundle_fr, as a java.util.ListResourceBundle
 * that ResourceBundle.getBundle selects for an Italian locale from the _it suffix on the base name
 * SchemaBundle. The bundle reads the key/value rows through getContents once, when it first needs
 * them, and then serves getString and getObject from its own map. The String constants duplicate
 * every key so callers can name keys without literals. Keys missing from the table fall through to
 * a linked parent bundle, if there is one.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * Its key set matches SchemaBundle_fr row for row, so switching between these locales changes only
 * the text a key returns, never whether the key is found.
 */
public class SchemaBundle_it extends ListResourceBundle
{
  /**
   * Invoked by ListResourceBundle while building its lookup map. Each row needs a String key and a
   * value, neither null, or that build throws.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array directly, so no copy is made per call.
    return contents;
  }

  /**
   * Keys must match callers' strings exactly. Accented letters use Unicode escapes (backslash, u,
   * four hex digits: 00e8 for è, 00c8 for È) resolved by the compiler, keeping the file ASCII.
   * Both \' and ' yield a plain apostrophe, as in the values for LONG_LABEL and the tooltip. The
   * final trailing comma adds no row.
   */
  static final Object[][] contents =
  {
    { "SCHEMAADDIN.INVALID_URL",                  "Immettere un URL o un nome di file valido." },
    { "SCHEMAADDIN.SETTING_NAME",                 "Schemi XML" },
    { "SCHEMAADDIN.EXT_DESCRIPTION",              "File {0}" },
    { "SCHEMAADDIN.OPTIONS_JDEV_LABEL",           "Schemi di sistema per la modifica &XML:" },
    { "SCHEMAADDIN.OPTIONS_USER_LABEL",           "Schemi &utente per la modifica XML:" },
    { "SCHEMAADDIN.ADD_LABEL",                    "&Aggiungi..." },
    { "SCHEMAADDIN.REMOVE_LABEL",                 "&Rimuovi" },
    { "SCHEMAADDIN.EXTENSION_HEADER",             "Estensione" },
    { "SCHEMAADDIN.LOCATION_HEADER",              "Posizione" },
    { "SCHEMAADDIN.ADD_SCHEMA_TITLE",             "Registra schema per il tipo di file" },
    { "SCHEMAADDIN.ADD_SCHEMA_LABEL",             "&Aggiungere uno schema dal file system o da un URL:" },
    { "SCHEMAADDIN.ADD_SCHEMA_BROWSE",            "&Sfoglia..." },
    { "SCHEMAADDIN.ADD_SCHEMA_EXTLABEL",          "&Estensione per il tipo di file:" },
    { "SCHEMAADDIN.ERROR_LOADING_MSG",            "Si sono verificati i seguenti &errori durante la convalida dello schema:" },
    { "SCHEMAADDIN.ERROR_LOADING_TITLE",          "Aggiungi errore schema" },
    { "SCHEMAADDIN.UNLOAD_LABEL",                 "Svuota &cache schema locale" },
    { "SCHEMAADDIN.ERROR_NO_NAMESPACE",           "\u00c8 necessario specificare un attributo targetNamespace nell''elemento dello schema.\n{0} aprir\u00e0 lo schema XML, dove sar\u00e0 possibile correggere l''errore." },
    { "SCHEMAADDIN.IGNORE_ERROR",                 "&Ignora errori e continua la registrazione " },
    { "SCHEMAADDIN.EDIT_FILE",                    "&Salta registrazione e apri tramite {0}" },
    { "SCHEMAADDIN.EDIT_LABEL",                   "&Modifica..." },
    { "SCHEMAADDIN.EDIT_SCHEMA_TITLE",            "Modifica schema per il tipo di file" },
    { "SCHEMAADDIN.EDIT_SCHEMA_LABEL",            "Mo&dificare lo schema precedentemente registrato dal file system o URL:" },
    { "SCHEMAADDIN.ERROR_EDITING_TITLE",          "Modifica errore schema" },
    { "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL",  "Carica sempre schemi &remoti" },
    { "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL",  "Consigliato solo se le prestazioni di carico non costituiscono un problema nell'ambiente esistente. " },
      { "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP",
        "Disabilitata poich\u00e9 l'utente ha specificato questa propriet\u00e0 di sistema all'avvio usando l'opzione della riga di comando." },
    { "SCHEMAADDIN.ADD_SCHEMA_TIP",               "Registra schema per il tipo di file" },
    { "SCHEMAADDIN.EDIT_SCHEMA_TIP",              "Modifica schema per il tipo di file" },
    { "SCHEMAADDIN.REMOVE_SCHEMA_TIP",            "Rimuove schema per il tipo di file" },
    { "SCHEMAADDIN.IOERROR",                      "{0} non \u00e8 riuscito ad accedere a \"{1}\". Immettere un URL diverso." },
    { "SCHEMAADDIN.EDITERROR",                    "{0} non \u00e8 riuscito ad aprire \"{1}\" per la modifica." },
    { "SCHEMAWIZ.SHORT_LABEL",          "Documento XML da schema XML" },
    { "SCHEMAWIZ.LONG_LABEL",
      "Apre la procedura guidata Crea documento XML da schema XML, dove \u00e8 possibile scegliere uno schema XML da utilizzare per generare un file XML.\n\nPer abilitare questa opzione, \u00e8 necessario selezionare un progetto o un file all\'interno di un progetto nel Navigator delle applicazioni." },

    { "XMLADDIN.OPTIONS_NAME",                  "XML" },
    { "XMLADDIN.XML_DOCUMENT",                  "Documento XML" },
    { "METADATA_EDITOR_DOCUMENTINFO",         "Metadati framework editor XML " },
    { "XML_TECH",                             "XML" },
    { "XML_TECH_DESC",
      "Il linguaggio XML (eXtensible Markup Language) fornisce una sintassi in grado di descrivere e strutturare i dati indipendentemente dalla logica dell\'applicazione. Questo linguaggio viene principalmente utilizzato nelle tecnologie basate sul Web." },
    { "CONTEXTMENU.GENERATE",                 "&Genera" },
    { "CONTEXTMENU.GENERATE_XMLDOC",          "Documento XML..." },
  };

 
  /**
   * Each constant equals one key of contents, named by swapping the dot for an underscore. If a
   * key is edited here but not in the table, or the other way round, lookups through the constant
   * throw MissingResourceException unless a parent bundle supplies the key.
   */
  public static final String SCHEMAADDIN_INVALID_URL = "SCHEMAADDIN.INVALID_URL";
  public static final String SCHEMAADDIN_SETTING_NAME = "SCHEMAADDIN.SETTING_NAME";
  /**
   * The value "File {0}" has one placeholder; with the argument xsd, java.text.MessageFormat would
   * yield "File xsd".
   */
  public static final String SCHEMAADDIN_EXT_DESCRIPTION = 
                                                   "SCHEMAADDIN.EXT_DESCRIPTION";

  // Properties key
  public static final String SCHEMAADDIN_OPTIONS_JDEV_LABEL = 
                                                   "SCHEMAADDIN.OPTIONS_JDEV_LABEL";
  public static final String SCHEMAADDIN_OPTIONS_USER_LABEL = 
                                                   "SCHEMAADDIN.OPTIONS_USER_LABEL";
  public static final String SCHEMAADDIN_ADD_LABEL = "SCHEMAADDIN.ADD_LABEL";
  public static final String SCHEMAADDIN_REMOVE_LABEL = 
                                                   "SCHEMAADDIN.REMOVE_LABEL";
  public static final String SCHEMAADDIN_EXTENSION_HEADER = 
                                                   "SCHEMAADDIN.EXTENSION_HEADER";
  public static final String SCHEMAADDIN_LOCATION_HEADER = 
                                                   "SCHEMAADDIN.LOCATION_HEADER";
  public static final String SCHEMAADDIN_ADD_SCHEMA_TITLE = 
                                                   "SCHEMAADDIN.ADD_SCHEMA_TITLE";
  public static final String SCHEMAADDIN_ADD_SCHEMA_LABEL = 
                                                   "SCHEMAADDIN.ADD_SCHEMA_LABEL";
  public static final String SCHEMAADDIN_ADD_SCHEMA_BROWSE = 
                                                   "SCHEMAADDIN.ADD_SCHEMA_BROWSE";
  public static final String SCHEMAADDIN_ADD_SCHEMA_EXTLABEL = 
                                                   "SCHEMAADDIN.ADD_SCHEMA_EXTLABEL";
  public static final String SCHEMAADDIN_ERROR_LOADING_MSG = 
                                                   "SCHEMAADDIN.ERROR_LOADING_MSG";
  public static final String SCHEMAADDIN_ERROR_LOADING_TITLE = 
                                                   "SCHEMAADDIN.ERROR_LOADING_TITLE";
  public static final String SCHEMAADDIN_UNLOAD_LABEL = 
                                                   "SCHEMAADDIN.UNLOAD_LABEL";
  /**
   * This is the only Italian value that has both a placeholder and apostrophes, so its apostrophes
   * are doubled (nell''elemento, l''errore) as java.text.MessageFormat expects. With {0} = A, the
   * second line after the \n reads "A aprirà lo schema XML, dove sarà possibile correggere
   * l'errore."
   */
  public static final String SCHEMAADDIN_ERROR_NO_NAMESPACE = 
                                                   "SCHEMAADDIN.ERROR_NO_NAMESPACE";
  public static final String SCHEMAADDIN_IGNORE_ERROR = 
                                                   "SCHEMAADDIN.IGNORE_ERROR";
  /**
   * No apostrophe appears here, so nothing is doubled; with {0} = A, it formats to "&Salta
   * registrazione e apri tramite A".
   */
  public static final String SCHEMAADDIN_EDIT_FILE = 
                                                   "SCHEMAADDIN.EDIT_FILE";
  public static final String SCHEMAADDIN_EDIT_LABEL = 
                                                   "SCHEMAADDIN.EDIT_LABEL";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_TITLE = 
                                                   "SCHEMAADDIN.EDIT_SCHEMA_TITLE";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_LABEL = 
                                                   "SCHEMAADDIN.EDIT_SCHEMA_LABEL";
  public static final String SCHEMAADDIN_ERROR_EDITING_TITLE = 
                                                   "SCHEMAADDIN.ERROR_EDITING_TITLE";
  /**
   * This key, the recommendation key and the tooltip key below form one group for the
   * remote-schemas check box; the tooltip text says the box is disabled because the property was
   * given on the command line.
   */
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_LABEL = 
                                                   "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL";
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL = 
                                                   "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL";
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_TOOLTIP =
                                                "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP";
  public static final String SCHEMAADDIN_ADD_SCHEMA_TIP = 
                                                   "SCHEMAADDIN.ADD_SCHEMA_TIP";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_TIP = 
                                                   "SCHEMAADDIN.EDIT_SCHEMA_TIP";
  public static final String SCHEMAADDIN_REMOVE_SCHEMA_TIP = 
                                                   "SCHEMAADDIN.REMOVE_SCHEMA_TIP";
  /**
   * The value quotes {1} with \" escapes; formatted with A and b.xsd, it reads: A non è riuscito
   * ad accedere a "b.xsd". Immettere un URL diverso.
   */
  public static final String SCHEMAADDIN_IOERROR = 
                                                   "SCHEMAADDIN.IOERROR";

  /**
   * The value uses the same two placeholders; with A and b.xsd, it gives: A non è riuscito ad
   * aprire "b.xsd" per la modifica.
   */
  public static final String SCHEMAADDIN_EDITERROR = 
                                                   "SCHEMAADDIN.EDITERROR";
  /**
   * The long label contains \n\n, which splits the returned text into two paragraphs with a blank
   * line between them.
   */
  public static final String SCHEMAWIZ_SHORT_LABEL = "SCHEMAWIZ.SHORT_LABEL";
  public static final String SCHEMAWIZ_LONG_LABEL = "SCHEMAWIZ.LONG_LABEL";


  /**
   * METADATA_EDITOR_DOCUMENTINFO, XML_TECH and XML_TECH_DESC contain no dot, so for them the
   * constant name and its value are the same string.
   */
  public static final String XMLADDIN_OPTIONS_NAME = "XMLADDIN.OPTIONS_NAME";
  public static final String XMLADDIN_XML_DOCUMENT = "XMLADDIN.XML_DOCUMENT";  
  public static final String METADATA_EDITOR_DOCUMENTINFO = "METADATA_EDITOR_DOCUMENTINFO";
  public static final String XML_TECH            = "XML_TECH";
  public static final String XML_TECH_DESC       = "XML_TECH_DESC";  
  public static final String CONTEXTMENU_GENERATE          = "CONTEXTMENU.GENERATE";
  /**
   * The & inside values such as "&Genera" is part of the returned string; the bundle does not
   * process it.
   */
  public static final String CONTEXTMENU_GENERATE_XMLDOC   = "CONTEXTMENU.GENERATE_XMLDOC";

}
