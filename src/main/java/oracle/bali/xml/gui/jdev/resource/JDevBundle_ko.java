/*
 * Supplies the Korean text for GUI labels, tooltips and messages through the standard
 * ResourceBundle mechanism. The public String constants are the lookup keys, and getContents gives
 * ListResourceBundle a table that pairs each key with its Korean value. ResourceBundle.getBundle
 * picks this class for a Korean locale because its name is the family base name plus "_ko". Keys
 * it lacks are looked up in any less specific bundle of the same family.
 */
package oracle.bali.xml.gui.jdev.resource;

import java.util.ListResourceBundle;

/**
 * JDevelopper keys for Korean.
 *
 */
public class JDevBundle_ko extends ListResourceBundle
{
  /**
   * Most key strings differ from their field names, with a dot in place of the first underscore:
   * this field looks up "URI_EDITOR.TITLE", not "URI_EDITOR_TITLE".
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
   * The value holds a {0} placeholder, so it reads correctly only after the caller substitutes an
   * argument, for example with MessageFormat.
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
   * This key is the mixed-case "OpenFilesInEditor", and lookups compare keys exactly, so
   * "OPENFILESINEDITOR" finds nothing.
   */
  public final static String OPENFILESINEDITOR =
    "OpenFilesInEditor";

  public final static String BROWSE_LABEL =
    "BROWSE_LABEL";
  /**
   * The value takes two arguments, {0} and {1}, and writes each Korean particle in both forms
   * because the substituted names are unknown when the text is written.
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
   * getBundle creates the bundle by reflection, which needs this public no-argument constructor.
   */
  public JDevBundle_ko()
  {
  }

  /**
   * On the first lookup, ListResourceBundle builds its key-to-value map from these {key, value}
   * rows. A null key or value makes loading throw NullPointerException, and a repeated key keeps
   * the later row's value.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static contents array itself rather than a copy, so every instance reads one
    // shared table.
    return contents;
  }

  // -------------------------------------------------------------------------
  // Raw data
  // -------------------------------------------------------------------------

  static final Object[][] contents =
  {
    { URI_EDITOR_TITLE, "파일 저장" },
    { URI_EDITOR_DOCUMENT_ROOT_MESSAGE, "선택한 파일이 문서 루트에 없습니다. 이 파일을 거기에 넣겠습니까?" },
    { INSPECTOR_ADD_DATABINDING, "데이터에 바인드" },
    { INSPECTOR_REMOVE_DATABINDING, "데이터 바인딩 제거" },
    { INSPECTOR_ADD_TEXT_RESOURCE, "텍스트 리소스 추가" },
    { INSPECTOR_SELECT_TEXT_RESOURCE_TRANSACTION_NAME, "{0} 속성에 대한 리소스 선택 작업" },
    { INSPECTOR_UNDO_LABEL, "속성 변경" },
    { INSPECTOR_SET_ICON_TOOLTIP, "속성이 수정되었습니다." },
    { INSPECTOR_CUSTOMIZED_AT_TIP_ICON_TOOLTIP, "속성이 팁에서 사용자정의됩니다." },
    { INSPECTOR_DATABOUND_ICON_TOOLTIP, "속성이 데이터에 바인드됩니다." },
    { INSPECTOR_CUSTOM_DIALOG_TOOLTIP_FORMAT, "{0} 편집" },
    { PALETTE_INVALID_INSERTION, "부적합한 삽입 위치" },

    { OPENFILESINEDITOR, "편집기에서 파일 열기" },

    { BROWSE_LABEL, "찾아보기(&B)..." },
    { ERROR_INCORRECT_CLASS, "{0}은(는) {1}을(를) 확장 또는 구현해야 합니다." },
    { PALETTE_VALID_COMPONENTS_PAGE_NAME, "적합한 구성요소" },
    { PALETTE_SUGGESTED_SECTION_NAME, "권장 구성요소" },
    { PALETTE_OTHER_VALID_SECTION_NAME, "기타 적합한 구성요소" },
    { EXPLORER_SHOW_AS_TOP, "맨 위로 표시(&T)" },
    { EXPLORER_SHOW_ROOT, "루트 표시(&R)" },
    { EXPLORER_EXPAND_ALL_BELOW, "아래에 모두 확장(&E)" },
    { EXPLORER_COLLAPSE_ALL_BELOW, "아래에 모두 축소(&O)" },
    { EXPLORER_FIND_TEXT, "텍스트 찾기" },
    { EXPLORER_FIND_TOOLTIP, "찾기" },
    { NOSURROUNDTAGS, "선택된 태그에 대한 둘러싸기 태그 없음" },
    { TREE_EDITOR_ADD, "추가" },
    { TREE_EDITOR_DELETE, "삭제" },
    { CHOICE_RADIO_REMOVE_NODE, "선택 노드 제거" },
  };
}
