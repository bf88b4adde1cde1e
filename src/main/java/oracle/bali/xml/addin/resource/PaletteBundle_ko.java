/*
 * Supplies Korean text for the palette's 25 message keys through the standard ResourceBundle
 * lookup. ResourceBundle.getBundle picks this class by the _ko suffix on the base name, creates it
 * with the public no-argument constructor, then reads getContents to fill its key table. Keys
 * absent here fall back to a parent bundle if one is set. The key constants at the end repeat each
 * key string so callers need not type the literal.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

public class PaletteBundle_ko extends ListResourceBundle
{
  /**
   * Must stay public and take no arguments, because getBundle creates the class reflectively.
   */
  public PaletteBundle_ko()
  {
  }
  
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle treats index 0 of each
   * row as the key and index 1 as the text, and a null in either place stops the table from
   * loading.
   */
  @Override
  public Object [][] getContents()
  {
    return contents;
  }


  /**
   * Each {n} is a numbered slot in MessageFormat style, so INVALID_LOCATION expects three
   * arguments, 0 to 2, while both NO_PARENT variants expect two. The \n splits those prompts into
   * two lines. The trailing comma after the last row is legal Java and adds no empty row.
   */
  static final Object [][] contents =
    {
      { "PALETTE.UNDO_MENU", "<{0}> 삽입" },
      { "PALETTE.CREATE_TITLE", "{0} 생성" },
      { "PALETTE.ELEMENT_ERROR", "{0} 요소를 찾을 수 없습니다." },
      { "PALETTE.NAMESPACE_ERROR", "{0} 네임스페이스를 찾을 수 없습니다." },
      { "PALETTE.REQUIRED_ERROR", "필수 속성에 대한 값 입력: {0}" },
      { "PALETTE.INVALID_LOCATION", "<{0}>을(를) <{1}> 요소로 삽입하면 xml이 부적합합니다.\n그래도 <{2}>을(를) 삽입하겠습니까?" },
      { "PALETTE.MAYBE_INVALID_LOCATION", "<{0}>을(를) <{1}> 요소로 삽입하면 xml이 부적합할 수 있습니다.\n그래도 <{2}>을(를) 삽입하겠습니까?" },
      { "PALETTE.INVALID_LOCATION_NO_PARENT", "현재 위치에서 <{0}>을(를) 삽입하면 xml이 부적합합니다.\n그래도 <{1}>을(를) 삽입하겠습니까?" },
      { "PALETTE.MAYBE_INVALID_LOCATION_NO_PARENT", "현재 위치에서 <{0}>을(를) 삽입하면 xml이 부적합할 수 있습니다.\n그래도 <{1}>을(를) 삽입하겠습니까?" },
      { "PALETTE.NO_SCHEMAS_ERROR", "파일 확장자 {0}에 대해 등록된 스키마가 없습니다." },
      { "PALETTE.ERROR_TITLE", "오류" },
      { "PALETTE.ADD_ELEMENT_TITLE", "XML 요소" },
      { "PALETTE.WIZARD_TITLE", "속성 입력" },
      { "PALETTE.TABLE_HEADER_ATTRIBUTE", "속성" },
      { "PALETTE.TABLE_HEADER_VALUE", "값" },
      { "PALETTE.WIZARD_LABEL", "속성에 대한 값 입력(&E):" },
      { "PALETTE.IMAGE_FILTER", "이미지" },
      { "PALETTE.CHOOSE_TITLE", "아이콘 선택" },
      { "PALETTE.REGISTERED_SCHEMAS", "등록된 스키마" },
      { "PALETTE.ADD_ELEMENT", "추가할 요소 선택(&E):" },  
      { "PALETTE.ICON_LABEL", "아이콘(&I):" },  
      { "PALETTE.PREVIEW_LABEL", "미리보기:" },  
      { "PALETTE.USE_DEFAULT_LABEL", "기본 아이콘 사용(&U)" },  
      { "PALETTE.SELECT_ICON_LABEL", "아이콘 선택(&S)" },  
      { "PALETTE.NO_NAMESPACE", "<네임스페이스 없음>" }, 
    };

  // The following String constants define the keys to be used in the
  // ResourceBundle file for the palette.  Each of these strings must match
  // one of the keys in the contents above.
  public static final String PALETTE_UNDO_MENU = "PALETTE.UNDO_MENU";
  /**
   * These are compile-time constants, so their values are copied into every class that uses them.
   * Changing a key here means recompiling those callers and editing the matching row in contents.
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
