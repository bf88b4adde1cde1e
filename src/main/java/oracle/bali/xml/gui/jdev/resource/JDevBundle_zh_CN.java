/*
 * Provides Simplified Chinese text for the GUI keys as a ListResourceBundle. The public constants
 * name the keys, and getContents returns the table mapping each key to its Chinese value.
 * ResourceBundle.getBundle loads this class for the zh_CN locale, matched by the "_zh_CN"
 * class-name suffix. For keys not listed here, it falls back to less specific bundles of the same
 * family.
 */
package oracle.bali.xml.gui.jdev.resource;

import java.util.ListResourceBundle;

/**
 * JDevelopper keys for Simplified Chinese.
 *
 */
public class JDevBundle_zh_CN extends ListResourceBundle
{
  /**
   * A key constant's value, not its field name, is what lookup matches: this one is
   * "URI_EDITOR.TITLE".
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
  /**
   * The value has a {0} slot for the attribute name, so it must be formatted before display or the
   * braces show literally.
   */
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
  public final static String INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT =
    "INSPECTOR.CUSTOM_DIALOG_TOOLTIP_FORMAT";
  public final static String PALETTE_INVALID_INSERTION =
    "PALETTE.INVALID_INSERTION";

  /**
   * The key here is mixed-case "OpenFilesInEditor", and key matching is exact and case-sensitive.
   */
  public final static String OPENFILESINEDITOR =
    "OpenFilesInEditor";

  public final static String BROWSE_LABEL =
    "BROWSE_LABEL";
  /**
   * The message takes {0} then {1}. Argument order must stay the same across all locale bundles so
   * that one format call works for each of them.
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
   * getBundle needs this public no-argument constructor to create the bundle reflectively.
   */
  public JDevBundle_zh_CN()
  {
  }

  /**
   * Read once, when the first key is requested. The rows must be non-null {key, value} pairs, and
   * for a repeated key the later row wins.
   */
  @Override
  public Object[][] getContents()
  {
    // Every instance returns the same static array, uncopied.
    return contents;
  }

  // -------------------------------------------------------------------------
  // Raw data
  // -------------------------------------------------------------------------

  static final Object[][] contents =
  {
    { URI_EDITOR_TITLE, "保存文件" },
    { URI_EDITOR_DOCUMENT_ROOT_MESSAGE, "所选文件不在文档根目录下。是否要将其放在文档根目录下?" },
    { INSPECTOR_ADD_DATABINDING, "绑定到数据" },
    { INSPECTOR_REMOVE_DATABINDING, "删除数据绑定" },
    { INSPECTOR_ADD_TEXT_RESOURCE, "添加文本资源" },
    { INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME, "属性 {0} 的资源选择操作" },
    { INSPECTOR_UNDO_LABEL, "属性更改" },
    { INSPECTOR_SET_ICON_TOOLTIP, "属性已修改"},
    { INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP, "属性已在提示中定制" },
    { INSPECTOR_DATABOUND_ICON_TOOLTIP, "属性是数据绑定的" },
    { INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT, "编辑 {0}" },
    { PALETTE_INVALID_INSERTION, "插入位置无效" },

    { OPENFILESINEDITOR, "在编辑器中打开文件" },

    { BROWSE_LABEL, "浏览(&B)..." },
    { ERROR_INCORRECT_CLASS, "{0} 必须扩展或实施 {1}" },
    { PALETTE_VALID_COMPONENTS_PAGE_NAME, "有效组件" },
    { PALETTE_SUGGESTED_SECTION_NAME, "建议的组件" },
    { PALETTE_OTHER_VALID_SECTION_NAME, "其他有效组件" },
    { EXPLORER_SHOW_AS_TOP, "显示为顶层(&T)" },
    { EXPLORER_SHOW_ROOT, "显示根(&R)" },
    { EXPLORER_EXPAND_ALL_BELOW, "在下面全部展开(&E)" },
    { EXPLORER_COLLAPSE_ALL_BELOW, "在下面全部隐藏(&O)" },
    { EXPLORER_FIND_TEXT, "查找文本" },
    { EXPLORER_FIND_TOOLTIP, "查找" },
    { NOSURROUNDTAGS, "所选标记没有包含标记" },
    { TREE_EDITOR_ADD, "添加" },
    { TREE_EDITOR_DELETE, "删除" },
    { CHOICE_RADIO_REMOVE_NODE, "删除选项节点" },
  };
}
