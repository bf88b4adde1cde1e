/*
 * Supplies Simplified Chinese text for the 25 palette keys through ResourceBundle, chosen by the
 * _zh_CN suffix when that locale is requested. getBundle instantiates the class, calls getContents
 * and serves lookups from the resulting key table. Keys absent here fall back to a parent bundle
 * when one exists. The constants at the end mirror the keys so callers can refer to entries by
 * field.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

public class PaletteBundle_zh_CN extends ListResourceBundle
{
  /**
   * The no-argument public constructor is what getBundle uses to create the bundle reflectively.
   */
  public PaletteBundle_zh_CN()
  {
  }
  
  /**
   * Returns the static array as is. ListResourceBundle treats each row as a key and text pair and
   * rejects a null in either position.
   */
  @Override
  public Object [][] getContents()
  {
    return contents;
  }


  /**
   * The numbered {n} slots match the other locale bundles, with three arguments for
   * INVALID_LOCATION and two for the NO_PARENT prompts. \n breaks each of those prompts into two
   * lines. The final trailing comma creates no extra row.
   */
  static final Object [][] contents =
    {
      { "PALETTE.UNDO_MENU", "插入 <{0}>" },
      { "PALETTE.CREATE_TITLE", "创建 {0}" },
      { "PALETTE.ELEMENT_ERROR", "找不到元素 {0}" },
      { "PALETTE.NAMESPACE_ERROR", "找不到名称空间 {0}" },
      { "PALETTE.REQUIRED_ERROR", "请输入所需属性的值: {0}" },
      { "PALETTE.INVALID_LOCATION", "如果将 <{0}> 插入元素 <{1}>, 您的 xml 将会无效。\n是否仍要插入 <{2}>?" },
      { "PALETTE.MAYBE_INVALID_LOCATION", "如果将 <{0}> 插入元素 <{1}>, 您的 xml 可能会无效。\n是否仍要插入 <{2}>?" },
      { "PALETTE.INVALID_LOCATION_NO_PARENT", "如果在当前位置插入 <{0}>, 您的 xml 将无效。\n是否仍要插入 <{1}>?" },
      { "PALETTE.MAYBE_INVALID_LOCATION_NO_PARENT", "如果在当前位置插入 <{0}>, 您的 xml 可能会无效。\n是否仍要插入 <{1}>?" },
      { "PALETTE.NO_SCHEMAS_ERROR", "文件扩展名 {0} 没有已注册的方案" },
      { "PALETTE.ERROR_TITLE", "错误" },
      { "PALETTE.ADD_ELEMENT_TITLE", "XML 元素" },
      { "PALETTE.WIZARD_TITLE", "输入属性" },
      { "PALETTE.TABLE_HEADER_ATTRIBUTE", "属性" },
      { "PALETTE.TABLE_HEADER_VALUE", "值" },
      { "PALETTE.WIZARD_LABEL", "输入属性的值(&E):" },
      { "PALETTE.IMAGE_FILTER", "图像" },
      { "PALETTE.CHOOSE_TITLE", "选择图标" },
      { "PALETTE.REGISTERED_SCHEMAS", "已注册方案" },
      { "PALETTE.ADD_ELEMENT", "选择要添加的元素(&E):" },  
      { "PALETTE.ICON_LABEL", "图标(&I):" },  
      { "PALETTE.PREVIEW_LABEL", "预览:" },  
      { "PALETTE.USE_DEFAULT_LABEL", "使用默认图标(&U)" },  
      { "PALETTE.SELECT_ICON_LABEL", "选择图标(&S)" },  
      { "PALETTE.NO_NAMESPACE", "<没有名称空间>" }, 
    };

  // The following String constants define the keys to be used in the
  // ResourceBundle file for the palette.  Each of these strings must match
  // one of the keys in the contents above.
  public static final String PALETTE_UNDO_MENU = "PALETTE.UNDO_MENU";
  /**
   * These compile-time constants are inlined into callers. A changed key value therefore needs the
   * row in contents updated and every user recompiled.
   */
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
