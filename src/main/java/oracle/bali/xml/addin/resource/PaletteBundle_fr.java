/*
 * Supplies the French text for the palette's titles, labels, table headers and error prompts as a
 * ListResourceBundle. ResourceBundle lookup loads this class for a French locale and reads the
 * key/value pairs that getContents returns. The String constants after the table repeat each key
 * so callers can name it. Values with {n} placeholders are MessageFormat patterns.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name is what lets ResourceBundle.getBundle pick this bundle for
 * French locales, so the name and package must stay in step with the base bundle.
 */
public class PaletteBundle_fr extends ListResourceBundle
{
  /**
   * Returns the shared static table. ListResourceBundle reads it on the first lookup to build its
   * key map, so each row must be a {key, value} pair.
   */
  public Object[][] getContents()
  {
    // A key here must match its constant below exactly. Apostrophes in patterns with placeholders
    // are doubled because MessageFormat reads a lone quote as the start of literal text, so
    // "l''attribut" prints as "l'attribut".
    return contents; 
  }

  // BEGIN_ANT_INTERNATIONALIZATION
  static final Object[][] contents =
  {
    { "PALETTE.UNDO_MENU", "Insérer <{0}>" },
    { "PALETTE.CREATE_TITLE", "Créer {0}" },
    { "PALETTE.ELEMENT_ERROR", "Elément {0} introuvable" },
    { "PALETTE.NAMESPACE_ERROR", "Espace de noms {0} introuvable" },
    { "PALETTE.REQUIRED_ERROR", "Saisissez une valeur pour l''attribut obligatoire : {0}" },
    { "PALETTE.INVALID_LOCATION", "Si vous insérez <{0}> dans l''élément <{1}>, votre XML ne sera pas valide.\nVoulez-vous tout de même insérer <{2}> ?" },
    { "PALETTE.MAYBE_INVALID_LOCATION", "Si vous insérez <{0}> dans l''élément <{1}>, votre XML risque de ne pas être valide.\nVoulez-vous tout de même insérer <{2}> ?" },
    { "PALETTE.INVALID_LOCATION_NO_PARENT", "Si vous insérez <{0}> à l''emplacement en cours, votre XML ne sera pas valide.\nVoulez-vous tout de même insérer <{1}> ?" },
    { "PALETTE.MAYBE_INVALID_LOCATION_NO_PARENT", "Si vous insérez <{0}> à l''emplacement en cours, votre XML risque de ne pas être valide.\nVoulez-vous tout de même insérer <{1}> ?" },
    { "PALETTE.NO_SCHEMAS_ERROR", "Aucun schéma n''est inscrit pour l''extension de fichier {0}" },  
    { "PALETTE.ERROR_TITLE", "Erreur" },
    { "PALETTE.ADD_ELEMENT_TITLE", "Eléments XML" },
    { "PALETTE.WIZARD_TITLE", "Saisir des attributs" },
    { "PALETTE.TABLE_HEADER_ATTRIBUTE", "Attribut" },
    { "PALETTE.TABLE_HEADER_VALUE", "Valeur" },
    { "PALETTE.WIZARD_LABEL", "&Indiquez des valeurs pour les attributs :" },
    { "PALETTE.IMAGE_FILTER", "Images" },
    { "PALETTE.CHOOSE_TITLE", "Choisir une icône" },
    { "PALETTE.REGISTERED_SCHEMAS", "Schémas inscrits" },
    { "PALETTE.ADD_ELEMENT", "Sél&ectionner l'élément à ajouter :" },
    { "PALETTE.ICON_LABEL", "&Icône :" },
    { "PALETTE.PREVIEW_LABEL", "Aperçu :" },
    { "PALETTE.USE_DEFAULT_LABEL", "&Utiliser l'icône par défaut" },
    { "PALETTE.SELECT_ICON_LABEL", "&Sélectionner une icône" },
    { "PALETTE.NO_NAMESPACE", "<Aucun espace de noms>" },
  };
  // END_ANT_INTERNATIONALIZATION

  public static final String PALETTE_UNDO_MENU =
        "PALETTE.UNDO_MENU";
  public static final String PALETTE_CREATE_TITLE =
        "PALETTE.CREATE_TITLE";
  public static final String PALETTE_ELEMENT_ERROR =
        "PALETTE.ELEMENT_ERROR";
  public static final String PALETTE_NAMESPACE_ERROR =
        "PALETTE.NAMESPACE_ERROR";
  public static final String PALETTE_REQUIRED_ERROR =
        "PALETTE.REQUIRED_ERROR";
  /**
   * Takes three arguments. With "a", "b", "a", MessageFormat gives "Si vous insérez <a> dans
   * l'élément <b>, …", and the \n puts the question "insérer <a> ?" on a second line.
   */
  public static final String PALETTE_INVALID_LOCATION =
        "PALETTE.INVALID_LOCATION";
  public static final String PALETTE_MAYBE_INVALID_LOCATION =
        "PALETTE.MAYBE_INVALID_LOCATION";
  /**
   * The NO_PARENT variants have no parent placeholder, so the question uses {1}. Passing the three
   * arguments meant for INVALID_LOCATION would show the parent's name there.
   */
  public static final String PALETTE_INVALID_LOCATION_NO_PARENT =
        "PALETTE.INVALID_LOCATION_NO_PARENT";
  public static final String PALETTE_MAYBE_INVALID_LOCATION_NO_PARENT =
        "PALETTE.MAYBE_INVALID_LOCATION_NO_PARENT";
  public static final String PALETTE_NO_SCHEMAS_ERROR =
        "PALETTE.NO_SCHEMAS_ERROR";
  public static final String PALETTE_ERROR_TITLE =
        "PALETTE.ERROR_TITLE";
  public static final String PALETTE_ADD_ELEMENT_TITLE =
        "PALETTE.ADD_ELEMENT_TITLE";
  public static final String PALETTE_WIZARD_TITLE =
        "PALETTE.WIZARD_TITLE";
  public static final String PALETTE_TABLE_HEADER_ATTRIBUTE =
        "PALETTE.TABLE_HEADER_ATTRIBUTE";
  public static final String PALETTE_TABLE_HEADER_VALUE =
        "PALETTE.TABLE_HEADER_VALUE";
  public static final String PALETTE_WIZARD_LABEL =
        "PALETTE.WIZARD_LABEL";
  public static final String PALETTE_IMAGE_FILTER =
        "PALETTE.IMAGE_FILTER";
  public static final String PALETTE_CHOOSE_TITLE =
        "PALETTE.CHOOSE_TITLE";
  public static final String PALETTE_REGISTERED_SCHEMAS =
        "PALETTE.REGISTERED_SCHEMAS";
  public static final String PALETTE_ADD_ELEMENT =
        "PALETTE.ADD_ELEMENT";
  public static final String PALETTE_ICON_LABEL =
        "PALETTE.ICON_LABEL";
  public static final String PALETTE_PREVIEW_LABEL =
        "PALETTE.PREVIEW_LABEL";
  public static final String PALETTE_USE_DEFAULT_LABEL =
        "PALETTE.USE_DEFAULT_LABEL";
  public static final String PALETTE_SELECT_ICON_LABEL =
        "PALETTE.SELECT_ICON_LABEL";
  public static final String PALETTE_NO_NAMESPACE =
        "PALETTE.NO_NAMESPACE";

}
