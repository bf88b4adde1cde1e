/*
 * Supplies Spanish text for a set of string keys, chosen by ResourceBundle.getBundle for a Spanish
 * locale through the _es suffix. Lookups are answered from the key/value rows in contents, which
 * ListResourceBundle loads into a map the first time the bundle is queried. The String constants
 * after the array restate the keys for callers and play no part in lookup. Keys absent here fall
 * through to the parent bundle that getBundle links in.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it needs only getContents; key lookup and key enumeration are
 * inherited and read the array that method returns.
 */
public class SchemaBundle_es extends ListResourceBundle
{
  /**
   * Hands back the same static array on every call. Since the superclass copies the rows into its
   * lookup map once per instance, changes made to the array afterwards are not seen by a bundle
   * that has already answered a lookup.
   */
  public Object[][] getContents()
  {
    return (contents);
  }

  /**
   * Rows are {key, value} pairs. A null key or value makes the superclass throw
   * NullPointerException when it builds its map, and a repeated key keeps the value of its last
   * row. Placeholders such as {0} and {1} are MessageFormat-style and left for the caller to fill.
   * EDITERROR, for instance, needs two arguments. Embedded "\n" gives line breaks, as in
   * ERROR_NO_NAMESPACE.
   */
  static final Object[][] contents = 
  {
{"SCHEMAADDIN.INVALID_URL", "Introduzca una dirección URL o nombre de archivo válidos"},
{"SCHEMAADDIN.SETTING_NAME", "Esquemas XML"},
{"SCHEMAADDIN.EXT_DESCRIPTION", "{0} archivos"},
{"SCHEMAADDIN.OPTIONS_JDEV_LABEL", "Esquemas de Edición XML de &Sistema:"},
{"SCHEMAADDIN.OPTIONS_USER_LABEL", "Esquemas de Edición XML de &Usuario:"},
{"SCHEMAADDIN.ADD_LABEL", "&Agregar..."},
{"SCHEMAADDIN.REMOVE_LABEL", "&Eliminar"},
{"SCHEMAADDIN.EXTENSION_HEADER", "Extensión"},
{"SCHEMAADDIN.LOCATION_HEADER", "Ubicación"},
{"SCHEMAADDIN.ADD_SCHEMA_TITLE", "Registrar Esquema para el Tipo de Archivo"},
{"SCHEMAADDIN.ADD_SCHEMA_LABEL", "&Agregar un esquema del sistema de archivos o de una dirección URL:"},
{"SCHEMAADDIN.ADD_SCHEMA_BROWSE", "&Examinar..."},
{"SCHEMAADDIN.ADD_SCHEMA_EXTLABEL", "&Extensión para el Tipo de Archivo:"},
{"SCHEMAADDIN.ERROR_LOADING_MSG", "Se ha producido los siguientes &errores al validar el esquema:"},
{"SCHEMAADDIN.ERROR_LOADING_TITLE", "Agregar Error de Esquema"},
{"SCHEMAADDIN.UNLOAD_LABEL", "&Borrar Caché Local del Esquema"},
{"SCHEMAADDIN.ERROR_NO_NAMESPACE", "Debe especificar un atributo targetNamespace en el elemento del esquema.\n{0} abrirá el esquema XML en su lugar para corregir esto."},
{"SCHEMAADDIN.IGNORE_ERROR", "&Ignorar errores y continuar el registro "},
{"SCHEMAADDIN.EDIT_FILE", "Omitir el regi&stro y abrir mediante {0}"},
{"SCHEMAADDIN.EDIT_LABEL", "&Editar..."},
{"SCHEMAADDIN.EDIT_SCHEMA_TITLE", "Editar el Esquema para el Tipo de Archivo"},
{"SCHEMAADDIN.EDIT_SCHEMA_LABEL", "E&ditar un esquema previamente registrado desde el sistema de archivos o la dirección URL:"},
{"SCHEMAADDIN.ERROR_EDITING_TITLE", "Editar Error de Esquema"},
{"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL", "Ca&rgar esquemas remotos siempre"},
{"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL", "Solo recomendado si el rendimiento de carga no es una preocupación en su entorno. "},
{"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP", "Desactivado porque el usuario ha especificad la propiedad de este sistema al inicio mediante la opción de línea de comandos."},
{"SCHEMAADDIN.ADD_SCHEMA_TIP", "Registrar Esquema para el Tipo de Archivo"},
{"SCHEMAADDIN.EDIT_SCHEMA_TIP", "Editar el Esquema para el Tipo de Archivo"},
{"SCHEMAADDIN.REMOVE_SCHEMA_TIP", "Eliminar el Esquema para Tipo de Archivo"},
{"SCHEMAADDIN.IOERROR", "{0} no ha podido acceder a \"{1}\". Introduzca una dirección URL diferente."},
{"SCHEMAADDIN.EDITERROR", "{0} no ha podido abrir \"{1}\" para su edición."},
{"SCHEMAWIZ.SHORT_LABEL", "Documento XML a Partir de Esquema XML"},
{"SCHEMAWIZ.LONG_LABEL", "Abre el Asistente de Creación de Documentos XML a Partir de Esquema XML, en el que puede seleccionar un esquema XML y utilizarlo para generar un archivo XML.\n\nPara activar esta opción, debe seleccionar un proyecto o un archivo de un proyecto en el navegador de aplicaciones."},
{"XMLADDIN.OPTIONS_NAME", "XML"},
{"XMLADDIN.XML_DOCUMENT", "Documento XML"},
{"METADATA_EDITOR_DOCUMENTINFO", "Metadatos de Marco de Editor XML "},
{"XML_TECH", "XML"},
{"XML_TECH_DESC", "El lenguaje de marcado extensible (XML) proporciona una sintaxis para describir y estructurar datos independientemente de la lógica de aplicación; se utiliza ampliamente en tecnologías basadas en Web."},
{"CONTEXTMENU.GENERATE", "&Generar"},
{"CONTEXTMENU.GENERATE_XMLDOC", "Documento XML..."}
  };

  /**
   * Each constant's value is the key of one row, with the dot replaced by an underscore in the
   * field name, e.g. SCHEMAWIZ_SHORT_LABEL holds "SCHEMAWIZ.SHORT_LABEL". A key changed in the
   * array must be changed here and in the other language bundles too. Otherwise getString throws
   * MissingResourceException once no bundle in the chain has the key.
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
  /**
   * METADATA_EDITOR_DOCUMENTINFO, XML_TECH and XML_TECH_DESC have no dot in their key, so name and
   * value match exactly.
   */
  public static final String METADATA_EDITOR_DOCUMENTINFO = "METADATA_EDITOR_DOCUMENTINFO";
  public static final String XML_TECH = "XML_TECH";
  public static final String XML_TECH_DESC = "XML_TECH_DESC";
  /**
   * Being compile-time constants, these Strings are copied into calling code when it compiles, so
   * a changed value only reaches callers after they are recompiled.
   */
  public static final String CONTEXTMENU_GENERATE = "CONTEXTMENU.GENERATE";
  public static final String CONTEXTMENU_GENERATE_XMLDOC = "CONTEXTMENU.GENERATE_XMLDOC";
}
