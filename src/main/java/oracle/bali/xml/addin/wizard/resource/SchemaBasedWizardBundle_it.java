package oracle.bali.xml.addin.wizard.resource;

import java.util.ListResourceBundle;

/**
 * This is the Italian edition of SchemaBasedWizardBundle.
 */
public class SchemaBasedWizardBundle_it extends ListResourceBundle {

  /**
   * ListResourceBundle calls this when it builds its key-to-text table on the first lookup, and
   * after that it answers from the table. This method returns the shared static array itself
   * rather than a copy, so any change made to a row through the returned array would also affect
   * later callers of this method. The class itself never modifies the array after it is
   * initialized.
   */
  @Override
  public Object[][] getContents() { return contents; }

  static final Object[][] contents = {

    {"SCHEMAWIZ.TITLE", "Crea documento XML da schema XML"},
    {"SCHEMAWIZ.FINISH_TEXT",
     "Quando si fa clic su Fine, un nuovo documento XML viene aggiunto al progetto."},
    {"SCHEMAWIZ.FINISH", "Fine"},
    {"SCHEMAWIZ.FINISH_TITLE", "Descrizione del documento XML completata."},
    {"SCHEMAWIZ.WIZARD_DESC",
     "Questa procedura guidata consente di creare un nuovo documento XML in base a uno schema XML.\n\nFare clic su Avanti per continuare."},
    {"SCHEMAWIZ.WELCOME_TEXT", "Benvenuti nella procedura guidata Crea documento XML da schema XML"},
    {"SCHEMAWIZ.SHORT_LABEL", "Documento XML da schema XML"},
    {"SCHEMAWIZ.WELCOME", "Benvenuti"},
    {"SCHEMAWIZ.LONG_LABEL",
     "Apre la procedura guidata Crea documento XML da schema XML, dove è possibile scegliere uno schema XML da utilizzare per generare un file XML.\n\nPer abilitare questa opzione, è necessario selezionare un progetto o un file all'interno di un progetto nel Navigator delle applicazioni."},
    {"SCHEMAWIZ.FILE_TITLE", "Posizione file"},
    {"SCHEMAWIZ.FILE_CREATION_DESC", "Scegliere un file da creare."},
    {"SCHEMAWIZ.XML_FILE", "File &XML:"},
    {"SCHEMAWIZ.XML_DIRECTORY", "&Directory:"},
    {"SCHEMAWIZ.BROWSE", "S&foglia..."},
    {"SCHEMAWIZ.BROWSE_2", "Sfog&lia..."},
    {"SCHEMAWIZ.SELECT_SCHEMA_DESC",
     "È possibile scegliere uno schema da utilizzare oppure selezionare uno degli schemi già registrati mediante le preferenze di JDeveloper."},
    {"SCHEMAWIZ.SCHEMA_LOCATION", "Posizione s&chema:"},
    {"SCHEMAWIZ.USE_PREREG", "Usa sc&hemi registrati"},
    {"SCHEMAWIZ.USE_FS", "Usa schema &file system"},
    {"SCHEMAWIZ.CUSTOMIZER_TITLE", "Opzioni"},
    {"SCHEMAWIZ.CUSTOMIZER_INSTR",
     "Selezionare lo spazio di nomi di livello superiore da creare durante la creazione del documento istanza e un elemento radice iniziale. È possibile modificare altre opzioni per modificare la modalità di creazione del documento istanza."},
    {"SCHEMAWIZ.TARGET_NAMESPACE", "Spazio di nomi di des&tinazione:"},
    {"SCHEMAWIZ.ROOT_ELEMENT", "Elemento &radice:"},
    {"SCHEMAWIZ.DEPTH", "Profon&dità:"},
    {"SCHEMAWIZ.GENERATE_REQUIRED", "&Genera solo elementi richiesti"},
    {"SCHEMAWIZ.ERROR_FILENAME", "Errore nel nome di file"},
    {"SCHEMAWIZ.ERROR_FILENAME_DESC", "Nome di file o directory non validi."},
    {"SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS", "Il nome di file esiste già."},
    {"SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION", "Impossibile sovrascrivere a causa di un'eccezione di sicurezza"},
    {"SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED", "Impossibile sovrascrivere. Impossibile eliminare il file."},
    {"SCHEMAWIZ.ERROR_SCHEMA", "Errore durante il caricamento dello schema."},
    {"SCHEMAWIZ.ERROR_SCHEMA_LOC", "Errore nella posizione dello schema."},
    {"SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST", "Il file dello schema non esiste. "},
    {"SCHEMAWIZ.ERROR_SCHEMA_INVALID", "Schema non valido."},
    {"SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID", "Nome di file non valido o inesistente."},
    {"SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID", "Impossibile caricare le grammatiche built-in."},
    {"SCHEMAWIZ.FILE_EXTENSION", "File schema (*.xsd)"},
    {"SCHEMAWIZ.ENCODING", "Codifica:"},
    {"SCHEMAWIZ.DEFAULT_ENCODING", "Codifica predefinita &JDeveloper ({0})"},
    {"SCHEMAWIZ.ERROR_CREATING_TITLE", "Creazione del documento XML a schema XML interrotta."},
    {"SCHEMAWIZ.ERROR_CREATING_MESSAGE",
     "Impossibile completare la creazione del documento XML dallo schema XML. Accertarsi che lo schema di origine sia valido e che siano disponibili le autorizzazioni di scrittura per la directory di output."},
    {"SCHEMAWIZ.ERROR_LOADING_TITLE", "Errore di creazione documento da schema XML"},
    {"SCHEMAWIZ.IGNORE_ERROR", "&Ignora errori e continua la creazione del documento da schema XML"},
    {"SCHEMAWIZ.EDIT_FILE", "&Salta creazione documento e apri schema tramite JDeveloper"},
    {"SCHEMAWIZ.XML_FILE_TITLE", "File XML"},
  };

