/*
 * Provides the Japanese text for the palette's dialogs, labels and error messages as a
 * ListResourceBundle that ResourceBundle lookup loads for a Japanese locale through getContents.
 * The table pairs each key with its translation, and the String constants after it repeat the keys
 * for callers. Values with {n} placeholders are MessageFormat patterns, so argument order is fixed
 * by the number, not by where the placeholder sits in the sentence.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what matches this class to Japanese locales during bundle lookup.
 */
public class PaletteBundle_ja extends ListResourceBundle
{
  /**
   * Returns the static table that ListResourceBundle turns into its key map on first use.
   */
  public Object[][] getContents()
  {
    // Japanese labels put an ampersand and a Latin letter in parentheses, as in "(&E)", where the
    // French and Italian bundles place & before a letter of the word itself. The & stays in the
    // returned text unchanged.
    return contents; 
  }

  // BEGIN_ANT_INTERNATIONALIZATION
  static final Object[][] contents =
  {
    { "PALETTE.UNDO_MENU", "<{0}>の挿入" },
    { "PALETTE.CREATE_TITLE", "{0}の作成" },
    { "PALETTE.ELEMENT_ERROR", "要素{0}が見つかりません" },
    { "PALETTE.NAMESPACE_ERROR", "ネームスペース{0}が見つかりません" },
    { "PALETTE.REQUIRED_ERROR", "必須属性: {0}に値を入力してください" },
    { "PALETTE.INVALID_LOCATION", "<{0}>を要素<{1}>に挿入した場合、XMLは無効になります。\n<{2}>を挿入しますか。" },
    { "PALETTE.MAYBE_INVALID_LOCATION", "<{0}>を要素<{1}>に挿入した場合、XMLは無効になる可能性があります。\n<{2}>を挿入しますか。" },
    { "PALETTE.INVALID_LOCATION_NO_PARENT", "<{0}>を現在の位置に挿入した場合、XMLは無効になります。\n<{1}>を挿入しますか。" },
    { "PALETTE.MAYBE_INVALID_LOCATION_NO_PARENT", "<{0}>を現在の位置に挿入した場合、XMLは無効になる可能性があります。\n<{1}>を挿入しますか。" },
    { "PALETTE.NO_SCHEMAS_ERROR", "ファイル拡張子{0}に対して登録されたスキーマがありません" },
    { "PALETTE.ERROR_TITLE", "エラー" },
    { "PALETTE.ADD_ELEMENT_TITLE", "XML要素" },
    { "PALETTE.WIZARD_TITLE", "属性の入力" },
    { "PALETTE.TABLE_HEADER_ATTRIBUTE", "属性" },
    { "PALETTE.TABLE_HEADER_VALUE", "値" },
    { "PALETTE.WIZARD_LABEL", "属性に対する値の入力(&E):" },
    { "PALETTE.IMAGE_FILTER", "イメージ" },
    { "PALETTE.CHOOSE_TITLE", "アイコンの選択" },
    { "PALETTE.REGISTERED_SCHEMAS", "登録済のスキーマ" },
    { "PALETTE.ADD_ELEMENT", "追加する要素の選択(&E):" },
    { "PALETTE.ICON_LABEL", "アイコン(&I):" },
    { "PALETTE.PREVIEW_LABEL", "プレビュー:" },
    { "PALETTE.USE_DEFAULT_LABEL", "デフォルト・アイコンの使用(&U)" },
    { "PALETTE.SELECT_ICON_LABEL", "アイコンの選択(&S)" },
    { "PALETTE.NO_NAMESPACE", "<ネームスペースなし>" },
  };
  // END_ANT_INTERNATIONALIZATION

  public static final String PALETTE_UNDO_MENU =
        "PALETTE.UNDO_MENU";
  /**
   * "{0}の作成" with "table" gives "tableの作成": the argument comes first in the sentence yet is still
   * {0}.
   */
  public static final String PALETTE_CREATE_TITLE =
        "PALETTE.CREATE_TITLE";
  public static final String PALETTE_ELEMENT_ERROR =
        "PALETTE.ELEMENT_ERROR";
  public static final String PALETTE_NAMESPACE_ERROR =
        "PALETTE.NAMESPACE_ERROR";
  public static final String PALETTE_REQUIRED_ERROR =
        "PALETTE.REQUIRED_ERROR";
  /**
   * With "a", "b", "a" this gives "<a>を要素<b>に挿入した場合、XMLは無効になります。" followed by a new line and
   * "<a>を挿入しますか。". The three arguments keep the same order as in the other bundles.
   */
  public static final String PALETTE_INVALID_LOCATION =
        "PALETTE.INVALID_LOCATION";
  public static final String PALETTE_MAYBE_INVALID_LOCATION =
        "PALETTE.MAYBE_INVALID_LOCATION";
  public static final String PALETTE_INVALID_LOCATION_NO_PARENT =
        "PALETTE.INVALID_LOCATION_NO_PARENT";
  /**
   * Like the other NO_PARENT entries, this takes two arguments, and the question's placeholder is
   * {1}.
   */
  public static final String PALETTE_MAYBE_INVALID_LOCATION_NO_PARENT =
        "PALETTE.MAYBE_INVALID_LOCATION_NO_PARENT";
  public static final String PALETTE_NO_SCHEMAS_ERROR =
        "PALETTE.NO_SCHEMAS_ERROR";
  public static final String PALETTE_ERROR_TITLE =
        "PALETTE.ERROR_TITLE";
  public static final String PALETTE_ADD_ELEMENT_TITLE =
        "PALETTE.ADD_ELEMENT_TITLE";
  public static final String PALETTE_WIZARD_TITLE =
        "PALETTE.WIZARD_TITLE";
  public static final String PALETTE_TABLE_HEADER_ATTRIBUTE =
        "PALETTE.TABLE_HEADER_ATTRIBUTE";
  public static final String PALETTE_TABLE_HEADER_VALUE =
        "PALETTE.TABLE_HEADER_VALUE";
  public static final String PALETTE_WIZARD_LABEL =
        "PALETTE.WIZARD_LABEL";
  public static final String PALETTE_IMAGE_FILTER =
        "PALETTE.IMAGE_FILTER";
  public static final String PALETTE_CHOOSE_TITLE =
        "PALETTE.CHOOSE_TITLE";
  public static final String PALETTE_REGISTERED_SCHEMAS =
        "PALETTE.REGISTERED_SCHEMAS";
  public static final String PALETTE_ADD_ELEMENT =
        "PALETTE.ADD_ELEMENT";
  public static final String PALETTE_ICON_LABEL =
        "PALETTE.ICON_LABEL";
  public static final String PALETTE_PREVIEW_LABEL =
        "PALETTE.PREVIEW_LABEL";
  public static final String PALETTE_USE_DEFAULT_LABEL =
        "PALETTE.USE_DEFAULT_LABEL";
  public static final String PALETTE_SELECT_ICON_LABEL =
        "PALETTE.SELECT_ICON_LABEL";
  public static final String PALETTE_NO_NAMESPACE =
        "PALETTE.NO_NAMESPACE";

}
