/*
 * Supplies French display strings for editor, inspector, palette, explorer and tree-editor labels
 * through the standard ListResourceBundle mechanism. ResourceBundle.getBundle picks this class for
 * a French locale by its _fr suffix, then calls getContents for the key/value pairs it searches.
 * The String constants at the end give each pair its key and repeat, string for string, the keys
 * of the Italian and Japanese bundles, so one key finds the matching text in each locale. Values
 * containing {0} or {1} are patterns in MessageFormat syntax.
 */
package oracle.bali.xml.gui.jdev.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. Key lookup, key enumeration and fallback to a parent bundle come
 * from ListResourceBundle, so a key absent from contents is searched in any parent that getBundle
 * attached, and getString throws MissingResourceException when no bundle in the chain has it.
 */
public class JDevBundle_fr extends ListResourceBundle
{  
  /**
   * Hands back the shared static array itself on every call, and ListResourceBundle builds its
   * lookup table from these pairs.
   */
  @Override
  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * Static initializers run in textual order, and this array comes before the key fields. It still
   * receives the real key strings because each key is a compile-time constant that the compiler
   * inlines; a key set from a non-constant expression would still be null at this point. The
   * l''attribut pattern doubles its apostrophe because MessageFormat treats a single quote as the
   * start of quoted text.
   */
  static final Object[][] contents = {
  
    {JDevBundle_fr.URI_EDITOR_TITLE,          "Enregistrer le fichier"},
    {JDevBundle_fr.URI_EDITOR_DOCUMENT_ROOT_MESSAGE,  "Le fichier que vous avez s\u00e9lectionn\u00e9 ne se trouve pas sous votre racine de documents. Voulez-vous l'y mettre ?"},
    
     
    {JDevBundle_fr.INSPECTOR_ADD_DATABINDING,         "Lier aux donn\u00e9es"},
    {JDevBundle_fr.INSPECTOR_REMOVE_DATABINDING,      "Enlever la liaison de donn\u00e9es"},
    {JDevBundle_fr.INSPECTOR_ADD_TEXT_RESOURCE,       "Ajouter une ressource texte"},
    {JDevBundle_fr.INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME,
                                        "Action de s\u00e9lection de ressource pour l''attribut {0}"},
    {JDevBundle_fr.INSPECTOR_UNDO_LABEL,              "Modification d'attribut"},
    {JDevBundle_fr.INSPECTOR_SET_ICON_TOOLTIP,        "La propri\u00e9t\u00e9 a \u00e9t\u00e9 modifi\u00e9e"},
    {JDevBundle_fr.INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP,
                                        "La propri\u00e9t\u00e9 est personnalis\u00e9e pour le conseil"},
    {JDevBundle_fr.INSPECTOR_DATABOUND_ICON_TOOLTIP,  "La propri\u00e9t\u00e9 est li\u00e9e aux donn\u00e9es"},
    {JDevBundle_fr.INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT,  "Modifier {0}"},
    {JDevBundle_fr.PALETTE_INVALID_INSERTION,         "Position d'insertion non valide"},                             
    {JDevBundle_fr.OPENFILESINEDITOR,                 "Ouvrir les fichiers dans l'\u00e9diteur"},
    {JDevBundle_fr.BROWSE_LABEL,                      "&Parcourir..."},        
    {JDevBundle_fr.ERROR_INCORRECT_CLASS,             "{0} doit \u00e9tendre ou impl\u00e9menter {1}"},
    {JDevBundle_fr.PALETTE_VALID_COMPONENTS_PAGE_NAME,"Composants valides"},
    {JDevBundle_fr.PALETTE_SUGGESTED_SECTION_NAME,    "Composants sugg\u00e9r\u00e9s"},
    {JDevBundle_fr.PALETTE_OTHER_VALID_SECTION_NAME,  "Autres composants valides"},
    {JDevBundle_fr.EXPLORER_SHOW_AS_TOP,              "Afficher comme niveau &sup\u00e9rieur"},                             
    {JDevBundle_fr.EXPLORER_SHOW_ROOT,                "Afficher la &racine"},                             
    {JDevBundle_fr.EXPLORER_EXPAND_ALL_BELOW,         "D\u00e9v&elopper tous les \u00e9l\u00e9ments en dessous"},                             
    {JDevBundle_fr.EXPLORER_COLLAPSE_ALL_BELOW,       "R\u00e9duire t&ous les \u00e9l\u00e9ments en dessous"},       
    {JDevBundle_fr.EXPLORER_FIND_TEXT,                "Rechercher du texte"},                             
    {JDevBundle_fr.EXPLORER_FIND_TOOLTIP,             "Rechercher"},                             
    {JDevBundle_fr.NOSURROUNDTAGS,                    "Aucune balise entourante pour la balise s\u00e9lectionn\u00e9e"},                             
    {JDevBundle_fr.TREE_EDITOR_ADD,                   "Ajouter"},
    {JDevBundle_fr.TREE_EDITOR_DELETE,                "Supprimer"},   
    {JDevBundle_fr.CHOICE_RADIO_REMOVE_NODE,          "Enlever le noeud de s\u00e9lection"},   
  };
  
