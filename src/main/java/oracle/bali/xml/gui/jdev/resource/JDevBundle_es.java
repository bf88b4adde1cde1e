/*
 * Provides the Spanish strings for the same keys as the default table. ResourceBundle.getBundle
 * picks it when the locale language is Spanish. Rows refer to JDevBundle's key constants, so
 * lookups through get and format match them. A key missing here falls back to the English parent
 * table. Accented characters use Unicode escapes, which keeps the file ASCII.
 */
package oracle.bali.xml.gui.jdev.resource;

import java.util.ListResourceBundle;

/**
 * Spanish resources.
 * @see JDevBundle
 * @see JDevBundle_de
 *
 */
public class JDevBundle_es extends ListResourceBundle
{
   // To retrieve the localized resources, use 'getBundle'.
   @Override
   public Object[][] getContents()
   {
      // Returns the static table itself, not a copy, for ListResourceBundle to build its lookup
      // from.
      return contents;
   }

   /**
    * Each translation must keep the placeholders of its English row. For example,
    * INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME formatted with "id" puts "id" where {0}
    * stands, at the end of the Spanish phrase. A single quote in a formatted pattern would need
    * doubling for MessageFormat. Keys must equal the JDevBundle constants exactly and are
    * case-sensitive; a row under a different key is never reached by these lookups, and the
    * English text appears instead.
    */
   static final Object[][] contents =
   {
      { JDevBundle.URI_EDITOR_TITLE, "Guardar Archivo" },
      { JDevBundle.URI_EDITOR_DOCUMENT_ROOT_MESSAGE, "El archivo seleccionado no est\u00E1 bajo la ra\u00EDz del documento. \u00BFDesea colocarlo all\u00ED?" },
      { JDevBundle.INSPECTOR_ADD_DATABINDING, "Enlazar a Datos" },
      { JDevBundle.INSPECTOR_REMOVE_DATABINDING, "Eliminar Enlace de Datos" },
      { JDevBundle.INSPECTOR_ADD_TEXT_RESOURCE, "Agregar Recurso de Texto" },
      { JDevBundle.INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME, "Acci\u00F3n de Selecci\u00F3n de Recurso para Atributo {0}" },
      { JDevBundle.INSPECTOR_UNDO_LABEL, "Cambio de Atributos" },
      { JDevBundle.INSPECTOR_SET_ICON_TOOLTIP, "La propiedad se ha modificado" },
      { JDevBundle.INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP, "La propiedad est\u00E1 personalizada en el consejo" },
      { JDevBundle.INSPECTOR_DATABOUND_ICON_TOOLTIP, "La propiedad es de datos enlazados" },
      { JDevBundle.INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT, "Editar {0}" },
      { JDevBundle.PALETTE_INVALID_INSERTION, "Posici\u00F3n de Inserci\u00F3n No V\u00E1lida" },
      { JDevBundle.OPENFILESINEDITOR, "Abrir archivos en el editor" },
      { JDevBundle.BROWSE_LABEL, "&Examinar..." },
      { JDevBundle.ERROR_INCORRECT_CLASS, "{0} debe ampliar o implantar {1}" },
      { JDevBundle.PALETTE_VALID_COMPONENTS_PAGE_NAME, "Componentes V\u00E1lidos" },
      { JDevBundle.PALETTE_SUGGESTED_SECTION_NAME, "Componentes Sugeridos" },
      { JDevBundle.PALETTE_OTHER_VALID_SECTION_NAME, "Otros Componentes V\u00E1lidos" },
      { JDevBundle.EXPLORER_SHOW_AS_TOP, "Mostrar como &Primero" },
      { JDevBundle.EXPLORER_SHOW_ROOT, "Mostrar &Ra\u00EDz" },
      { JDevBundle.EXPLORER_EXPAND_ALL_BELOW, "Ampliar Todo D&ebajo" },
      { JDevBundle.EXPLORER_COLLAPSE_ALL_BELOW, "Reducir T&odo Debajo" },
      { JDevBundle.EXPLORER_FIND_TEXT, "Buscar Texto" },
      { JDevBundle.EXPLORER_FIND_TOOLTIP, "Buscar" },
      { JDevBundle.NOSURROUNDTAGS, "Sin etiquetas alrededor de la etiqueta seleccionada" },
      { JDevBundle.TREE_EDITOR_ADD, "Agregar" },
      { JDevBundle.TREE_EDITOR_DELETE, "Suprimir" },
      { JDevBundle.CHOICE_RADIO_REMOVE_NODE, "Eliminar Nodo de Opci\u00F3n" },
   };

   /**
    * These hold the same key strings as the constants in JDevBundle, which the table above refers
    * to. The values must stay equal if code passes either set to get or format.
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
