/*
 * Supplies French text for the schema-based XML document wizard as a ListResourceBundle, mapping
 * each key to a French string. It also exposes every key as a String constant, so callers can look
 * text up without retyping the literal. Java's ResourceBundle machinery picks this class for a
 * French locale by its _fr suffix. It calls getContents to fill a lookup table and then answers
 * getString calls from that table. Adding a message means adding a row to contents and, following
 * the existing pattern, a constant whose value is that same key.
 */
package oracle.bali.xml.addin.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Keys absent here fall through to any parent bundle in the locale chain that ResourceBundle links
 * in. If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class SchemaBasedWizardBundle_fr extends ListResourceBundle
  {
  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads it into
   * its hash table on the first lookup, so changes to the array after that point are not seen by
   * later lookups.
   */
  public Object[][] getContents()
    {
    return contents;
    }

  /**
   * Each row is a {key, value} pair. A null key or value makes ListResourceBundle throw
   * NullPointerException when it loads the rows. A key listed twice would have its later row
   * silently replace the earlier one, so keys must stay unique. Row order has no effect on lookup.
   */
  static final Object[][] contents =
  {
    { "SCHEMAWIZ.TITLE",
      "Créer un document XML à partir d'un schéma XML" },
    { "SCHEMAWIZ.FINISH_TEXT", 
      "Lorsque vous cliquerez sur Fin, un nouveau document XML sera ajouté à votre projet." },
    { "SCHEMAWIZ.FINISH",
      "Fin" }, 
    { "SCHEMAWIZ.FINISH_TITLE", 
      "Vous avez terminé la description de votre document XML." },
    { "SCHEMAWIZ.WIZARD_DESC", 
      "Cet assistant vous aide à créer un document XML à partir d'un schéma XML.\n\nCliquez sur Suivant pour continuer." },
    { "SCHEMAWIZ.WELCOME_TEXT", 
      "Bienvenue dans l'assistant Créer un document XML à partir d'un schéma XML" },
    { "SCHEMAWIZ.SHORT_LABEL",
      "Document XML à partir d'un schéma XML" },
    { "SCHEMAWIZ.WELCOME",
      "Bienvenue" },
    { "SCHEMAWIZ.LONG_LABEL",
      "Ouvre l'assistant Créer un document XML à partir d'un schéma XML, qui vous permet de choisir le schéma XML à utiliser pour générer le fichier XML.\n\nPour activer cette option, sélectionnez un projet ou un fichier d'un projet dans le navigateur d'application." },
    { "SCHEMAWIZ.FILE_TITLE", 
      "Emplacement de fichier" },
    { "SCHEMAWIZ.FILE_CREATION_DESC",
      "Choisissez le fichier à créer." },
    { "SCHEMAWIZ.XML_FILE", 
      "&Fichier XML :" }, 
    { "SCHEMAWIZ.XML_DIRECTORY", 
      "&Répertoire :" },
    { "SCHEMAWIZ.BROWSE", 
      "Pa&rcourir..." },
    { "SCHEMAWIZ.BROWSE_2", 
      "Par&courir..." },
    { "SCHEMAWIZ.SELECT_SCHEMA_DESC", 
      "Vous pouvez choisir le schéma à utiliser ou le sélectionner parmi les schémas déjà inscrits via les préférences de JDeveloper." },
    { "SCHEMAWIZ.SCHEMA_LOCATION", 
      "Emplacement du s&chéma :" },
    { "SCHEMAWIZ.USE_PREREG", 
      "Utiliser les schémas ins&crits" },
    { "SCHEMAWIZ.USE_FS", 
      "Utiliser un schéma du système de &fichiers" },
    { "SCHEMAWIZ.CUSTOMIZER_TITLE", 
      "Options" },
    { "SCHEMAWIZ.CUSTOMIZER_INSTR",
      "Sélectionnez l'espace de noms de niveau supérieur à utiliser lors de la création de l'instance du document, ainsi qu'un élément racine de départ. Vous pouvez modifier les autres options pour modifier la façon dont l'instance de document est créée." },
    { "SCHEMAWIZ.TARGET_NAMESPACE",
      "Espace de noms &cible :" },
    { "SCHEMAWIZ.ROOT_ELEMENT",
      "Elément &racine :" },
    { "SCHEMAWIZ.DEPTH",
      "&Profondeur :" },
    { "SCHEMAWIZ.GENERATE_REQUIRED", 
      "&Générer uniquement les éléments obligatoires" },
    { "SCHEMAWIZ.ERROR_FILENAME", 
      "Erreur dans le nom de fichier" },
    { "SCHEMAWIZ.ERROR_FILENAME_DESC", 
      "Nom de fichier ou répertoire non valide" },
    { "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS", 
      "Le nom de fichier existe déjà" },
    { "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION", 
      "Remplacement impossible en raison d'une exception de sécurité" },
    { "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED", 
      "Remplacement impossible car le fichier ne peut pas être supprimé" },
    { "SCHEMAWIZ.ERROR_SCHEMA", 
      "Erreur lors du chargement du schéma" },
    { "SCHEMAWIZ.ERROR_SCHEMA_LOC", 
      "Erreur dans l'emplacement du schéma" },
    { "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST", 
      "Le fichier de schéma n'existe pas. " },
    { "SCHEMAWIZ.ERROR_SCHEMA_INVALID", 
      "Le schéma n'est pas valide." },
    { "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID", 
      "Le nom de fichier n'est pas valide ou n'existe pas." },
    { "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID", 
      "Impossible de charger les grammaires intégrées." }, 
    { "SCHEMAWIZ.FILE_EXTENSION",
      "Fichiers de schéma (*.xsd)" },
    { "SCHEMAWIZ.ENCODING", 
      "Encodage :" },
    { "SCHEMAWIZ.DEFAULT_ENCODING",
      "Encodage &JDeveloper par défaut ({0})" },
    { "SCHEMAWIZ.ERROR_CREATING_TITLE",
      "Abandon de la création du document XML à partir du schéma XML" },
    { "SCHEMAWIZ.ERROR_CREATING_MESSAGE",
      "La création du document XML à partir du schéma XML n'a pas pu aboutir. Assurez-vous que le schéma source est valide et que vous disposez de droits d'accès en écriture sur le répertoire de sortie." },
    { "SCHEMAWIZ.ERROR_LOADING_TITLE",
      "Erreur de création d'un document à partir d'un schéma XML" },
    { "SCHEMAWIZ.IGNORE_ERROR",
      "&Ignorer les erreurs et poursuivre la création d'un document à partir d'un schéma XML" },
    { "SCHEMAWIZ.EDIT_FILE",
      "&Ignorer la création d'un document et ouvrir le schéma à l'aide de JDeveloper" },
    { "SCHEMAWIZ.XML_FILE_TITLE",
      "Fichier XML" }
  };
  
  /**
   * Each constant's value is the key of one row above; for example, SCHEMAWIZ_TITLE holds
   * "SCHEMAWIZ.TITLE", so getString(SCHEMAWIZ_TITLE) returns the French wizard title. Constant
   * names replace the key's dot with an underscore. As compile-time constants, these values are
   * copied into calling classes when those classes compile, so changing a value here requires
   * recompiling the callers.
   */
  public static final String SCHEMAWIZ_TITLE =
    "SCHEMAWIZ.TITLE";
  public static final String SCHEMAWIZ_FINISH_TEXT =
    "SCHEMAWIZ.FINISH_TEXT";
  public static final String SCHEMAWIZ_FINISH =
    "SCHEMAWIZ.FINISH";
  public static final String SCHEMAWIZ_FINISH_TITLE =
    "SCHEMAWIZ.FINISH_TITLE";
  public static final String SCHEMAWIZ_WIZARD_DESC =
    "SCHEMAWIZ.WIZARD_DESC";
  public static final String SCHEMAWIZ_WELCOME_TEXT =
    "SCHEMAWIZ.WELCOME_TEXT";
  public static final String SCHEMAWIZ_SHORT_LABEL =
    "SCHEMAWIZ.SHORT_LABEL";
  public static final String SCHEMAWIZ_WELCOME =
    "SCHEMAWIZ.WELCOME";
  public static final String SCHEMAWIZ_LONG_LABEL =
    "SCHEMAWIZ.LONG_LABEL";
  public static final String SCHEMAWIZ_FILE_TITLE =
    "SCHEMAWIZ.FILE_TITLE";
  public static final String SCHEMAWIZ_FILE_CREATION_DESC =
    "SCHEMAWIZ.FILE_CREATION_DESC";
  public static final String SCHEMAWIZ_XML_FILE =
    "SCHEMAWIZ.XML_FILE";
  public static final String SCHEMAWIZ_XML_DIRECTORY =
    "SCHEMAWIZ.XML_DIRECTORY";
  public static final String SCHEMAWIZ_BROWSE =
    "SCHEMAWIZ.BROWSE";
  /**
   * BROWSE and BROWSE_2 map to the same French word and differ only in where the '&' sits in the
   * text. They are therefore two separate keys rather than one shared entry.
   */
  public static final String SCHEMAWIZ_BROWSE_2 =
    "SCHEMAWIZ.BROWSE_2";
  public static final String SCHEMAWIZ_SELECT_SCHEMA_DESC =
    "SCHEMAWIZ.SELECT_SCHEMA_DESC";
  public static final String SCHEMAWIZ_SCHEMA_LOCATION =
    "SCHEMAWIZ.SCHEMA_LOCATION";
  public static final String SCHEMAWIZ_USE_PREREG =
    "SCHEMAWIZ.USE_PREREG";
  public static final String SCHEMAWIZ_USE_FS =
    "SCHEMAWIZ.USE_FS";
  public static final String SCHEMAWIZ_CUSTOMIZER_TITLE =
    "SCHEMAWIZ.CUSTOMIZER_TITLE";
  public static final String SCHEMAWIZ_CUSTOMIZER_INSTR =
    "SCHEMAWIZ.CUSTOMIZER_INSTR";
  public static final String SCHEMAWIZ_TARGET_NAMESPACE =
    "SCHEMAWIZ.TARGET_NAMESPACE";
  public static final String SCHEMAWIZ_ROOT_ELEMENT =
    "SCHEMAWIZ.ROOT_ELEMENT";
  public static final String SCHEMAWIZ_DEPTH =
    "SCHEMAWIZ.DEPTH";
  public static final String SCHEMAWIZ_GENERATE_REQUIRED =
    "SCHEMAWIZ.GENERATE_REQUIRED";
  public static final String SCHEMAWIZ_ERROR_FILENAME =
    "SCHEMAWIZ.ERROR_FILENAME";
  public static final String SCHEMAWIZ_ERROR_FILENAME_DESC =
    "SCHEMAWIZ.ERROR_FILENAME_DESC";
  public static final String SCHEMAWIZ_ERROR_FILENAME_ALREADY_EXISTS =
    "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS";
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_SECURITY_EXCEPTION = 
    "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION";
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_DELETE_FAILED = 
    "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED";
  public static final String SCHEMAWIZ_ERROR_SCHEMA =
    "SCHEMAWIZ.ERROR_SCHEMA";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_LOC =
    "SCHEMAWIZ.ERROR_SCHEMA_LOC";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILE_NO_EXIST =
    "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_INVALID =
    "SCHEMAWIZ.ERROR_SCHEMA_INVALID";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILENAME_INVALID =
    "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID";
  public static final String SCHEMAWIZ_ERROR_SCHEMA_BUILT_IN_INVALID =
    "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID";
  public static final String SCHEMAWIZ_FILE_EXTENSION =
    "SCHEMAWIZ.FILE_EXTENSION";
  public static final String SCHEMAWIZ_ENCODING =
    "SCHEMAWIZ.ENCODING";
  /**
   * The matching value contains a {0} slot that getString returns verbatim, so the caller must
   * insert the encoding name itself, for instance with java.text.MessageFormat. That text has no
   * apostrophe, which matters because MessageFormat treats a single quote as an escape character
   * and would drop it.
   */
  public static final String SCHEMAWIZ_DEFAULT_ENCODING =
    "SCHEMAWIZ.DEFAULT_ENCODING";
  public static final String SCHEMAWIZ_ERROR_CREATING_TITLE =
    "SCHEMAWIZ.ERROR_CREATING_TITLE";
  public static final String SCHEMAWIZ_ERROR_CREATING_MESSAGE =
    "SCHEMAWIZ.ERROR_CREATING_MESSAGE";
  public static final String SCHEMAWIZ_ERROR_LOADING_TITLE =
    "SCHEMAWIZ.ERROR_LOADING_TITLE";
  public static final String SCHEMAWIZ_IGNORE_ERROR =
    "SCHEMAWIZ.IGNORE_ERROR";
  public static final String SCHEMAWIZ_EDIT_FILE =
    "SCHEMAWIZ.EDIT_FILE";
  /**
   * This is the last key constant. Keep these constants in step with contents, because looking up
   * a constant with no matching row throws MissingResourceException unless a parent bundle
   * supplies that key.
   */
  public static final String SCHEMAWIZ_XML_FILE_TITLE =
    "SCHEMAWIZ.XML_FILE_TITLE";
  }
