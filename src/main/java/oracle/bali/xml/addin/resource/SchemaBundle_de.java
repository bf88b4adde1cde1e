/*
 * Supplies German text for a set of string keys through java.util.ResourceBundle.
 * ResourceBundle.getBundle picks this class for a German locale by its _de suffix. On the first
 * lookup, the key/value rows from getContents are read into a map, and getString answers from that
 * map. The public String constants below only restate each row's key, so callers can name a key
 * without typing the literal. A key missing here is looked up in the parent bundle that getBundle
 * attaches.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; handleGetObject and
 * getKeys come from the superclass and work off the array it returns.
 */
public class SchemaBundle_de extends ListResourceBundle
{
  /**
   * Returns the shared static array itself on every call, not a copy. ListResourceBundle copies
   * the rows into its own map on first use, so later changes to the array do not reach a bundle
   * instance that has already been queried.
   */
  public Object[][] getContents()
  {
    return (contents);
  }

  /**
   * Each row is {key, value}. ListResourceBundle casts the key to String and throws
   * NullPointerException for a null key or value when it builds its map. If two rows share a key,
   * the later row wins. Values with {0} or {1} are MessageFormat-style patterns whose arguments
   * the caller supplies: IOERROR takes two, EDIT_FILE one. The "&" marks are part of the
   * translated text, so they sit on different letters per language, e.g. "Ent&fernen" here versus
   * "&Eliminar" in Spanish.
   */
  static final Object[][] contents = 
  {
{"SCHEMAADDIN.INVALID_URL", "Geben Sie einen gültigen URL oder Dateinamen ein"},
{"SCHEMAADDIN.SETTING_NAME", "XML-Schemas"},
{"SCHEMAADDIN.EXT_DESCRIPTION", "{0} Dateien"},
{"SCHEMAADDIN.OPTIONS_JDEV_LABEL", "S&ystem-XML-Bearbeitungsschemas:"},
{"SCHEMAADDIN.OPTIONS_USER_LABEL", "Ben&utzer-XML-Bearbeitungsschemas:"},
{"SCHEMAADDIN.ADD_LABEL", "&Hinzufügen..."},
{"SCHEMAADDIN.REMOVE_LABEL", "Ent&fernen"},
{"SCHEMAADDIN.EXTENSION_HEADER", "Erweiterung"},
{"SCHEMAADDIN.LOCATION_HEADER", "Speicherort"},
{"SCHEMAADDIN.ADD_SCHEMA_TITLE", "Schema für Dateityp registrieren"},
{"SCHEMAADDIN.ADD_SCHEMA_LABEL", "Schema aus dem Dateisystem oder einer URL &hinzufügen:"},
{"SCHEMAADDIN.ADD_SCHEMA_BROWSE", "&Durchsuchen..."},
{"SCHEMAADDIN.ADD_SCHEMA_EXTLABEL", "&Erweiterung für Dateityp:"},
{"SCHEMAADDIN.ERROR_LOADING_MSG", "Beim Validieren des Schemas sind die folgenden &Fehler aufgetreten:"},
{"SCHEMAADDIN.ERROR_LOADING_TITLE", "Fehler beim Hinzufügen von Schema"},
{"SCHEMAADDIN.UNLOAD_LABEL", "Lokalen Schema&cache leeren"},
{"SCHEMAADDIN.ERROR_NO_NAMESPACE", "Sie müssen ein targetNamespace-Attribut auf dem Schemaelement angeben.\n{0} öffnet das XML-Schema, damit Sie dieses Problem korrigieren können."},
{"SCHEMAADDIN.IGNORE_ERROR", "Fehler &ignorieren und mit der Registrierung fortfahren"},
{"SCHEMAADDIN.EDIT_FILE", "Registrierung über&springen und mit {0} öffnen"},
{"SCHEMAADDIN.EDIT_LABEL", "&Bearbeiten..."},
{"SCHEMAADDIN.EDIT_SCHEMA_TITLE", "Schema für Dateityp bearbeiten"},
{"SCHEMAADDIN.EDIT_SCHEMA_LABEL", "Schema &bearbeiten, das vorher aus dem Dateisystem oder URL registriert wurde:"},
{"SCHEMAADDIN.ERROR_EDITING_TITLE", "Fehler beim Bearbeiten des Schemas"},
{"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL", "&Remote-Schemas immer laden"},
{"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL", "Nur empfohlen, wenn die Ladeperformance zu keinen Problemen in der Umgebung führt. "},
{"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP", "Deaktiviert, da der Benutzer diese Systemeigenschaft beim Hochfahren mit der Befehlszeilenoption angegeben hat."},
{"SCHEMAADDIN.ADD_SCHEMA_TIP", "Schema für Dateityp registrieren"},
{"SCHEMAADDIN.EDIT_SCHEMA_TIP", "Schema für Dateityp bearbeiten"},
{"SCHEMAADDIN.REMOVE_SCHEMA_TIP", "Schema für Dateityp entfernen"},
{"SCHEMAADDIN.IOERROR", "{0} konnte nicht auf \"{1}\" zugreifen. Geben Sie eine andere URL ein."},
{"SCHEMAADDIN.EDITERROR", "{0} konnte \"{1}\" nicht zum Bearbeiten öffnen."},
{"SCHEMAWIZ.SHORT_LABEL", "XML-Dokument aus XML-Schema"},
{"SCHEMAWIZ.LONG_LABEL", "Öffnet den Assistenten \"XML-Dokument aus XML-Schema erstellen\", in dem Sie ein XML-Schema wählen, das zur Generierung einer XML-Datei verwendet wird.\n\nUm diese Option zu aktivieren, müssen Sie ein Projekt oder eine Datei innerhalb eines Projekts im Anwendungsnavigator wählen."},
{"XMLADDIN.OPTIONS_NAME", "XML"},
{"XMLADDIN.XML_DOCUMENT", "XML-Dokument"},
{"METADATA_EDITOR_DOCUMENTINFO", "XML-Editor-Framework-Metadaten "},
{"XML_TECH", "XML"},
{"XML_TECH_DESC", "Extensible Markup Language (XML) stellt eine Syntax bereit, mit der Daten unabhängig von Anwendungslogik beschrieben und strukturiert werden können. Sie wird im Wesentlichen in webbasierten Technologien verwendet."},
{"CONTEXTMENU.GENERATE", "&Generieren"},
{"CONTEXTMENU.GENERATE_XMLDOC", "XML-Dokument..."}
  };

