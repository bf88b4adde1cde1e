/*
 * Supplies Spanish display text for the schema-based XML document wizard as a Java resource bundle
 * keyed by dotted strings. The static table holds key and text pairs, which ListResourceBundle
 * reads through getContents the first time a lookup needs them and then serves from its own map.
 * The public constants repeat each key so callers can look text up without typing the literal.
 * Because the class name ends in _es, ResourceBundle.getBundle selects it for Spanish locales, and
 * keys it lacks are sought in parent bundles along the usual fallback chain.
 */
package oracle.bali.xml.addin.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every instance answers from the same static table and ResourceBundle
 * can load and cache the class without setup.
 */
public class SchemaBasedWizardBundle_es extends ListResourceBundle
{
  /**
   * Hands back the static table itself, not a copy. ListResourceBundle calls this when it builds
   * its lookup map, and a null key or value in any row makes that load fail with a
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object contents[][] =
  {
    { "SCHEMAWIZ.TITLE","Crear Documento XML a Partir de Esquema XML"},
    { "SCHEMAWIZ.FINISH_TEXT","Al hacer clic en Terminar, se agregar\u00E1 un nuevo documento XML al proyecto."},
    { "SCHEMAWIZ.FINISH","Terminar"},
    { "SCHEMAWIZ.FINISH_TITLE","Ha terminado de describir el documento XML."},
    { "SCHEMAWIZ.WIZARD_DESC",
"Este asistente le ayudar\u00E1 a crear un nuevo documento XML basado en un esquema XML.\n\n" +
"Haga clic en Siguiente para continuar."},
    { "SCHEMAWIZ.WELCOME_TEXT",
"Bienvenido al Asistente de Creaci\u00F3n de Documento XML a Partir de Esquema XML"},
    { "SCHEMAWIZ.SHORT_LABEL","Documento XML a Partir de Esquema XML"},
    { "SCHEMAWIZ.WELCOME","Bienvenido"},
    {"SCHEMAWIZ.LONG_LABEL",
"Abre el Asistente de Creaci\u00F3n de Documentos XML a Partir de Esquema XML, en el que puede seleccionar un esquema XML y utilizarlo para generar un archivo XML.\n\n" +
"Para activar esta opci\u00F3n, debe seleccionar un proyecto o un archivo de un proyecto en el navegador de aplicaciones."},
    { "SCHEMAWIZ.FILE_TITLE","Ubicaci\u00F3n de Archivo"},
    { "SCHEMAWIZ.FILE_CREATION_DESC","Seleccione un archivo para crear."},
    { "SCHEMAWIZ.XML_FILE","Archivo &XML:"},

    { "SCHEMAWIZ.XML_DIRECTORY","&Directorio:"},

    { "SCHEMAWIZ.BROWSE","E&xaminar..."},
    { "SCHEMAWIZ.BROWSE_2","Exa&minar..."},
    {"SCHEMAWIZ.SELECT_SCHEMA_DESC",
"Puede seleccionar un esquema para utilizarlo o elegir uno de los esquemas ya registrados a trav\u00E9s de las preferencias de JDeveloper."},
    { "SCHEMAWIZ.SCHEMA_LOCATION","Ubi&caci\u00F3n del Esquema:"},

    { "SCHEMAWIZ.USE_PREREG","Usar Esquemas Re&gistrados"},

    { "SCHEMAWIZ.USE_FS","&Usar Esquema de Sistema de Archivos"},
    { "SCHEMAWIZ.CUSTOMIZER_TITLE","Opciones"},
    {"SCHEMAWIZ.CUSTOMIZER_INSTR",
"Seleccione un espacio de nombres de nivel superior para utilizarlo al crear la instancia del documento e iniciar un elemento ra\u00EDz. Puede modificar el resto de opciones para cambiar el modo en que se crea el documento de instancia."},
    { "SCHEMAWIZ.TARGET_NAMESPACE","Espacio de Nombres de &Destino:"},

    { "SCHEMAWIZ.ROOT_ELEMENT","Elemento &Ra\u00EDz:"},
    { "SCHEMAWIZ.DEPTH","Profun&didad:"},
    { "SCHEMAWIZ.GENERATE_REQUIRED","&Generar S\u00F3lo Elementos Necesarios"},
    { "SCHEMAWIZ.ERROR_FILENAME","Error en Nombre de Archivo"},
    { "SCHEMAWIZ.ERROR_FILENAME_DESC","Nombre de archivo o directorio no v\u00E1lidos."},
    { "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS","El nombre de archivo ya existe"},
    { "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION","No se puede sobrescribir debido a la excepci\u00F3n de seguridad"},
    { "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED","No se puede sobrescribir porque no se puede suprimir el archivo"},
    { "SCHEMAWIZ.ERROR_SCHEMA","Error al Cargar Esquema"},
    { "SCHEMAWIZ.ERROR_SCHEMA_LOC","Error en Ubicaci\u00F3n de Esquema"},
    { "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST","El archivo de esquema no existe. "},
    { "SCHEMAWIZ.ERROR_SCHEMA_INVALID","El esquema no es v\u00E1lido."},
    { "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID","El nombre de archivo no es v\u00E1lido o no existe."},
    { "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID","No se pueden cargar las gram\u00E1ticas incorporadas."},
    { "SCHEMAWIZ.FILE_EXTENSION","Archivos de Esquema (*.xsd)"},

    { "SCHEMAWIZ.ENCODING","Codificaci\u00F3n:"},
    { "SCHEMAWIZ.DEFAULT_ENCODING","Codificaci\u00F3n por defecto de &JDeveloper ({0})"},
    { "SCHEMAWIZ.ERROR_CREATING_TITLE","Creaci\u00F3n de Documento XML a Partir de Esquema XML Abortada"},
    { "SCHEMAWIZ.ERROR_CREATING_MESSAGE",
"La creaci\u00F3n del documento XML a partir del esquema XML no se ha podido terminar correctamente. Aseg\u00FArese de que el esquema de origen es v\u00E1lido y de que tiene permisos de escritura en el directorio de salida."},
    { "SCHEMAWIZ.ERROR_LOADING_TITLE","Error al Crear Documento a Partir de Esquema XML"},
    { "SCHEMAWIZ.IGNORE_ERROR","&Ignorar errores y continuar creando documento a partir de esquema XML"},
    { "SCHEMAWIZ.EDIT_FILE","&Omitir creaci\u00F3n de documento y abrir esquema mediante JDeveloper"},
    { "SCHEMAWIZ.XML_FILE_TITLE","archivo xml"},

  };

  // keys for the above bundle
  public static final String SCHEMAWIZ_TITLE = "SCHEMAWIZ.TITLE";
  /**
   * The constant names swap the key's dot for an underscore, but each value must match its table
   * key character for character. If only one side is renamed, a lookup with that constant finds
   * nothing here and, unless a parent bundle has the key, throws MissingResourceException.
   */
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
  public static final String SCHEMAWIZ_ERROR_FILENAME = "SCHEMAWIZ.ERROR_FILENAME";
  public static final String SCHEMAWIZ_ERROR_FILENAME_DESC = "SCHEMAWIZ.ERROR_FILENAME_DESC";
  public static final String SCHEMAWIZ_ERROR_FILENAME_ALREADY_EXISTS = "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS";
  /**
   * These two keys are separate entries for the two overwrite failures, one caused by a security
   * exception and one by a failed delete, so each needs its own row and constant.
   */
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_SECURITY_EXCEPTION = "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION";
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_DELETE_FAILED = "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED";
  public static final String SCHEMAWIZ_ERROR_SCHEMA = "SCHEMAWIZ.ERROR_SCHEMA";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_LOC = "SCHEMAWIZ.ERROR_SCHEMA_LOC";
  /**
   * The text for this key ends in a space, and lookup returns it unchanged, so the space is part
   * of what callers receive.
   */
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILE_NO_EXIST = "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_INVALID";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILENAME_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_BUILT_IN_INVALID = "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID";
  public static final String SCHEMAWIZ_FILE_EXTENSION = "SCHEMAWIZ.FILE_EXTENSION";
  public static final String SCHEMAWIZ_ENCODING = "SCHEMAWIZ.ENCODING";
  /**
   * The text for this key carries a {0} placeholder, so it needs one argument supplied through
   * java.text.MessageFormat or similar before display. MessageFormat also treats single quotes
   * specially, which matters if a translation of this line ever gains an apostrophe.
   */
  public static final String SCHEMAWIZ_DEFAULT_ENCODING = "SCHEMAWIZ.DEFAULT_ENCODING";
  public static final String SCHEMAWIZ_ERROR_CREATING_TITLE = "SCHEMAWIZ.ERROR_CREATING_TITLE";
  public static final String SCHEMAWIZ_ERROR_CREATING_MESSAGE = "SCHEMAWIZ.ERROR_CREATING_MESSAGE";
  public static final String SCHEMAWIZ_ERROR_LOADING_TITLE = "SCHEMAWIZ.ERROR_LOADING_TITLE";
  public static final String SCHEMAWIZ_IGNORE_ERROR = "SCHEMAWIZ.IGNORE_ERROR";
  public static final String SCHEMAWIZ_EDIT_FILE = "SCHEMAWIZ.EDIT_FILE";
  /**
   * Last key in the list, and a new table row needs a matching constant after this one if callers
   * are to use it by name.
   */
  public static final String SCHEMAWIZ_XML_FILE_TITLE = "SCHEMAWIZ.XML_FILE_TITLE";
}
