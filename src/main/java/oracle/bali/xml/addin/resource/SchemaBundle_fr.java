/*
 * Holds the French texts for the XML schema settings, the add and edit schema dialogs, the
 * schema-based XML document wizard and a few XML entries, as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a French locale from the _fr suffix on the base
 * name oracle.bali.xml.addin.resource.SchemaBundle. On the first lookup it calls getContents to
 * build its key table, and it answers getString and getObject from that table. The public String
 * constants repeat each key of the table, so callers can refer to a key by name instead of typing
 * the literal. A key absent from the table is looked for in the parent bundle, if ResourceBundle
 * has linked one.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents takes part in lookup; the constants are compile-time strings that lookup never
 * reads.
 */
public class SchemaBundle_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first builds its lookup map, not on every getString.
   * Every row must be a two-element array with a non-null String key and a non-null value, or
   * building that map throws.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the static array itself, not a copy, so the rows the bundle sees are exactly
    // those written in contents.
    return contents;
  }

  /**
   * Rows are {key, value} pairs, and keys are matched exactly, dots and case included. Accented
   * letters are Unicode escapes (backslash, u and four hex digits, such as 00e9 for é) that the
   * compiler replaces before parsing, so the source stays ASCII. Inside a literal, \' and a bare '
   * produce the same apostrophe. The comma after the last row is legal in a Java array initializer
   * and adds no row.
   */
  static final Object[][] contents =
  {
    { "SCHEMAADDIN.INVALID_URL",                  "Indiquez une URL ou un nom de fichier valide." },
    { "SCHEMAADDIN.SETTING_NAME",                 "Sch\u00e9mas XML" },
    { "SCHEMAADDIN.EXT_DESCRIPTION",              "Fichiers {0}" },
    { "SCHEMAADDIN.OPTIONS_JDEV_LABEL",           "Sch\u00e9mas syst\u00e8me pour l'\u00e9dition &XML :" },
    { "SCHEMAADDIN.OPTIONS_USER_LABEL",           "Sch\u00e9mas &utilisateur pour l'\u00e9dition XML :" },
    { "SCHEMAADDIN.ADD_LABEL",                    "&Ajouter..." },
    { "SCHEMAADDIN.REMOVE_LABEL",                 "&Enlever" },
    { "SCHEMAADDIN.EXTENSION_HEADER",             "Extension" },
    { "SCHEMAADDIN.LOCATION_HEADER",              "Emplacement" },
    { "SCHEMAADDIN.ADD_SCHEMA_TITLE",             "Inscrire le sch\u00e9ma pour le type de fichier" },
    { "SCHEMAADDIN.ADD_SCHEMA_LABEL",             "&Ajouter un sch\u00e9ma \u00e0 partir du syst\u00e8me de fichiers ou d'une URL :" },
    { "SCHEMAADDIN.ADD_SCHEMA_BROWSE",            "&Parcourir..." },
    { "SCHEMAADDIN.ADD_SCHEMA_EXTLABEL",          "&Extension pour le type de fichier :" },
    { "SCHEMAADDIN.ERROR_LOADING_MSG",            "Les &erreurs suivantes se sont produites lors de la validation du sch\u00e9ma :" },
    { "SCHEMAADDIN.ERROR_LOADING_TITLE",          "Erreur d\'ajout de sch\u00e9ma" },
    { "SCHEMAADDIN.UNLOAD_LABEL",                 "&Effacer le cache de sch\u00e9ma local" },
    { "SCHEMAADDIN.ERROR_NO_NAMESPACE",           "Vous devez indiquer un attribut targetNamespace pour l''\u00e9l\u00e9ment schema.\n{0} va ouvrir le sch\u00e9ma XML pour que vous puissiez effectuer cette correction." },
    { "SCHEMAADDIN.IGNORE_ERROR",                 "&Ignorer les erreurs et poursuivre l'inscription " },
    { "SCHEMAADDIN.EDIT_FILE",                    "&Sauter l''inscription et ouvrir \u00e0 l''aide de {0}" },
    { "SCHEMAADDIN.EDIT_LABEL",                   "&Modifier..." },
    { "SCHEMAADDIN.EDIT_SCHEMA_TITLE",            "Modifier le sch\u00e9ma pour le type de fichier" },
    { "SCHEMAADDIN.EDIT_SCHEMA_LABEL",            "Mo&difier un sch\u00e9ma ayant \u00e9t\u00e9 inscrit au pr\u00e9alable \u00e0 partir du syst\u00e8me de fichiers ou d'une URL :" },
    { "SCHEMAADDIN.ERROR_EDITING_TITLE",          "Erreur de modification de sch\u00e9ma" },
    { "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL",  "Toujours charge&r les sch\u00e9mas distants" },
    { "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL",  "Recommand\u00e9 uniquement si les performances de chargement ne sont pas un probl\u00e8me dans votre environnement. " },
      { "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP",
        "D\u00e9sactiv\u00e9 car l\'utilisateur a sp\u00e9cifi\u00e9 cette propri\u00e9t\u00e9 syst\u00e8me au d\u00e9marrage \u00e0 l\'aide de l\'option de ligne de commande." },
    { "SCHEMAADDIN.ADD_SCHEMA_TIP",               "Inscrire le sch\u00e9ma pour le type de fichier" },
    { "SCHEMAADDIN.EDIT_SCHEMA_TIP",              "Modifier le sch\u00e9ma pour le type de fichier" },
    { "SCHEMAADDIN.REMOVE_SCHEMA_TIP",            "Enlever le sch\u00e9ma pour le type de fichier" },
    { "SCHEMAADDIN.IOERROR",                      "{0} n''a pas pu acc\u00e9der \u00e0 \"{1}\". Indiquez une autre URL." },
    { "SCHEMAADDIN.EDITERROR",                    "{0} n''a pas pu ouvrir \"{1}\" pour modification." },
    { "SCHEMAWIZ.SHORT_LABEL",          "Document XML \u00e0 partir d\'un sch\u00e9ma XML" },
    { "SCHEMAWIZ.LONG_LABEL",
      "Ouvre l\'assistant Cr\u00e9er un document XML \u00e0 partir d\'un sch\u00e9ma XML, qui vous permet de choisir le sch\u00e9ma XML \u00e0 utiliser pour g\u00e9n\u00e9rer le fichier XML.\n\nPour activer cette option, s\u00e9lectionnez un projet ou un fichier d\'un projet dans le navigateur d\'application." },

    { "XMLADDIN.OPTIONS_NAME",                  "XML" },
    { "XMLADDIN.XML_DOCUMENT",                  "Document XML" },
    { "METADATA_EDITOR_DOCUMENTINFO",         "M\u00e9tadonn\u00e9es de structure de l\'\u00e9diteur XML " },
    { "XML_TECH",                             "XML" },
    { "XML_TECH_DESC",
      "Le langage XML (Extensible Markup Language) offre une syntaxe permettant de d\u00e9crire et de structurer des donn\u00e9es ind\u00e9pendamment du code de l\'application ; il est tr\u00e8s couramment utilis\u00e9 dans les technologies bas\u00e9es sur le Web." },
    { "CONTEXTMENU.GENERATE",                 "&G\u00e9n\u00e9rer" },
    { "CONTEXTMENU.GENERATE_XMLDOC",          "Document XML..." },
  };

  /**
   * Each constant's value is one key of contents, and its name is that key with the dot turned
   * into an underscore, so SCHEMAADDIN.INVALID_URL becomes SCHEMAADDIN_INVALID_URL. Changing a key
   * in the table but not here, or the reverse, makes getString throw MissingResourceException for
   * that name unless a parent bundle has it.
   */
  public static final String SCHEMAADDIN_INVALID_URL = "SCHEMAADDIN.INVALID_URL";
  public static final String SCHEMAADDIN_SETTING_NAME = "SCHEMAADDIN.SETTING_NAME";
  /**
   * The value "Fichiers {0}" carries one placeholder; passed through java.text.MessageFormat with
   * the argument xsd, it reads "Fichiers xsd".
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
   * Its value holds a line break (\n) and a {0}, and writes each apostrophe as '', the form
   * java.text.MessageFormat needs, where a lone ' would open a quoted section. Formatted with {0}
   * = A, it gives "...pour l'élément schema." followed by a new line starting "A va ouvrir".
   * Values without placeholders, such as the one for IGNORE_ERROR, keep a single '.
   */
  public static final String SCHEMAADDIN_ERROR_NO_NAMESPACE = 
                                                   "SCHEMAADDIN.ERROR_NO_NAMESPACE";
  public static final String SCHEMAADDIN_IGNORE_ERROR = 
                                                   "SCHEMAADDIN.IGNORE_ERROR";
  /**
   * The same doubling applies here: with {0} = A, the value formats to "&Sauter l'inscription et
   * ouvrir à l'aide de A".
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
   * The three CHECKBOX_REMOTE_SCHEMAS keys go together: the check box label, a sentence of advice,
   * and a tooltip whose text says the box is disabled because the system property was set on the
   * command line at startup.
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
   * The value names {0} and {1}, with {1} wrapped in double quotes written as \" in the literal.
   * Formatted with A and b.xsd, it reads: A n'a pas pu accéder à "b.xsd". Indiquez une autre URL.
   */
  public static final String SCHEMAADDIN_IOERROR = 
                                                   "SCHEMAADDIN.IOERROR";
  public static final String SCHEMAADDIN_EDITERROR = 
                                                   "SCHEMAADDIN.EDITERROR";
  /**
   * The long wizard text contains \n\n, so it comes back as two paragraphs separated by a blank
   * line.
   */
  public static final String SCHEMAWIZ_SHORT_LABEL = "SCHEMAWIZ.SHORT_LABEL";
  public static final String SCHEMAWIZ_LONG_LABEL = "SCHEMAWIZ.LONG_LABEL";
    


  public static final String XMLADDIN_OPTIONS_NAME = "XMLADDIN.OPTIONS_NAME";
  public static final String XMLADDIN_XML_DOCUMENT = "XMLADDIN.XML_DOCUMENT";  
  public static final String METADATA_EDITOR_DOCUMENTINFO = "METADATA_EDITOR_DOCUMENTINFO";
  public static final String XML_TECH            = "XML_TECH";
  public static final String XML_TECH_DESC       = "XML_TECH_DESC";  
  /**
   * The & in values such as "&Générer" is returned unchanged, since the bundle does no processing
   * of it.
   */
  public static final String CONTEXTMENU_GENERATE          = "CONTEXTMENU.GENERATE";
  public static final String CONTEXTMENU_GENERATE_XMLDOC   = "CONTEXTMENU.GENERATE_XMLDOC";

}
