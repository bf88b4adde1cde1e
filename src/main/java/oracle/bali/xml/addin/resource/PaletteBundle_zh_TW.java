/*
 * Supplies the Traditional Chinese (zh_TW) text for the palette's dialogs, error messages and
 * labels as a ListResourceBundle. Under ResourceBundle naming rules, this class is chosen for the
 * zh_TW locale when a bundle whose base name is oracle.bali.xml.addin.resource.PaletteBundle is
 * requested. The contents array pairs each "PALETTE.*" key with its text. The String constants at
 * the end repeat those keys, so callers can pass a constant to getString instead of spelling the
 * literal.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

public class PaletteBundle_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its key lookup table; the shared static array is
   * returned directly, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}. Placeholders such as {0} are filled by the caller's MessageFormat
   * call. For example, INVALID_LOCATION takes three arguments ({0}, {1}, {2}), while the NO_PARENT
   * variants take only two because no parent element is named. The trailing comma after the last
   * row is legal in a Java array initializer.
   */
  static final Object[][] contents =
  {
    // LOCALIZE THIS
    { "PALETTE.UNDO_MENU", "插入 <{0}>" },
    { "PALETTE.CREATE_TITLE", "建立 {0}" },
    { "PALETTE.ELEMENT_ERROR", "找不到元素 {0}" },
    { "PALETTE.NAMESPACE_ERROR", "找不到命名空間 {0}" },
    { "PALETTE.REQUIRED_ERROR", "請輸入必要屬性的值: {0}" },
    { "PALETTE.INVALID_LOCATION", "如果您將 <{0}> 插入元素 <{1}> 中, 會使您的 xml 無效.\n要插入 <{2}>?" },
    { "PALETTE.MAYBE_INVALID_LOCATION", "如果您將 <{0}> 插入元素 <{1}>, 可能使您的 xml 無效.\n要插入 <{2}>?" },
    { "PALETTE.INVALID_LOCATION_NO_PARENT", "如果您將 <{0}> 插入目前的位置, 會使您的 xml 無效.\n要插入 <{1}>?" },
    { "PALETTE.MAYBE_INVALID_LOCATION_NO_PARENT", "如果您將 <{0}> 插入目前的位置, 可能使您的 xml 無效.\n要插入 <{1}>?" },
    { "PALETTE.NO_SCHEMAS_ERROR", "沒有副檔名 {0} 的已註冊綱要" },
    { "PALETTE.ERROR_TITLE", "錯誤" },
    { "PALETTE.ADD_ELEMENT_TITLE", "XML 元素" },
    { "PALETTE.WIZARD_TITLE", "輸入屬性" },
    { "PALETTE.TABLE_HEADER_ATTRIBUTE", "屬性" },
    { "PALETTE.TABLE_HEADER_VALUE", "值" },
    { "PALETTE.WIZARD_LABEL", "輸入屬性的值(&E):" },
    { "PALETTE.IMAGE_FILTER", "影像" },
    { "PALETTE.CHOOSE_TITLE", "選擇圖示" },
    { "PALETTE.REGISTERED_SCHEMAS", "已註冊綱要" },
    { "PALETTE.ADD_ELEMENT", "選取要新增的元素(&E):" },
    { "PALETTE.ICON_LABEL", "圖示(&I):" },
    { "PALETTE.PREVIEW_LABEL", "預覽:" },
    { "PALETTE.USE_DEFAULT_LABEL", "使用預設圖示(&U)" },
    { "PALETTE.SELECT_ICON_LABEL", "選取圖示(&S)" },
    { "PALETTE.NO_NAMESPACE", "<沒有命名空間>" },    
  };
  
  /**
   * Each constant must equal its key in contents character for character; if only one side
   * changes, getString throws MissingResourceException for that key.
   */
  public static final String PALETTE_UNDO_MENU = "PALETTE.UNDO_MENU";
  public static final String PALETTE_CREATE_TITLE = "PALETTE.CREATE_TITLE";
  public static final String PALETTE_ELEMENT_ERROR = "PALETTE.ELEMENT_ERROR";
  public static final String PALETTE_NAMESPACE_ERROR = "PALETTE.NAMESPACE_ERROR";
  public static final String PALETTE_REQUIRED_ERROR = "PALETTE.REQUIRED_ERROR";
  public static final String PALETTE_INVALID_LOCATION = "PALETTE.INVALID_LOCATION";
  public static final String PALETTE_MAYBE_INVALID_LOCATION = "PALETTE.MAYBE_INVALID_LOCATION";
  public static final String PALETTE_INVALID_LOCATION_NO_PARENT = "PALETTE.INVALID_LOCATION_NO_PARENT";
  public static final String PALETTE_MAYBE_INVALID_LOCATION_NO_PARENT = "PALETTE.MAYBE_INVALID_LOCATION_NO_PARENT";
  public static final String PALETTE_NO_SCHEMAS_ERROR = "PALETTE.NO_SCHEMAS_ERROR";
  public static final String PALETTE_ERROR_TITLE = "PALETTE.ERROR_TITLE";
  public static final String PALETTE_ADD_ELEMENT_TITLE = "PALETTE.ADD_ELEMENT_TITLE";
  public static final String PALETTE_WIZARD_TITLE = "PALETTE.WIZARD_TITLE";
  public static final String PALETTE_TABLE_HEADER_ATTRIBUTE = "PALETTE.TABLE_HEADER_ATTRIBUTE";
  public static final String PALETTE_TABLE_HEADER_VALUE = "PALETTE.TABLE_HEADER_VALUE";
  public static final String PALETTE_WIZARD_LABEL = "PALETTE.WIZARD_LABEL";
  public static final String PALETTE_IMAGE_FILTER = "PALETTE.IMAGE_FILTER";
  public static final String PALETTE_CHOOSE_TITLE = "PALETTE.CHOOSE_TITLE";
  public static final String PALETTE_REGISTERED_SCHEMAS = "PALETTE.REGISTERED_SCHEMAS";
  public static final String PALETTE_ADD_ELEMENT = "PALETTE.ADD_ELEMENT";
  public static final String PALETTE_ICON_LABEL = "PALETTE.ICON_LABEL";
  public static final String PALETTE_PREVIEW_LABEL = "PALETTE.PREVIEW_LABEL";
  public static final String PALETTE_USE_DEFAULT_LABEL = "PALETTE.USE_DEFAULT_LABEL";
  public static final String PALETTE_SELECT_ICON_LABEL = "PALETTE.SELECT_ICON_LABEL";
  public static final String PALETTE_NO_NAMESPACE = "PALETTE.NO_NAMESPACE";
}