  /**
   * ResourceBundle matches keys exactly and case-sensitively, and each locale class declares its
   * own copy of these constants, so a key string edited here alone would stop matching its
   * counterpart in the other bundles.
   */
  public static final String URI_EDITOR_TITLE = "URI_EDITOR.TITLE";
  public static final String URI_EDITOR_DOCUMENT_ROOT_MESSAGE = "URI_EDITOR.DOCUMENT_ROOT_MESSAGE";
  public static final String INSPECTOR_ADD_DATABINDING = "INSPECTOR.ADD_DATABINDING";
  public static final String INSPECTOR_REMOVE_DATABINDING = "INSPECTOR.REMOVE_DATABINDING";
  public static final String INSPECTOR_ADD_TEXT_RESOURCE = "INSPECTOR.ADD_TEXT_RESOURCE";
  public static final String INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME = "INSPECTOR.SELECT_TEXT_RESOURCE_TRANSACTION_NAME";
  public static final String INSPECTOR_UNDO_LABEL = "INSPECTOR.UNDO_LABEL";
  public static final String INSPECTOR_SET_ICON_TOOLTIP = "INSPECTOR.SET_ICON_TOOLTIP";
  public static final String INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP="INSPECTOR.CUSTOMIZED_AT_TIP_ICON_TOOLTIP";
  public static final String INSPECTOR_DATABOUND_ICON_TOOLTIP="INSPECTOR.DATABOUND_ICON_TOOLTIP";
  public static final String INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT="INSPECTOR.CUSTOM_DIALOG_TOOLTIP_FORMAT";
  public static final String PALETTE_INVALID_INSERTION = "PALETTE.INVALID_INSERTION";
  /**
   * Unlike the dotted upper-case keys, this one is mixed case with no prefix, and lookups must
   * spell it exactly so.
   */
  public static final String OPENFILESINEDITOR="OpenFilesInEditor";
  public static final String BROWSE_LABEL = "BROWSE_LABEL";
  /**
   * MessageFormat fills {0} and {1} by index, so a translation may reorder them without changing
   * the arguments passed.
   */
  public static final String ERROR_INCORRECT_CLASS="ERROR_INCORRECT_CLASS";                             
  public static final String PALETTE_VALID_COMPONENTS_PAGE_NAME = "PALETTE.VALID_COMPONENTS_PAGE_NAME";
  public static final String PALETTE_SUGGESTED_SECTION_NAME = "PALETTE.SUGGESTED_SECTION_NAME";
  public static final String PALETTE_OTHER_VALID_SECTION_NAME = "PALETTE.OTHER_VALID_SECTION_NAME";
  /**
   * In French the four explorer labels put the ampersand before s, r, e and o, keeping the marked
   * letters distinct within the group.
   */
  public static final String EXPLORER_SHOW_AS_TOP = "EXPLORER.SHOW_AS_TOP";
  public static final String EXPLORER_SHOW_ROOT = "EXPLORER.SHOW_ROOT";
  public static final String EXPLORER_EXPAND_ALL_BELOW = "EXPLORER.EXPAND_ALL_BELOW";
  public static final String EXPLORER_COLLAPSE_ALL_BELOW = "EXPLORER.COLLAPSE_ALL_BELOW";
  public static final String EXPLORER_FIND_TEXT = "EXPLORER.FIND_TEXT"; 
  public static final String EXPLORER_FIND_TOOLTIP = "EXPLORER.FIND_TOOLTIP"; 
  public static final String NOSURROUNDTAGS = "NOSURROUNDTAGS";
  public static final String TREE_EDITOR_ADD = "TREE_EDITOR.ADD";
  public static final String TREE_EDITOR_DELETE = "TREE_EDITOR.DELETE";
  public static final String CHOICE_RADIO_REMOVE_NODE = "CHOICE_RADIO.REMOVE_NODE";
  
}