  /**
   * Each constant equals the key of one row, with the dot written as an underscore in the field
   * name: SCHEMAADDIN_INVALID_URL is "SCHEMAADDIN.INVALID_URL". Renaming a key means changing the
   * row, its constant and the matching entries in the other language bundles. Otherwise getString
   * throws MissingResourceException once no bundle in the chain has the key.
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
  /**
   * Its value contains "\n\n", so the text holds a blank line between its two paragraphs wherever
   * line breaks are honoured.
   */
  public static final String SCHEMAWIZ_LONG_LABEL = "SCHEMAWIZ.LONG_LABEL";
  public static final String XMLADDIN_OPTIONS_NAME = "XMLADDIN.OPTIONS_NAME";
  public static final String XMLADDIN_XML_DOCUMENT = "XMLADDIN.XML_DOCUMENT";
  /**
   * This key and the next two contain no dot, so the constant name and the key string are
   * identical.
   */
  public static final String METADATA_EDITOR_DOCUMENTINFO = "METADATA_EDITOR_DOCUMENTINFO";
  public static final String XML_TECH = "XML_TECH";
  public static final String XML_TECH_DESC = "XML_TECH_DESC";
  /**
   * These are compile-time constant Strings, so callers get the literal copied in when they
   * compile; changing a value here needs those callers recompiled.
   */
  public static final String CONTEXTMENU_GENERATE = "CONTEXTMENU.GENERATE";
  public static final String CONTEXTMENU_GENERATE_XMLDOC = "CONTEXTMENU.GENERATE_XMLDOC";
}
