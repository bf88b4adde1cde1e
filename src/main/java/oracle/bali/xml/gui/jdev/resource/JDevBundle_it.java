/*
 * Supplies Italian display strings for the same keys as the French and Japanese bundles, as a
 * ListResourceBundle found by ResourceBundle.getBundle through the _it suffix. getContents returns
 * a single static array of {key, value} rows, and the String constants declared after it provide
 * the keys. Lookups of a key not listed fall through to whatever parent bundle getBundle links in.
 */
package oracle.bali.xml.gui.jdev.resource;

import java.util.ListResourceBundle;

/**
 * For a locale such as it_IT, getBundle tries a class with the full it_IT suffix first and then
 * this one, so this class serves every Italian variant that has no more specific bundle.
 */
public class JDevBundle_it extends ListResourceBundle
{  
  @Override
  public Object[][] getContents() 
  {
    // getContents is protected in ListResourceBundle; overriding it as public widens its access,
    // which Java permits.
    return contents;
  }

  /**
   * Rows are stored in a keyed table, so their order in this array does not affect lookup. A null
   * key or value makes ListResourceBundle throw NullPointerException when it builds that table.
   */
  static final Object[][] contents = {
  
    {JDevBundle_it.URI_EDITOR_TITLE,          "Salva file"},
    {JDevBundle_it.URI_EDITOR_DOCUMENT_ROOT_MESSAGE,
"Il file selezionato non \u00e8 incluso nella radice del documento. Si desidera inserirlo in tale posizione?"},     
    {JDevBundle_it.INSPECTOR_ADD_DATABINDING,         "Associa ai dati"},
    {JDevBundle_it.INSPECTOR_REMOVE_DATABINDING,      "Rimuovi associazione dati"},
    {JDevBundle_it.INSPECTOR_ADD_TEXT_RESOURCE,       "Aggiungi risorsa testo"},
    {JDevBundle_it.INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME,
                                        "Azione di selezione risorsa per l''attributo {0}"},
    {JDevBundle_it.INSPECTOR_UNDO_LABEL,              "Modifica attributo"},
    {JDevBundle_it.INSPECTOR_SET_ICON_TOOLTIP,       "La propriet\u00e0 \u00e8 stata modificata."},
    {JDevBundle_it.INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP,
                                        "La propriet\u00e0 \u00e8 personalizzata in base al suggerimento"},
    {JDevBundle_it.INSPECTOR_DATABOUND_ICON_TOOLTIP, "La propriet\u00e0 \u00e8 basata su dati."},
    {JDevBundle_it.INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT,  "Modifica {0}"},
    {JDevBundle_it.PALETTE_INVALID_INSERTION,         "Posizione di inserimento non valida."},                             
    {JDevBundle_it.OPENFILESINEDITOR,                 "Apri file nell'editor"},
    {JDevBundle_it.BROWSE_LABEL,                      "&Sfoglia..."},        
    {JDevBundle_it.ERROR_INCORRECT_CLASS,             "{0} deve estendere o implementare {1}"},
    {JDevBundle_it.PALETTE_VALID_COMPONENTS_PAGE_NAME,"Componenti validi"},
    {JDevBundle_it.PALETTE_SUGGESTED_SECTION_NAME,    "Componenti suggeriti"},
    {JDevBundle_it.PALETTE_OTHER_VALID_SECTION_NAME,  "Altri componenti validi"},
    {JDevBundle_it.EXPLORER_SHOW_AS_TOP,              "Mos&tra come nodo principale"},                             
    {JDevBundle_it.EXPLORER_SHOW_ROOT,                "Mostra &radice"},                             
    {JDevBundle_it.EXPLORER_EXPAND_ALL_BELOW,         "&Espandi tutto in basso"},                             
    {JDevBundle_it.EXPLORER_COLLAPSE_ALL_BELOW,       "C&omprimi tutto in basso"},
    {JDevBundle_it.EXPLORER_FIND_TEXT,                "Trova testo"},                             
    {JDevBundle_it.EXPLORER_FIND_TOOLTIP,             "Trova"},                             
    {JDevBundle_it.NOSURROUNDTAGS,                    "Nessuna tag di inclusione per la tag selezionata"},        
    {JDevBundle_it.TREE_EDITOR_ADD,                   "Aggiungi"}, 	 
    {JDevBundle_it.TREE_EDITOR_DELETE,                "Elimina"},   
    {JDevBundle_it.CHOICE_RADIO_REMOVE_NODE,          "Rimuovi nodo scelto"},      
  };
  