  /**
   * Title for the Create XML from Schema wizard.
   */
  static public final String SCHEMAWIZ_TITLE         = "SCHEMAWIZ.TITLE";

  /**
   * Text for the Finish page of the Create XML from Schema wizard.
   */
  static public final String SCHEMAWIZ_FINISH_TEXT   = "SCHEMAWIZ.FINISH_TEXT";

  /**
   * Text for the Finish label.
   */
  static public final String SCHEMAWIZ_FINISH        = "SCHEMAWIZ.FINISH";

  /**
   * Title for the Finish page of the Create XML from Schema wizard.
   */
  static public final String SCHEMAWIZ_FINISH_TITLE  = "SCHEMAWIZ.FINISH_TITLE";

  /**
   * Description for the wizard
   */
  static public final String SCHEMAWIZ_WIZARD_DESC   = "SCHEMAWIZ.WIZARD_DESC";

  /**
   * Text for the Welcome page of the Create XML from Schema wizard.
   */
  static public final String SCHEMAWIZ_WELCOME_TEXT  = "SCHEMAWIZ.WELCOME_TEXT";

  /**
   * A short label for the wizard
   */
  static public final String SCHEMAWIZ_SHORT_LABEL   = "SCHEMAWIZ.SHORT_LABEL";

  /**
   * Text for the welcome label
   */
  static public final String SCHEMAWIZ_WELCOME       = "SCHEMAWIZ.WELCOME";

  /**
   * A longer description label
   */
  static public final String SCHEMAWIZ_LONG_LABEL    = "SCHEMAWIZ.LONG_LABEL";

  /**
   * Title for the file page
   */
  static public final String SCHEMAWIZ_FILE_TITLE    = "SCHEMAWIZ.FILE_TITLE";

  /**
   * Description used on the file creation page
   */
  static public final String SCHEMAWIZ_FILE_CREATION_DESC = "SCHEMAWIZ.FILE_CREATION_DESC";

  /**
   * Label to be used for the "XML file" field.
   */
  static public final String SCHEMAWIZ_XML_FILE      = "SCHEMAWIZ.XML_FILE";

  /**
   * Label to be used for the "directory" field.
   */
  static public final String SCHEMAWIZ_XML_DIRECTORY = "SCHEMAWIZ.XML_DIRECTORY";

  /**
   * Text for Browse button
   */
  static public final String SCHEMAWIZ_BROWSE        = "SCHEMAWIZ.BROWSE";

  /**
   * Text for Browse button
   */
  static public final String SCHEMAWIZ_BROWSE_2      = "SCHEMAWIZ.BROWSE_2";

  /**
   * Describes the behavior of the page
   */
  static public final String SCHEMAWIZ_SELECT_SCHEMA_DESC
                                      = "SCHEMAWIZ.SELECT_SCHEMA_DESC";

  /**
   * Label for the schema location field.
   */
  static public final String SCHEMAWIZ_SCHEMA_LOCATION
                                      = "SCHEMAWIZ.SCHEMA_LOCATION";

  /**
   * Label for the use pre-registered schemas radio button.
   */
  static public final String SCHEMAWIZ_USE_PREREG    = "SCHEMAWIZ.USE_PREREG";

  /**
   * Label for use a file system schema radio button.
   */
  static public final String SCHEMAWIZ_USE_FS        = "SCHEMAWIZ.USE_FS";

  /**
   * Title for the options page
   */
  static public final String SCHEMAWIZ_CUSTOMIZER_TITLE
                                      = "SCHEMAWIZ.CUSTOMIZER_TITLE";

