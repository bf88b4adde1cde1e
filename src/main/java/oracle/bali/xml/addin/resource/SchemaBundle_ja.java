/*
 * Supplies Japanese text for a set of XML schema and XML editing messages through the standard
 * ResourceBundle lookup. The contents array pairs each key with its localized string, and
 * getContents hands that array to ListResourceBundle. The public constants give callers the exact
 * key strings to pass to getString. Because the class name ends in _ja, ResourceBundle.getBundle
 * picks it for Japanese locales when asked for the SchemaBundle base name in this package.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * Keys missing from this table fall through to the parent bundle, which getBundle links in when a
 * base SchemaBundle exists. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
public class SchemaBundle_ja extends ListResourceBundle {
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it to build its
   * key map on the first lookup, so the returned rows must stay in {key, value} form.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {key, value} pair, and every key here appears once. ListResourceBundle throws
   * NullPointerException if a key or value is null while it builds its lookup. Placeholders such
   * as {0} stay literal until a caller formats the string, and \n is a real newline in the
   * returned value.
   */
  static final Object[][] contents = 
    {
      {"SCHEMAADDIN.INVALID_URL", "有効なURLまたはファイル名を入力してください"},
      {"SCHEMAADDIN.SETTING_NAME", "XMLスキーマ"},
      {"SCHEMAADDIN.EXT_DESCRIPTION", "{0}ファイル"},
      {"SCHEMAADDIN.OPTIONS_JDEV_LABEL", "システムXML編集スキーマ(&Y):"},
      {"SCHEMAADDIN.OPTIONS_USER_LABEL", "ユーザーXML編集スキーマ(&U):"},
      {"SCHEMAADDIN.ADD_LABEL", "追加(&A)..."},
      {"SCHEMAADDIN.REMOVE_LABEL", "削除(&R)"},
      {"SCHEMAADDIN.EXTENSION_HEADER", "拡張子"},
      {"SCHEMAADDIN.LOCATION_HEADER", "場所"},
      {"SCHEMAADDIN.ADD_SCHEMA_TITLE", "ファイル・タイプに対するスキーマの登録"},
      {"SCHEMAADDIN.ADD_SCHEMA_LABEL", 
       "ファイル・システムもしくはURLからスキーマを追加(&A):"},
      {"SCHEMAADDIN.ADD_SCHEMA_BROWSE", "参照(&B)..."},
      {"SCHEMAADDIN.ADD_SCHEMA_EXTLABEL", 
       "ファイル・タイプに対する拡張機能(&E):"},
      {"SCHEMAADDIN.ERROR_LOADING_MSG", 
       "スキーマの検証中に以下のエラーが発生しました(&E):"},
      {"SCHEMAADDIN.ERROR_LOADING_TITLE", "スキーマ・エラーの追加"},
      {"SCHEMAADDIN.UNLOAD_LABEL", 
       "ローカル・スキーマ・キャッシュのクリア(&C)"},
      {"SCHEMAADDIN.ERROR_NO_NAMESPACE", 
       "スキーマ要素のtargetNamespace属性を指定する必要があります。\nXMLスキーマが{0}で開き、修正できます。"},
      {"SCHEMAADDIN.IGNORE_ERROR", "エラーを無視し、登録を続行(&I) "},
      {"SCHEMAADDIN.EDIT_FILE", "登録をスキップし、{0}で開く(&S)"},
      {"SCHEMAADDIN.EDIT_LABEL", "編集(&E)..."},
      {"SCHEMAADDIN.EDIT_SCHEMA_TITLE", 
       "ファイル・タイプに対するスキーマの編集"},
      {"SCHEMAADDIN.EDIT_SCHEMA_LABEL", 
       "以前にファイル・システムまたはURLから登録されたスキーマを編集します(&D):"},
      {"SCHEMAADDIN.ERROR_EDITING_TITLE", "スキーマ・エラーの編集"},
      {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL", 
       "リモート・スキーマを常にロード(&R)"},
      {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL", 
       "使用環境でロード・パフォーマンスの心配がない場合にのみお薦めします。 "},
      {"SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP", 
       "このシステム・プロパティは、起動時にユーザーがコマンドライン・オプションを使用して指定したことにより、無効になっています。"},
      {"SCHEMAADDIN.ADD_SCHEMA_TIP", 
       "ファイル・タイプに対するスキーマの登録"},
      {"SCHEMAADDIN.EDIT_SCHEMA_TIP", 
       "ファイル・タイプに対するスキーマの編集"},
      {"SCHEMAADDIN.REMOVE_SCHEMA_TIP", 
       "ファイル・タイプに対するスキーマの削除"},
      {"SCHEMAADDIN.IOERROR", 
       "{0}は\"{1}\"にアクセスできませんでした。別のURLを入力してください。"},
      {"SCHEMAADDIN.EDITERROR", "{0}は\"{1}\"を編集のために開くことができませんでした。"},
      {"SCHEMAWIZ.SHORT_LABEL", "XMLスキーマからXMLドキュメント"},
      {"SCHEMAWIZ.LONG_LABEL", 
       "XMLスキーマからXMLドキュメント作成ウィザードを開き、XMLファイルを生成するためのXMLスキーマを選択します。\n\nこのオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトまたはプロジェクト内のファイルを選択する必要があります。"},
      {"XMLADDIN.OPTIONS_NAME", "XML"},
      {"XMLADDIN.XML_DOCUMENT", "XMLドキュメント"},
      {"METADATA_EDITOR_DOCUMENTINFO", "XMLエディタ・フレームワーク・メタデータ "},
      {"XML_TECH", "XML"},
      {"XML_TECH_DESC", 
       "Extensible Markup Language (XML)はアプリケーション・ロジックに依存しないデータを記述および構築するための構文を備えており、Webベースのテクノロジで幅広く使用されています。"},
      {"CONTEXTMENU.GENERATE", "生成(&G)"},
      {"CONTEXTMENU.GENERATE_XMLDOC", "XMLドキュメント..."}
    };
  /**
   * Each constant holds exactly the key used in contents; the field name swaps dots for
   * underscores. For example, getString(SCHEMAADDIN_INVALID_URL) looks up
   * "SCHEMAADDIN.INVALID_URL" and returns the first row's value. These are compile-time constants,
   * so callers get the string copied in when they compile and must be recompiled if it changes.
   */
  public static final String SCHEMAADDIN_INVALID_URL = 
    "SCHEMAADDIN.INVALID_URL";
  public static final String SCHEMAADDIN_SETTING_NAME = 
    "SCHEMAADDIN.SETTING_NAME";
  public static final String SCHEMAADDIN_EXT_DESCRIPTION = 
    "SCHEMAADDIN.EXT_DESCRIPTION";
  public static final String SCHEMAADDIN_OPTIONS_JDEV_LABEL = 
    "SCHEMAADDIN.OPTIONS_JDEV_LABEL";
  public static final String SCHEMAADDIN_OPTIONS_USER_LABEL = 
    "SCHEMAADDIN.OPTIONS_USER_LABEL";
  public static final String SCHEMAADDIN_ADD_LABEL = 
    "SCHEMAADDIN.ADD_LABEL";
  public static final String SCHEMAADDIN_REMOVE_LABEL = 
    "SCHEMAADDIN.REMOVE_LABEL";
  public static final String SCHEMAADDIN_EXTENSION_HEADER = 
    "SCHEMAADDIN.EXTENSION_HEADER";
  public static final String SCHEMAADDIN_LOCATION_HEADER = 
    "SCHEMAADDIN.LOCATION_HEADER";
  public static final String SCHEMAADDIN_ADD_SCHEMA_TITLE = 
    "SCHEMAADDIN.ADD_SCHEMA_TITLE";
  public static final String SCHEMAADDIN_ADD_SCHEMA_LABEL = 
    "SCHEMAADDIN.ADD_SCHEMA_LABEL";
  public static final String SCHEMAADDIN_ADD_SCHEMA_BROWSE = 
    "SCHEMAADDIN.ADD_SCHEMA_BROWSE";
  public static final String SCHEMAADDIN_ADD_SCHEMA_EXTLABEL = 
    "SCHEMAADDIN.ADD_SCHEMA_EXTLABEL";
  public static final String SCHEMAADDIN_ERROR_LOADING_MSG = 
    "SCHEMAADDIN.ERROR_LOADING_MSG";
  public static final String SCHEMAADDIN_ERROR_LOADING_TITLE = 
    "SCHEMAADDIN.ERROR_LOADING_TITLE";
  public static final String SCHEMAADDIN_UNLOAD_LABEL = 
    "SCHEMAADDIN.UNLOAD_LABEL";
  public static final String SCHEMAADDIN_ERROR_NO_NAMESPACE = 
    "SCHEMAADDIN.ERROR_NO_NAMESPACE";
  public static final String SCHEMAADDIN_IGNORE_ERROR = 
    "SCHEMAADDIN.IGNORE_ERROR";
  public static final String SCHEMAADDIN_EDIT_FILE = 
    "SCHEMAADDIN.EDIT_FILE";
  public static final String SCHEMAADDIN_EDIT_LABEL = 
    "SCHEMAADDIN.EDIT_LABEL";
  /**
   * EDIT_SCHEMA_TITLE and EDIT_SCHEMA_TIP, like the ADD_SCHEMA pair, map to identical Japanese
   * text but stay separate keys, so either can be reworded alone.
   */
  public static final String SCHEMAADDIN_EDIT_SCHEMA_TITLE = 
    "SCHEMAADDIN.EDIT_SCHEMA_TITLE";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_LABEL = 
    "SCHEMAADDIN.EDIT_SCHEMA_LABEL";
  public static final String SCHEMAADDIN_ERROR_EDITING_TITLE = 
    "SCHEMAADDIN.ERROR_EDITING_TITLE";
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_LABEL = 
    "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_LABEL";
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL = 
    "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_RECOMMENDATION_LABEL";
  public static final String SCHEMAADDIN_CHECKBOX_REMOTE_SCHEMAS_TOOLTIP = 
    "SCHEMAADDIN.CHECKBOX_REMOTE_SCHEMAS_TOOLTIP";
  public static final String SCHEMAADDIN_ADD_SCHEMA_TIP = 
    "SCHEMAADDIN.ADD_SCHEMA_TIP";
  public static final String SCHEMAADDIN_EDIT_SCHEMA_TIP = 
    "SCHEMAADDIN.EDIT_SCHEMA_TIP";
  public static final String SCHEMAADDIN_REMOVE_SCHEMA_TIP = 
    "SCHEMAADDIN.REMOVE_SCHEMA_TIP";
  /**
   * Its value uses both {0} and {1}, with {1} inside escaped double quotes. If it is formatted
   * with java.text.MessageFormat and only one argument is passed, the text "{1}" is left in the
   * message.
   */
  public static final String SCHEMAADDIN_IOERROR = 
    "SCHEMAADDIN.IOERROR";
  public static final String SCHEMAADDIN_EDITERROR = 
    "SCHEMAADDIN.EDITERROR";
  public static final String SCHEMAWIZ_SHORT_LABEL = 
    "SCHEMAWIZ.SHORT_LABEL";
  public static final String SCHEMAWIZ_LONG_LABEL = 
    "SCHEMAWIZ.LONG_LABEL";
  public static final String XMLADDIN_OPTIONS_NAME = 
    "XMLADDIN.OPTIONS_NAME";
  public static final String XMLADDIN_XML_DOCUMENT = "XMLADDIN.XML_DOCUMENT";
  /**
   * METADATA_EDITOR_DOCUMENTINFO, XML_TECH and XML_TECH_DESC have no dotted prefix, so each
   * constant's name and value are the same string.
   */
  public static final String METADATA_EDITOR_DOCUMENTINFO = 
    "METADATA_EDITOR_DOCUMENTINFO";
  public static final String XML_TECH = "XML_TECH";
  public static final String XML_TECH_DESC = "XML_TECH_DESC";
  public static final String CONTEXTMENU_GENERATE = 
    "CONTEXTMENU.GENERATE";
  /**
   * The constants follow the rows of contents one for one and in the same order, so adding a
   * message means adding both a row and a constant.
   */
  public static final String CONTEXTMENU_GENERATE_XMLDOC = 
    "CONTEXTMENU.GENERATE_XMLDOC";
}
