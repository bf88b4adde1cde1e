/*
 * Supplies Traditional Chinese user-interface text as a ListResourceBundle. getContents hands the
 * resource machinery the static key/value table, and each public String constant repeats one key
 * so callers can look text up without typing the literal. Values containing {0} or {1} are
 * patterns whose placeholders a caller must fill in before showing them.
 */
package oracle.bali.xml.gui.jdev.resource;

import java.util.ListResourceBundle;

public class JDevBundle_zh_TW extends ListResourceBundle
{
  /**
   * Returns the shared table itself on every call. ListResourceBundle reads it once to build its
   * key lookup, so the rows must be complete when the class is initialized.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, value} pair. A key used by a caller but missing here makes getString throw
   * MissingResourceException, unless a parent bundle supplies it.
   */
  static final Object[][] contents =
  {
    { "URI_EDITOR.TITLE", "儲存檔案"},
    { "URI_EDITOR.DOCUMENT_ROOT_MESSAGE", "您選取的檔案不是位在您的文件根目錄之下. 要將它放到該處嗎?" },
    { "INSPECTOR.ADD_DATABINDING", "連結至資料" },
    { "INSPECTOR.REMOVE_DATABINDING", "移除資料連結" },
    { "INSPECTOR.ADD_TEXT_RESOURCE", "新增文字資源" },
    { "INSPECTOR.SELECT_TEXT_RESOURCE_TRANSACTION_NAME", "屬性 {0} 的資源選取動作" },
    { "INSPECTOR.UNDO_LABEL", "屬性變更" },
    { "INSPECTOR.SET_ICON_TOOLTIP", "特性已經修改" },
    { "INSPECTOR.CUSTOMIZED_AT_TIP_ICON_TOOLTIP", "特性已在提示時自訂" },
    { "INSPECTOR.DATABOUND_ICON_TOOLTIP", "特性已資料連結" },
    { "INSPECTOR.CUSTOM_DIALOG_TOOLTIP_FORMAT", "編輯 {0}" },
    { "PALETTE.INVALID_INSERTION", "無效的插入位置" },
    { "OpenFilesInEditor", "在編輯器中開啟檔案" },
    { "BROWSE_LABEL", "瀏覽(&B)..." },
    { "ERROR_INCORRECT_CLASS", "{0} 必須延伸或實行 {1}" },
    { "PALETTE.VALID_COMPONENTS_PAGE_NAME", "有效元件" }, 
    { "PALETTE.SUGGESTED_SECTION_NAME", "建議的元件" },
    { "PALETTE.OTHER_VALID_SECTION_NAME", "其他有效元件" },
    
    { "EXPLORER.SHOW_AS_TOP", "顯示在最上方(&T)" },
    { "EXPLORER.SHOW_ROOT", "顯示根節點(&R)" },
    { "EXPLORER.EXPAND_ALL_BELOW", "展開下方所有項目(&E)" },
    { "EXPLORER.COLLAPSE_ALL_BELOW", "隱藏下方所有項目(&O)" },
    { "EXPLORER.FIND_TEXT", "尋找文字" },
    { "EXPLORER.FIND_TOOLTIP", "尋找" },
    { "NOSURROUNDTAGS", "所選標記沒有圍繞標記" }, 
    { "TREE_EDITOR.ADD", "新增" },
    { "TREE_EDITOR.DELETE", "刪除" },
    { "CHOICE_RADIO.REMOVE_NODE", "移除選項節點" }
  };
  /**
   * Each constant must equal a key in the table exactly, dots included, or lookups through it will
   * miss.
   */
  public static final String URI_EDITOR_TITLE = "URI_EDITOR.TITLE";
  public static final String URI_EDITOR_DOCUMENT_ROOT_MESSAGE = "URI_EDITOR.DOCUMENT_ROOT_MESSAGE";
  public static final String INSPECTOR_ADD_DATABINDING = "INSPECTOR.ADD_DATABINDING";
  public static final String INSPECTOR_REMOVE_DATABINDING = "INSPECTOR.REMOVE_DATABINDING";
  public static final String INSPECTOR_ADD_TEXT_RESOURCE = "INSPECTOR.ADD_TEXT_RESOURCE";
  public static final String INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME = 
    "INSPECTOR.SELECT_TEXT_RESOURCE_TRANSACTION_NAME";
  public static final String INSPECTOR_UNDO_LABEL = "INSPECTOR.UNDO_LABEL";
  public static final String INSPECTOR_SET_ICON_TOOLTIP = "INSPECTOR.SET_ICON_TOOLTIP";
  public static final String INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP = 
    "INSPECTOR.CUSTOMIZED_AT_TIP_ICON_TOOLTIP";
  public static final String INSPECTOR_DATABOUND_ICON_TOOLTIP = 
    "INSPECTOR.DATABOUND_ICON_TOOLTIP";
  public static final String INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT = "INSPECTOR.CUSTOM_DIALOG_TOOLTIP_FORMAT";
  public static final String PALETTE_INVALID_INSERTION = "PALETTE.INVALID_INSERTION";
  
  /**
   * The only mixed-case key, and lookup is case-sensitive, so this constant must keep
   * "OpenFilesInEditor" as written rather than the upper-case form of its name.
   */
  public static final String OPENFILESINEDITOR = "OpenFilesInEditor";
  public static final String BROWSE_LABEL = "BROWSE_LABEL";
  public static final String ERROR_INCORRECT_CLASS = "ERROR_INCORRECT_CLASS";
// palette
  public static final String PALETTE_VALID_COMPONENTS_PAGE_NAME = 
        "PALETTE.VALID_COMPONENTS_PAGE_NAME";
  public static final String PALETTE_SUGGESTED_SECTION_NAME = 
        "PALETTE.SUGGESTED_SECTION_NAME";
  public static final String PALETTE_OTHER_VALID_SECTION_NAME = 
        "PALETTE.OTHER_VALID_SECTION_NAME";
  // explorer
  public static final String EXPLORER_SHOW_AS_TOP = "EXPLORER.SHOW_AS_TOP";
  public static final String EXPLORER_SHOW_ROOT = "EXPLORER.SHOW_ROOT";
  public static final String EXPLORER_EXPAND_ALL_BELOW = "EXPLORER.EXPAND_ALL_BELOW";
  public static final String EXPLORER_COLLAPSE_ALL_BELOW = "EXPLORER.COLLAPSE_ALL_BELOW";
  public static final String EXPLORER_FIND_TEXT = "EXPLORER.FIND_TEXT";
  public static final String EXPLORER_FIND_TOOLTIP = "EXPLORER.FIND_TOOLTIP";

  /**
   * Has no dotted prefix, unlike the grouped keys above, and must match the table row the same
   * way.
   */
  public static final String NOSURROUNDTAGS = "NOSURROUNDTAGS";
  
  // TreeEditor
  public static final String TREE_EDITOR_ADD = "TREE_EDITOR.ADD";
  public static final String TREE_EDITOR_DELETE = "TREE_EDITOR.DELETE";
  
  /**
   * Last key; any key added to the table needs a matching constant here if callers are to use it
   * by name.
   */
  public static final String CHOICE_RADIO_REMOVE_NODE = "CHOICE_RADIO.REMOVE_NODE";
}
