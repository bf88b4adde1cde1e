/*
 * Provides the German strings for the same keys as the default table. ResourceBundle.getBundle
 * picks it when the locale language is German. Its rows use JDevBundle's key constants, so both
 * tables agree on keys. A key left out here resolves to the English text through the parent
 * bundle. Non-ASCII characters are written as Unicode escapes, which keeps the source ASCII.
 */
package oracle.bali.xml.gui.jdev.resource;

import java.util.ListResourceBundle;

/**
 * German resources.
 * @see JDevBundle
 * @see JDevBundle_es
 *
 */
public class JDevBundle_de extends ListResourceBundle
{
   // To retrieve the localized resources, use 'getBundle'.
   @Override
   public Object[][] getContents()
   {
      // Returns the static table directly. ListResourceBundle reads its key and value pairs from
      // it.
      return contents;
   }

   /**
    * Each row must keep every placeholder of the English text, but word order may change. For
    * example, ERROR_INCORRECT_CLASS with "Foo" and "Bar" formats to "Foo muss Bar erweitern oder
    * implementieren", since {0} and {1} are filled by index wherever they appear. Text passed
    * through format follows MessageFormat quoting, so a single quote would need doubling. Key
    * names must equal the JDevBundle constants; a mismatch leaves the German row unreachable, and
    * the English text is shown instead.
    */
   static final Object[][] contents =
   {
      { JDevBundle.URI_EDITOR_TITLE, "Datei speichern" },
      { JDevBundle.URI_EDITOR_DOCUMENT_ROOT_MESSAGE, "Die ausgew\u00E4hlte Datei befindet sich nicht unter Document Root. Soll sie dort gespeichert werden?" },
      { JDevBundle.INSPECTOR_ADD_DATABINDING, "An Daten binden" },
      { JDevBundle.INSPECTOR_REMOVE_DATABINDING, "Daten-Binding entfernen" },
      { JDevBundle.INSPECTOR_ADD_TEXT_RESOURCE, "Textressource hinzuf\u00FCgen" },
      { JDevBundle.INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME, "Ressourcenauswahlaktion f\u00FCr Attribut {0}" },
      { JDevBundle.INSPECTOR_UNDO_LABEL, "Attribut\u00e4nderung" },
      { JDevBundle.INSPECTOR_SET_ICON_TOOLTIP, "Eigenschaft wurde ge\u00e4ndert" },
      { JDevBundle.INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP, "Eigenschaft aufgrund von Hinweis angepasst" },
      { JDevBundle.INSPECTOR_DATABOUND_ICON_TOOLTIP, "Eigenschaft ist datengebunden" },
      { JDevBundle.INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT, "{0} bearbeiten" },
      { JDevBundle.PALETTE_INVALID_INSERTION, "Ung\u00FCltige Einf\u00FCgemarke" },
      { JDevBundle.OPENFILESINEDITOR, "Dateien in Editor \u00f6ffnen" },
      { JDevBundle.BROWSE_LABEL, "&Durchsuchen..." },
      { JDevBundle.ERROR_INCORRECT_CLASS, "{0} muss {1} erweitern oder implementieren" },
      { JDevBundle.PALETTE_VALID_COMPONENTS_PAGE_NAME, "G\u00FCltige Komponenten" },
      { JDevBundle.PALETTE_SUGGESTED_SECTION_NAME, "Empfohlene Komponenten" },
      { JDevBundle.PALETTE_OTHER_VALID_SECTION_NAME, "Andere g\u00FCltige Komponenten" },
      { JDevBundle.EXPLORER_SHOW_AS_TOP, "Als obers&tes Element anzeigen" },
      { JDevBundle.EXPLORER_SHOW_ROOT, "&Root anzeigen" },
      { JDevBundle.EXPLORER_EXPAND_ALL_BELOW, "All&es unten einblenden" },
      { JDevBundle.EXPLORER_COLLAPSE_ALL_BELOW, "Alles &unten ausblenden" },
      { JDevBundle.EXPLORER_FIND_TEXT, "Text suchen" },
      { JDevBundle.EXPLORER_FIND_TOOLTIP, "Suchen" },
      { JDevBundle.NOSURROUNDTAGS, "Keine umschlie\u00dfenden Tags f\u00fcr ausgew\u00e4hltes Tag" },
      { JDevBundle.TREE_EDITOR_ADD, "Hinzuf\u00fcgen" },
      { JDevBundle.TREE_EDITOR_DELETE, "L\u00f6schen" },
      { JDevBundle.CHOICE_RADIO_REMOVE_NODE, "Auswahlknoten entfernen" },
   };

   /**
    * These constants carry the same strings as those in JDevBundle. The table above refers to
    * JDevBundle's fields, so the values here must stay equal to them if both are used as keys.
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
}