  /**
   * Describes the options page
   */
  static public final String SCHEMAWIZ_CUSTOMIZER_INSTR
                                      = "SCHEMAWIZ.CUSTOMIZER_INSTR";

  /**
   * Label for Target Namespace
   */
  static public final String SCHEMAWIZ_TARGET_NAMESPACE
                                      = "SCHEMAWIZ.TARGET_NAMESPACE";

  /**
   * Label for Root XML Element
   */
  static public final String SCHEMAWIZ_ROOT_ELEMENT  = "SCHEMAWIZ.ROOT_ELEMENT";

  /**
   * Label for Generation Depth
   */
  static public final String SCHEMAWIZ_DEPTH         = "SCHEMAWIZ.DEPTH";

  /**
   * Label for Required Elements
   */
  static public final String SCHEMAWIZ_GENERATE_REQUIRED
                                      = "SCHEMAWIZ.GENERATE_REQUIRED";

  /**
   * Error title for bad file name.
   */
  static public final String SCHEMAWIZ_ERROR_FILENAME
                                      = "SCHEMAWIZ.ERROR_FILENAME";

  /**
   * Error description for bad file name.
   */
  static public final String SCHEMAWIZ_ERROR_FILENAME_DESC
                                      = "SCHEMAWIZ.ERROR_FILENAME_DESC";

  /**
   * Error description for file already exists.
   */
  static public final String SCHEMAWIZ_ERROR_FILENAME_ALREADY_EXISTS
                                      = "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS";

  /**
   * Error description for file that can not be replaced because of a security exception.
   */
  static public final String SCHEMAWIZ_ERROR_CANT_REPLACE_SECURITY_EXCEPTION
                                      = "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION";

  /**
   *  Error description for file already exists and can not be deleted.
   */
  static public final String SCHEMAWIZ_ERROR_CANT_REPLACE_DELETE_FAILED
                                      = "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED";

  /**
   * Error while loading the schema.
   */
  static public final String SCHEMAWIZ_ERROR_SCHEMA = "SCHEMAWIZ.ERROR_SCHEMA";

  /**
   * Error for location of schema.
   */
  static public final String SCHEMAWIZ_ERROR_SCHEMA_LOC
                                      = "SCHEMAWIZ.ERROR_SCHEMA_LOC";

  /**
   * Error for schema file not exist.
   */
  static public final String SCHEMAWIZ_ERROR_SCHEMA_FILE_NO_EXIST
                                      = "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST";
  /**
   * Error for invalid schema.
   */
  static public final String SCHEMAWIZ_ERROR_SCHEMA_INVALID
                                      = "SCHEMAWIZ.ERROR_SCHEMA_INVALID";

  /**
   * Error for invalid or non-existent schema file name.
   */
  static public final String SCHEMAWIZ_ERROR_SCHEMA_FILENAME_INVALID
                                      = "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID";

  /**
   * Error for built-in grammars file could not be loaded.
   */
  static public final String SCHEMAWIZ_ERROR_SCHEMA_BUILT_IN_INVALID
                                      = "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID";

  /**
   * Schema file extension title.
   */
  static public final String SCHEMAWIZ_FILE_EXTENSION
                                      = "SCHEMAWIZ.FILE_EXTENSION";

  /**
   * Label for Encoding
   */
  static public final String SCHEMAWIZ_ENCODING = "SCHEMAWIZ.ENCODING";

  /**
   * Label for Default Encoding
   */
  static public final String SCHEMAWIZ_DEFAULT_ENCODING
                                      = "SCHEMAWIZ.DEFAULT_ENCODING";

  /**
   * Title for error creating XML document from schema.
   */
  static public final String SCHEMAWIZ_ERROR_CREATING_TITLE
                                      = "SCHEMAWIZ.ERROR_CREATING_TITLE";

  /**
   * Message for error creating XML document from schema.
   */
  static public final String SCHEMAWIZ_ERROR_CREATING_MESSAGE
                                      = "SCHEMAWIZ.ERROR_CREATING_MESSAGE";

  /**
   * Title for error loading document from schema.
   */
  static public final String SCHEMAWIZ_ERROR_LOADING_TITLE
                                      = "SCHEMAWIZ.ERROR_LOADING_TITLE";

  /**
   * Label for ignore errors and continue.
   */
  static public final String SCHEMAWIZ_IGNORE_ERROR
                                      = "SCHEMAWIZ.IGNORE_ERROR";
  /**
   * Label for skipping document creation and opening the schema.
   */
  static public final String SCHEMAWIZ_EDIT_FILE
                                      = "SCHEMAWIZ.EDIT_FILE";
  /**
   * Title for file
   */
  static public final String SCHEMAWIZ_XML_FILE_TITLE = "SCHEMAWIZ.XML_FILE_TITLE";

}