  /**
   * Each key string must equal, character for character, the matching constant in the other locale
   * bundles.
   */
  public static final String URI_EDITOR_TITLE = "URI_EDITOR.TITLE";
  public static final String URI_EDITOR_DOCUMENT_ROOT_MESSAGE = "URI_EDITOR.DOCUMENT_ROOT_MESSAGE";
  public static final String INSPECTOR_ADD_DATABINDING = "INSPECTOR.ADD_DATABINDING";
  public static final String INSPECTOR_REMOVE_DATABINDING = "INSPECTOR.REMOVE_DATABINDING";
  public static final String INSPECTOR_ADD_TEXT_RESOURCE = "INSPECTOR.ADD_TEXT_RESOURCE";
  /**
   * Its Italian value takes {0} and writes l''attributo with a doubled apostrophe, which
   * MessageFormat turns into one quote; a single quote there would hide the placeholder inside
   * quoted text.
   */
  public static final String INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME = "INSPECTOR.SELECT_TEXT_RESOURCE_TRANSACTION_NAME";
  public static final String INSPECTOR_UNDO_LABEL = "INSPECTOR.UNDO_LABEL";
  public static final String INSPECTOR_SET_ICON_TOOLTIP = "INSPECTOR.SET_ICON_TOOLTIP";
  public static final String INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP="INSPECTOR.CUSTOMIZED_AT_TIP_ICON_TOOLTIP";
  public static final String INSPECTOR_DATABOUND_ICON_TOOLTIP="INSPECTOR.DATABOUND_ICON_TOOLTIP";
  public static final String INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT="INSPECTOR.CUSTOM_DIALOG_TOOLTIP_FORMAT";
  public static final String PALETTE_INVALID_INSERTION = "PALETTE.INVALID_INSERTION";
  /**
   * This key alone is mixed case and undotted; lookups are case-sensitive.
   */
  public static final String OPENFILESINEDITOR="OpenFilesInEditor";
  public static final String BROWSE_LABEL = "BROWSE_LABEL";
  /**
   * Both placeholders are kept in the Italian value; MessageFormat substitutes by index, not by
   * position.
   */
  public static final String ERROR_INCORRECT_CLASS="ERROR_INCORRECT_CLASS";                             
  public static final String PALETTE_VALID_COMPONENTS_PAGE_NAME = "PALETTE.VALID_COMPONENTS_PAGE_NAME";
  public static final String PALETTE_SUGGESTED_SECTION_NAME = "PALETTE.SUGGESTED_SECTION_NAME";
  public static final String PALETTE_OTHER_VALID_SECTION_NAME = "PALETTE.OTHER_VALID_SECTION_NAME";
  /**
   * The Italian explorer labels mark t, r, E and o, so no two labels in the group share a marked
   * letter.
   */
  public static final String EXPLORER_SHOW_AS_TOP = "EXPLORER.SHOW_AS_TOP";
  public static final String EXPLORER_SHOW_ROOT = "EXPLORER.SHOW_ROOT";
  public static final String EXPLORER_EXPAND_ALL_BELOW = "EXPLORER.EXPAND_ALL_BELOW";
  public static final String EXPLORER_COLLAPSE_ALL_BELOW = "EXPLORER.COLLAPSE_ALL_BELOW";
  /**
   * The find text and find tooltip keys hold different Italian values, Trova testo and Trova.
   */
  public static final String EXPLORER_FIND_TEXT = "EXPLORER.FIND_TEXT"; 
  public static final String EXPLORER_FIND_TOOLTIP = "EXPLORER.FIND_TOOLTIP"; 
  public static final String NOSURROUNDTAGS = "NOSURROUNDTAGS";
  public static final String TREE_EDITOR_ADD = "TREE_EDITOR.ADD";
  public static final String TREE_EDITOR_DELETE = "TREE_EDITOR.DELETE";
  /**
   * Each of the 28 constants appears exactly once as a key in contents.
   */
  public static final String CHOICE_RADIO_REMOVE_NODE = "CHOICE_RADIO.REMOVE_NODE";
  
}
