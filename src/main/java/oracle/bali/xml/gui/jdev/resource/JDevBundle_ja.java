/*
 * Supplies Japanese display strings for the same 28 keys as the French and Italian bundles, as a
 * ListResourceBundle that ResourceBundle.getBundle chooses for a Japanese locale through the _ja
 * suffix. getContents hands the key/value array to ListResourceBundle, which answers getString and
 * getObject from it and falls back to any parent bundle for keys it lacks. The key constants
 * declared after the array give each row its key, and their strings must stay identical to those
 * in the other bundles for lookups to line up across locales.
 */
package oracle.bali.xml.gui.jdev.resource;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour of its own beyond supplying contents; each lookup, including the
 * MissingResourceException for an unknown key, comes from the ListResourceBundle and
 * ResourceBundle base classes.
 */
public class JDevBundle_ja extends ListResourceBundle
{
  /**
   * Returns the shared static array, not a copy, on each call.
   */
  @Override
  public Object[][] getContents() 
  {
    return contents;
  }
  static final Object[][] contents = {
  
    {JDevBundle_ja.URI_EDITOR_TITLE,                  "\u30d5\u30a1\u30a4\u30eb\u306e\u4fdd\u5b58"},
    {JDevBundle_ja.URI_EDITOR_DOCUMENT_ROOT_MESSAGE,  "\u9078\u629e\u3057\u305f\u30d5\u30a1\u30a4\u30eb\u306f\u3001\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u30fb\u30eb\u30fc\u30c8\u306e\u4e0b\u306b\u3042\u308a\u307e\u305b\u3093\u3002\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u30fb\u30eb\u30fc\u30c8\u306e\u4e0b\u306b\u7f6e\u304d\u307e\u3059\u304b\u3002"},


    {JDevBundle_ja.INSPECTOR_ADD_DATABINDING,         "\u30c7\u30fc\u30bf\u306b\u30d0\u30a4\u30f3\u30c9"},
    {JDevBundle_ja.INSPECTOR_REMOVE_DATABINDING,      "\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u524a\u9664"},
    {JDevBundle_ja.INSPECTOR_ADD_TEXT_RESOURCE,       "\u30c6\u30ad\u30b9\u30c8\u30fb\u30ea\u30bd\u30fc\u30b9\u306e\u8ffd\u52a0"},
    {JDevBundle_ja.INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME,
                                        "\u5c5e\u6027{0}\u306e\u30ea\u30bd\u30fc\u30b9\u9078\u629e\u30a2\u30af\u30b7\u30e7\u30f3"},
    {JDevBundle_ja.INSPECTOR_UNDO_LABEL,              "\u5c5e\u6027\u306e\u5909\u66f4"},
    {JDevBundle_ja.INSPECTOR_SET_ICON_TOOLTIP,        "\u30d7\u30ed\u30d1\u30c6\u30a3\u306f\u5909\u66f4\u3055\u308c\u3066\u3044\u307e\u3059"},
    {JDevBundle_ja.INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP,
                                        "\u30d7\u30ed\u30d1\u30c6\u30a3\u306f\u30d2\u30f3\u30c8\u3067\u30ab\u30b9\u30bf\u30de\u30a4\u30ba\u3055\u308c\u307e\u3059"},
    {JDevBundle_ja.INSPECTOR_DATABOUND_ICON_TOOLTIP,  "\u30d7\u30ed\u30d1\u30c6\u30a3\u306f\u30c7\u30fc\u30bf\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u3066\u3044\u307e\u3059"},
    {JDevBundle_ja.INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT,  "{0}\u306e\u7de8\u96c6"},
    {JDevBundle_ja.PALETTE_INVALID_INSERTION,         "\u7121\u52b9\u306a\u633f\u5165\u4f4d\u7f6e"},
    {JDevBundle_ja.OPENFILESINEDITOR,                 "\u30a8\u30c7\u30a3\u30bf\u3067\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u304f"},
    {JDevBundle_ja.BROWSE_LABEL,                      "\u53c2\u7167(&B)..."},
    {JDevBundle_ja.ERROR_INCORRECT_CLASS,             "{0}\u306f\u62e1\u5f35\u3059\u308b\u304b{1}\u3092\u5b9f\u88c5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059"},
    {JDevBundle_ja.PALETTE_VALID_COMPONENTS_PAGE_NAME,"\u6709\u52b9\u306a\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8"},
    {JDevBundle_ja.PALETTE_SUGGESTED_SECTION_NAME,    "\u63a8\u5968\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8"},
    {JDevBundle_ja.PALETTE_OTHER_VALID_SECTION_NAME,  "\u305d\u306e\u4ed6\u306e\u6709\u52b9\u306a\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8"},
    {JDevBundle_ja.EXPLORER_SHOW_AS_TOP,              "\u5148\u982d\u3068\u3057\u3066\u8868\u793a(&T)"},
    {JDevBundle_ja.EXPLORER_SHOW_ROOT,                "\u30eb\u30fc\u30c8\u306e\u8868\u793a(&R)"},
    {JDevBundle_ja.EXPLORER_EXPAND_ALL_BELOW,         "\u4e0b\u3092\u3059\u3079\u3066\u5c55\u958b(&E)"},
    {JDevBundle_ja.EXPLORER_COLLAPSE_ALL_BELOW,       "\u4e0b\u3092\u3059\u3079\u3066\u7e2e\u5c0f(&O)"},
    {JDevBundle_ja.EXPLORER_FIND_TEXT,                "\u691c\u7d22"},
    {JDevBundle_ja.EXPLORER_FIND_TOOLTIP,             "\u691c\u7d22"},
    {JDevBundle_ja.NOSURROUNDTAGS,                    "\u9078\u629e\u3057\u305f\u30bf\u30b0\u3092\u56f2\u3080\u30bf\u30b0\u304c\u3042\u308a\u307e\u305b\u3093"},
    {JDevBundle_ja.TREE_EDITOR_ADD,                   "\u8ffd\u52a0"},
    {JDevBundle_ja.TREE_EDITOR_DELETE,                "\u524a\u9664"},
    {JDevBundle_ja.CHOICE_RADIO_REMOVE_NODE,          "\u9078\u629e\u30ce\u30fc\u30c9\u306e\u524a\u9664"},
  };
  
