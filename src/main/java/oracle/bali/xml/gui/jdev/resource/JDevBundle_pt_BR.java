/*
 * Holds the Brazilian Portuguese strings for the same set of GUI keys, served through
 * ListResourceBundle. Callers fetch a value by passing one of the public key constants to the
 * bundle that ResourceBundle.getBundle returns. getBundle chooses this class for the pt_BR locale
 * because of the "_pt_BR" suffix, and it searches less specific bundles such as a "_pt" or base
 * bundle when a key is absent here. getContents supplies the only data: a fixed array of key/value
 * rows.
 */
package oracle.bali.xml.gui.jdev.resource;

import java.util.ListResourceBundle;

/**
 * JDevelopper keys for Brazilian Portuguese.
 *
 */
public class JDevBundle_pt_BR extends ListResourceBundle
{
  /**
   * Each constant's value is the literal key stored in the table, and callers using the string
   * directly must match it exactly, dot included: "URI_EDITOR.TITLE".
   */
  public final static String URI_EDITOR_TITLE =
    "URI_EDITOR.TITLE";
  public final static String URI_EDITOR_DOCUMENT_ROOT_MESSAGE =
    "URI_EDITOR.DOCUMENT_ROOT_MESSAGE";

  public final static String INSPECTOR_ADD_DATABINDING =
    "INSPECTOR.ADD_DATABINDING";
  public final static String INSPECTOR_REMOVE_DATABINDING =
    "INSPECTOR.REMOVE_DATABINDING";
  public final static String INSPECTOR_ADD_TEXT_RESOURCE =
    "INSPECTOR.ADD_TEXT_RESOURCE";
  public final static String INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME =
    "INSPECTOR.SELECT_TEXT_RESOURCE_TRANSACTION_NAME";
  public final static String INSPECTOR_UNDO_LABEL =
    "INSPECTOR.UNDO_LABEL";
  public final static String INSPECTOR_SET_ICON_TOOLTIP =
    "INSPECTOR.SET_ICON_TOOLTIP";
  public final static String INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP =
    "INSPECTOR.CUSTOMIZED_AT_TIP_ICON_TOOLTIP";
  public final static String INSPECTOR_DATABOUND_ICON_TOOLTIP =
    "INSPECTOR.DATABOUND_ICON_TOOLTIP";
  /**
   * The value "Editar {0}" carries one argument slot, so the caller fills {0} by formatting before
   * showing the tooltip.
   */
  public final static String INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT =
    "INSPECTOR.CUSTOM_DIALOG_TOOLTIP_FORMAT";
  public final static String PALETTE_INVALID_INSERTION =
    "PALETTE.INVALID_INSERTION";

  /**
   * Unlike its neighbours, this key is mixed-case. Lookup is case-sensitive, so only
   * "OpenFilesInEditor" matches.
   */
  public final static String OPENFILESINEDITOR =
    "OpenFilesInEditor";

  /**
   * The & stays inside the stored value. ListResourceBundle returns strings unchanged, so whatever
   * displays the label decides what the & means.
   */
  public final static String BROWSE_LABEL =
    "BROWSE_LABEL";
  /**
   * Two arguments are substituted: {0} is the class being checked and {1} is the type it must
   * extend or implement, in that order.
   */
  public final static String ERROR_INCORRECT_CLASS =
    "ERROR_INCORRECT_CLASS";
  public final static String PALETTE_VALID_COMPONENTS_PAGE_NAME =
    "PALETTE.VALID_COMPONENTS_PAGE_NAME";
  public final static String PALETTE_SUGGESTED_SECTION_NAME =
    "PALETTE.SUGGESTED_SECTION_NAME";
  public final static String PALETTE_OTHER_VALID_SECTION_NAME =
    "PALETTE.OTHER_VALID_SECTION_NAME";
  public final static String EXPLORER_SHOW_AS_TOP =
    "EXPLORER.SHOW_AS_TOP";
  public final static String EXPLORER_SHOW_ROOT =
    "EXPLORER.SHOW_ROOT";
  public final static String EXPLORER_EXPAND_ALL_BELOW =
    "EXPLORER.EXPAND_ALL_BELOW";
  public final static String EXPLORER_COLLAPSE_ALL_BELOW =
    "EXPLORER.COLLAPSE_ALL_BELOW";
  public final static String EXPLORER_FIND_TEXT =
    "EXPLORER.FIND_TEXT";
  public final static String EXPLORER_FIND_TOOLTIP =
    "EXPLORER.FIND_TOOLTIP";
  public final static String NOSURROUNDTAGS =
    "NOSURROUNDTAGS";
  public final static String TREE_EDITOR_ADD =
    "TREE_EDITOR.ADD";
  public final static String TREE_EDITOR_DELETE =
    "TREE_EDITOR.DELETE";
  public final static String CHOICE_RADIO_REMOVE_NODE =
    "CHOICE_RADIO.REMOVE_NODE";

