/*
 * Supplies the English user-interface strings as a ListResourceBundle and offers static helpers
 * that look strings up by key. getBundle loads the bundle for the default locale through
 * ResourceBundle.getBundle on its first call and caches it in sInstance. get, res and format all
 * go through that cached bundle, and format also fills placeholders with MessageFormat. The key
 * constants declared here are also used by the German and Spanish tables, so every table shares
 * one set of keys.
 */
package oracle.bali.xml.gui.jdev.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Default (English) resources.
 * @see JDevBundle_de
 * @see JDevBundle_es
 *
 */
public class JDevBundle extends ListResourceBundle
{
   /**
    * Loads the bundle once and reuses it. The locale is fixed at the first call, so a later change
    * to the default locale does not alter what get and format return.
    */
   public static final ResourceBundle getBundle()
   {
      // Only the first call, while sInstance is still null, runs the lookup below.
      if (sInstance == null)
      {
         // The base name picks JDevBundle or a locale suffix variant such as JDevBundle_de. A key
         // missing from a variant falls back to this parent table. If no bundle is found,
         // MissingResourceException is thrown.
         sInstance =
            ResourceBundle.getBundle("oracle.bali.xml.gui.jdev.resource.JDevBundle");
      }

      return sInstance;
   }

   /**
    * getString throws MissingResourceException for a key that is in no table of the chain, and
    * NullPointerException for a null key.
    */
   public static String get(String key)
   {
      return getBundle().getString(key);
   }

   /**
    * Same result as get, under a second name.
    */
   public static String res(String key)
   {
      return get(key);
   }

   /**
    * Looks up the pattern, then replaces {n} with arguments[n]. For example,
    * format(ERROR_INCORRECT_CLASS, "Foo", "Bar") gives "Foo must extend or implement Bar" in
    * English. MessageFormat treats a single quote as an escape, so an apostrophe in a pattern must
    * be written twice.
    */
   public static String format(String key, Object... arguments)
   {
      return MessageFormat.format(get(key), arguments);
   }

   // To retrieve the localized resources, use 'getBundle'.
   @Override
   public Object[][] getContents()
   {
      // Returns the static table itself, not a copy. ListResourceBundle builds its key lookup from
      // these rows.
      return contents;
   }

   /**
    * Each row is a key and its text. Keys are case-sensitive and must match the constants exactly.
    * Placeholders such as {0} and {1} are filled by index through format.
    */
   static final Object[][] contents =
   {
      { JDevBundle.URI_EDITOR_TITLE, "Save File" },
      { JDevBundle.URI_EDITOR_DOCUMENT_ROOT_MESSAGE, "The file you have selected is not under your document root. Would you like to put it there?" },
      { JDevBundle.INSPECTOR_ADD_DATABINDING, "Bind to data" },
      { JDevBundle.INSPECTOR_REMOVE_DATABINDING, "Remove data binding" },
      { JDevBundle.INSPECTOR_ADD_TEXT_RESOURCE, "Add Text Resource" },
      { JDevBundle.INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME, "Resource Selection Action for Attribute {0}" },
      { JDevBundle.INSPECTOR_UNDO_LABEL, "Attribute Change" },
      { JDevBundle.INSPECTOR_SET_ICON_TOOLTIP, "Property has been modified" },
      { JDevBundle.INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP, "Property is customized at tip" },
      { JDevBundle.INSPECTOR_DATABOUND_ICON_TOOLTIP, "Property is databound" },
      { JDevBundle.INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT, "Edit {0}" },
      { JDevBundle.PALETTE_INVALID_INSERTION, "Invalid Insertion Position" },
      { JDevBundle.OPENFILESINEDITOR, "Open file(s) in editor" },
      { JDevBundle.BROWSE_LABEL, "&Browse..." },
      { JDevBundle.ERROR_INCORRECT_CLASS, "{0} must extend or implement {1}" },
      { JDevBundle.PALETTE_VALID_COMPONENTS_PAGE_NAME, "Valid Components" },
      { JDevBundle.PALETTE_SUGGESTED_SECTION_NAME, "Suggested Components" },
      { JDevBundle.PALETTE_OTHER_VALID_SECTION_NAME, "Other Valid Components" },
      { JDevBundle.EXPLORER_SHOW_AS_TOP, "Show As &Top" },
      { JDevBundle.EXPLORER_SHOW_ROOT, "Show &Root" },
      { JDevBundle.EXPLORER_EXPAND_ALL_BELOW, "&Expand All Below" },
      { JDevBundle.EXPLORER_COLLAPSE_ALL_BELOW, "C&ollapse All Below" },
      { JDevBundle.EXPLORER_FIND_TEXT, "Find Text" },
      { JDevBundle.EXPLORER_FIND_TOOLTIP, "Find" },
      { JDevBundle.NOSURROUNDTAGS, "No surround tags for selected tag" },
      { JDevBundle.TREE_EDITOR_ADD, "Add" },
      { JDevBundle.TREE_EDITOR_DELETE, "Delete" },
      { JDevBundle.CHOICE_RADIO_REMOVE_NODE, "Remove Choice Node" },
   };

   /**
    * The string values, not the field names, are the lookup keys, so renaming a value breaks every
    * table that uses it.
    */
   public static final String URI_EDITOR_TITLE = "URI_EDITOR.TITLE";
   public static final String URI_EDITOR_DOCUMENT_ROOT_MESSAGE = "URI_EDITOR.DOCUMENT_ROOT_MESSAGE";
   public static final String INSPECTOR_ADD_DATABINDING = "INSPECTOR.ADD_DATABINDING";
   public static final String INSPECTOR_REMOVE_DATABINDING = "INSPECTOR.REMOVE_DATABINDING";
   public static final String INSPECTOR_ADD_TEXT_RESOURCE = "INSPECTOR.ADD_TEXT_RESOURCE";
   public static final String INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME = "INSPECTOR.SELECT_TEXT_RESOURCE_TRANSACTION_NAME";
   public static final String INSPECTOR_UNDO_LABEL = "INSPECTOR.UNDO_LABEL";
   public static final String INSPECTOR_SET_ICON_TOOLTIP = "INSPECTOR.SET_ICON_TOOLTIP";
   public static final String INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP = "INSPECTOR.CUSTOMIZED_AT_TIP_ICON_TOOLTIP";
   public static final String INSPECTOR_DATABOUND_ICON_TOOLTIP = "INSPECTOR.DATABOUND_ICON_TOOLTIP";
   public static final String INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT = "INSPECTOR.CUSTOM_DIALOG_TOOLTIP_FORMAT";
   public static final String PALETTE_INVALID_INSERTION = "PALETTE.INVALID_INSERTION";
   public static final String OPENFILESINEDITOR = "OpenFilesInEditor";
   public static final String BROWSE_LABEL = "BROWSE_LABEL";
   public static final String ERROR_INCORRECT_CLASS = "ERROR_INCORRECT_CLASS";
   public static final String PALETTE_VALID_COMPONENTS_PAGE_NAME = "PALETTE.VALID_COMPONENTS_PAGE_NAME";
   public static final String PALETTE_SUGGESTED_SECTION_NAME = "PALETTE.SUGGESTED_SECTION_NAME";
   public static final String PALETTE_OTHER_VALID_SECTION_NAME = "PALETTE.OTHER_VALID_SECTION_NAME";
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

   /**
    * Holds the cached result of getBundle. It stays null until the first call.
    */
   private static ResourceBundle sInstance;
}