  /**
   * Keys are compared exactly; changing one of these strings here alone would break lookups for
   * Japanese while other locales kept working.
   */
  public static final String URI_EDITOR_TITLE = "URI_EDITOR.TITLE";
  public static final String URI_EDITOR_DOCUMENT_ROOT_MESSAGE = "URI_EDITOR.DOCUMENT_ROOT_MESSAGE";
  public static final String INSPECTOR_ADD_DATABINDING = "INSPECTOR.ADD_DATABINDING";
  public static final String INSPECTOR_REMOVE_DATABINDING = "INSPECTOR.REMOVE_DATABINDING";
  public static final String INSPECTOR_ADD_TEXT_RESOURCE = "INSPECTOR.ADD_TEXT_RESOURCE";
  /**
   * Its Japanese value holds {0} but no apostrophe, so no MessageFormat quote doubling is needed.
   */
  public static final String INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME = "INSPECTOR.SELECT_TEXT_RESOURCE_TRANSACTION_NAME";
  public static final String INSPECTOR_UNDO_LABEL = "INSPECTOR.UNDO_LABEL";
  public static final String INSPECTOR_SET_ICON_TOOLTIP = "INSPECTOR.SET_ICON_TOOLTIP";
  public static final String INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP="INSPECTOR.CUSTOMIZED_AT_TIP_ICON_TOOLTIP";
  public static final String INSPECTOR_DATABOUND_ICON_TOOLTIP="INSPECTOR.DATABOUND_ICON_TOOLTIP";
  public static final String INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT="INSPECTOR.CUSTOM_DIALOG_TOOLTIP_FORMAT";
  public static final String PALETTE_INVALID_INSERTION = "PALETTE.INVALID_INSERTION";
  public static final String OPENFILESINEDITOR="OpenFilesInEditor";
  /**
   * Here the ampersand and its letter appear in parentheses, as (&B), after the text instead of
   * inside a word as in the French and Italian labels.
   */
  public static final String BROWSE_LABEL = "BROWSE_LABEL";
  /**
   * MessageFormat substitutes {0} and {1} by index, so they may sit anywhere in the translated
   * sentence.
   */
  public static final String ERROR_INCORRECT_CLASS="ERROR_INCORRECT_CLASS";
  public static final String PALETTE_VALID_COMPONENTS_PAGE_NAME = "PALETTE.VALID_COMPONENTS_PAGE_NAME";
  public static final String PALETTE_SUGGESTED_SECTION_NAME = "PALETTE.SUGGESTED_SECTION_NAME";
  public static final String PALETTE_OTHER_VALID_SECTION_NAME = "PALETTE.OTHER_VALID_SECTION_NAME";
  /**
   * The explorer labels end in (&T), (&R), (&E) and (&O), giving each a distinct marked letter.
   */
  public static final String EXPLORER_SHOW_AS_TOP = "EXPLORER.SHOW_AS_TOP";
  public static final String EXPLORER_SHOW_ROOT = "EXPLORER.SHOW_ROOT";
  public static final String EXPLORER_EXPAND_ALL_BELOW = "EXPLORER.EXPAND_ALL_BELOW";
  public static final String EXPLORER_COLLAPSE_ALL_BELOW = "EXPLORER.COLLAPSE_ALL_BELOW";
  /**
   * In this bundle the find text and find tooltip keys carry identical escape strings; keeping two
   * keys lets other locales give them different values.
   */
  public static final String EXPLORER_FIND_TEXT = "EXPLORER.FIND_TEXT";
  public static final String EXPLORER_FIND_TOOLTIP = "EXPLORER.FIND_TOOLTIP";
  public static final String NOSURROUNDTAGS = "NOSURROUNDTAGS";
  public static final String TREE_EDITOR_ADD = "TREE_EDITOR.ADD";
  public static final String TREE_EDITOR_DELETE = "TREE_EDITOR.DELETE";
  /**
   * Each of these 28 constants is used once as a key in contents.
   */
  public static final String CHOICE_RADIO_REMOVE_NODE = "CHOICE_RADIO.REMOVE_NODE";
  
}