  /**
   * A public no-argument constructor is required because getBundle instantiates bundle classes
   * reflectively.
   */
  public JDevBundle_pt_BR()
  {
  }

  /**
   * ListResourceBundle calls this on the first lookup and copies the rows into a map. Every row
   * must be a two-element {key, value} pair with no nulls, or loading throws NullPointerException.
   * A duplicated key keeps the value from the later row.
   */
  @Override
  public Object[][] getContents()
  {
    // The shared static array is handed out directly, not copied.
    return contents;
  }

  // -------------------------------------------------------------------------
  // Raw data
  // -------------------------------------------------------------------------

  static final Object[][] contents =
  {
    { URI_EDITOR_TITLE, "Salvar Arquivo" },
    { URI_EDITOR_DOCUMENT_ROOT_MESSAGE, "O arquivo que você selecionou não está sob a raiz do documento. Gostaria de colocá-lo aí?" },
    { INSPECTOR_ADD_DATABINDING, "Vincular aos dados" },
    { INSPECTOR_REMOVE_DATABINDING, "Remover vinculação de dados" },
    { INSPECTOR_ADD_TEXT_RESOURCE, "Adicionar Recurso de Texto" },
    { INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME, "Ação de Seleção do Recurso para o Atributo {0}" },
    { INSPECTOR_UNDO_LABEL, "Mudança de Atributo" },
    { INSPECTOR_SET_ICON_TOOLTIP, "A propriedade foi modificada" },
    { INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP, "A propriedade é personalizada na dica" },
    { INSPECTOR_DATABOUND_ICON_TOOLTIP, "A propriedade é vinculada a dados" },
    { INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT, "Editar {0}" },
    { PALETTE_INVALID_INSERTION, "Posição de Inserção Inválida" },

    { OPENFILESINEDITOR, "Abrir arquivo(s) no editor" },

    { BROWSE_LABEL, "&Procurar..." },
    { ERROR_INCORRECT_CLASS, "{0} deve estender ou implementar {1}" },
    { PALETTE_VALID_COMPONENTS_PAGE_NAME, "Componentes Válidos" },
    { PALETTE_SUGGESTED_SECTION_NAME, "Componentes Sugeridos" },
    { PALETTE_OTHER_VALID_SECTION_NAME, "Outros Componentes Válidos" },
    { EXPLORER_SHOW_AS_TOP, "Mostrar como &Principal" },
    { EXPLORER_SHOW_ROOT, "Mostrar &Raiz" },
    { EXPLORER_EXPAND_ALL_BELOW, "&Expandir Todos Abaixo" },
    { EXPLORER_COLLAPSE_ALL_BELOW, "R&ecolher Todos Abaixo" },
    { EXPLORER_FIND_TEXT, "Localizar Texto" },
    { EXPLORER_FIND_TOOLTIP, "Localizar" },
    { NOSURROUNDTAGS, "Não há tags cercadas pela tag selecionada" },
    { TREE_EDITOR_ADD, "Adicionar" },
    { TREE_EDITOR_DELETE, "Excluir" },
    { CHOICE_RADIO_REMOVE_NODE, "Remover Nó da Opção" },
  };
}
