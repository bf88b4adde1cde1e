package oracle.bali.xml.addin.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Japanese bundle for the XML-document-from-schema wizard. ResourceBundle.getBundle picks it by
 * its "_ja" name suffix for a Japanese locale. It is a ListResourceBundle, so its keys and values
 * sit in the static contents table below. Lookups for a key absent from this table fall through to
 * any parent bundle in the getBundle chain rather than failing here.
 */
public class SchemaBasedWizardBundle_ja extends ListResourceBundle
{
  /**
   * Each row must be a pair: a non-null String key first, then its value. ListResourceBundle reads
   * this table once, the first time a key is looked up, and builds its lookup map from it. Changes
   * made to the array after that first lookup are not seen by the bundle.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Any caller that writes into it changes
    // the rows for every instance of this class.
    return contents;
  }

  /**
   * Key strings must match the public constants declared after this table character for character.
   * Callers look values up through those constants, so a key renamed on one side only is never
   * found in this bundle. Each key appears once. Labels keep an ASCII letter after "&" inside
   * parentheses, as in "(&X)", which the caller reads as the label's mnemonic. In
   * SCHEMAWIZ.DEFAULT_ENCODING the "{0}" slot is filled by the caller with the encoding name, so
   * it must stay in the translated text. A "\n\n" inside a value is a real blank line in the
   * displayed text.
   */
  static final Object[][] contents =
  {
    // #1: Title for the wizard.
    { "SCHEMAWIZ.TITLE",
      "XMLスキーマからXMLドキュメント作成"},

    // Description for the finished dlg page
    { "SCHEMAWIZ.FINISH_TEXT",
      "「終了」をクリックすると、新しいXMLドキュメントがプロジェクトに追加されます。"},

    // Required string for the wizard buttonbar
    { "SCHEMAWIZ.FINISH",
      "終了"},

    //#2: Finish page heading label
    { "SCHEMAWIZ.FINISH_TITLE",
      "XMLドキュメントの記述が終了しました。"},

    // #3: Description of the wizard
    { "SCHEMAWIZ.WIZARD_DESC",
      "このウィザードでは、新規のXMLドキュメントをXMLスキーマに基づいて作成できます。\n\n「次へ」をクリックして続行します。"},

    /* #4: A window of text to display when the wizard first appears.
     * Give this you best prose writing effort */
    { "SCHEMAWIZ.WELCOME_TEXT",
      "XMLスキーマからXMLドキュメント作成ウィザードへようこそ"},

    /* #5: Short label for the wizard (2 words or less) displayed in left hand
     * corner of the dialog above the wizard list */
    { "SCHEMAWIZ.SHORT_LABEL",
      "XMLスキーマからXMLドキュメント"},


    /* Welcome page title */
    { "SCHEMAWIZ.WELCOME",
      "ようこそ"},

    /* #6: Long label for the wizard (1 sentence or less) displayed in left
     * hand corner of the dialog above the wizard list */
    { "SCHEMAWIZ.LONG_LABEL", "XMLスキーマからXMLドキュメント作成ウィザードを開き、XMLファイルを生成するためのXMLスキーマを選択します。\n\nこのオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトまたはプロジェクト内のファイルを選択する必要があります。" },

    /* #7: File page title */
    { "SCHEMAWIZ.FILE_TITLE",
      "ファイルの場所" },

    /* #8: Description of creation of new files */
    { "SCHEMAWIZ.FILE_CREATION_DESC",
      "作成するファイルを選択します。"},

    /* #9: Label for xml output file name */
    { "SCHEMAWIZ.XML_FILE",
      "XMLファイル(&X):"},

    /* #10: Label for xml output file directory */
    { "SCHEMAWIZ.XML_DIRECTORY",
      "ディレクトリ(&D):"},

    /* #11: label for browse button for destination XML files */
    { "SCHEMAWIZ.BROWSE",
      "参照(&R)..."},

    /* #12: label for browse button for destination XML files */
    { "SCHEMAWIZ.BROWSE_2",
      "参照(&W)..."},

    /* #13: Description of schema selection page */
    { "SCHEMAWIZ.SELECT_SCHEMA_DESC",
      "使用するスキーマを選択するか、JDeveloperプリファレンスによってすでに登録されたスキーマの中から1つを選ぶことができます。"},

    /* #14: Label for select schema dialog for location path or file */
    { "SCHEMAWIZ.SCHEMA_LOCATION",
      "スキーマの場所(&C):"},

    /* #15: Label for choice of using preferences registered schema(s) */
    { "SCHEMAWIZ.USE_PREREG",
      "登録済のスキーマの使用(&G)"},

    /* #16: Label for choice of using file system schema(s) */
    { "SCHEMAWIZ.USE_FS",
      "ファイル・システム・スキーマの使用(&F)"},

    /* Customizer title */
    { "SCHEMAWIZ.CUSTOMIZER_TITLE",
      "オプション"},

    /* #17: Customizer instructions */
    { "SCHEMAWIZ.CUSTOMIZER_INSTR",
      "インスタンス・ドキュメントの作成中に使用する最上位のネームスペースと開始ルート要素を選択します。他のオプションを変更して、インスタンス・ドキュメントがどう作成されるかを変更できます。"},

    /* #18: Target namespace label */
    { "SCHEMAWIZ.TARGET_NAMESPACE",
      "ターゲット・ネームスペース(&T):"},

    /* #19: Root element: label */
    { "SCHEMAWIZ.ROOT_ELEMENT",
      "ルート要素(&R):"},

    /* #20: Depth: label */
    { "SCHEMAWIZ.DEPTH",
      "深さ(&D):"},

    /* #20:A check box for selecting mandatory elements ("Generate mandatory elements only") */
    { "SCHEMAWIZ.GENERATE_REQUIRED",
      "必須要素のみを生成(&G)"},

    /* #21: Error strings for file name errors (file or directory not
     * writeable) Title of dialog for error */
    { "SCHEMAWIZ.ERROR_FILENAME",
      "ファイル名のエラー"},

    /* #21: Error label */
    { "SCHEMAWIZ.ERROR_FILENAME_DESC",
      "ファイル名またはディレクトリが無効です。"},

    /* #22: Indicates that the xml file named already exists */
    { "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS",
      "ファイル名はすでに存在します"},

    /* #23: Thrown from replacement dialog if security exception thrown */
    { "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION",
      "セキュリティ例外のために上書きできません"},

    /* #24: Cannot replace error when delete of original file fails at some
     * point */
    { "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED",
      "ファイルを削除できないために上書きできません"},

    /* #25: Schema load error */
    { "SCHEMAWIZ.ERROR_SCHEMA",
      "スキーマのロード・エラー"},

    /* #26: Schema location error */
    { "SCHEMAWIZ.ERROR_SCHEMA_LOC",
      "スキーマの場所のエラー"},

    /* #27: Schema file does not exist error */
    { "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST",
      "スキーマ・ファイルは存在しません。 "},

    /* Report to user that the schema is invalid */
    { "SCHEMAWIZ.ERROR_SCHEMA_INVALID",
      "スキーマが無効です。"},

    /* Report to user that the schema filename is invalid */
    { "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID",
      "ファイル名は無効であるか、または存在しません。"},

    /* Report to user that a built-in schema is invalid */
    { "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID",
      "組込み構文をロードできませんでした。"},

    // #28: Label for schema file extension
    { "SCHEMAWIZ.FILE_EXTENSION",
      "スキーマ・ファイル(*.xsd)"},

    // #28: Encoding label "Encoding:"
    { "SCHEMAWIZ.ENCODING",
      "エンコーディング:"},

    // #29: Combo box text for default encoding selection
    { "SCHEMAWIZ.DEFAULT_ENCODING",
      "JDeveloperデフォルト・エンコーディング({0}) (&J)"},

    // #30 Dialog title for unable to create error indicator
    { "SCHEMAWIZ.ERROR_CREATING_TITLE",
      "XMLスキーマからXMLドキュメント作成が中止されました"},

    // #31 Dialog text for unable to create error indicator
    { "SCHEMAWIZ.ERROR_CREATING_MESSAGE",
      "XMLスキーマからXMLドキュメント作成は正常に完了しませんでした。ソース・スキーマが有効であり、出力ディレクトリへの書込み権限を持っていることを確認してください。"},

    // #32 Dialog title for schema loading errors while navigating wizard
    { "SCHEMAWIZ.ERROR_LOADING_TITLE",
      "XMLスキーマからのドキュメント作成エラー"},

    // #33 Ignore errors and continue wizard check box
    { "SCHEMAWIZ.IGNORE_ERROR",
      "エラーを無視し、XMLスキーマからのドキュメントの作成を続行(&I)"},

    // #34 Edit xml check box "Skip Generation and Open Schema with JDeveloper"
    { "SCHEMAWIZ.EDIT_FILE",
      "ドキュメントの作成をスキップし、JDeveloperを使用してスキーマを開く(&S)"},

    // XML output file dialog title
    { "SCHEMAWIZ.XML_FILE_TITLE", "XMLファイル"}
  };

  /**
   * Key-name constants for callers, one per row of contents. Each name is its key with the dot
   * turned into an underscore: SCHEMAWIZ_FILE_TITLE holds "SCHEMAWIZ.FILE_TITLE". The table above
   * uses plain literals, not these constants. Declaring them after it therefore has no effect on
   * initialization order. Because each is a static final String set from a literal, it is a
   * compile-time constant that the compiler copies into calling classes. Changing a value here
   * without recompiling those callers leaves them using the old key. This first one is the wizard
   * title key.
   */
  public static final String SCHEMAWIZ_TITLE = "SCHEMAWIZ.TITLE";

  // Description for the finished dlg page
  public static final String SCHEMAWIZ_FINISH_TEXT = "SCHEMAWIZ.FINISH_TEXT";

  // Required string for the wizard buttonbar
  public static final String SCHEMAWIZ_FINISH = "SCHEMAWIZ.FINISH";

  //#2: Finish page heading label
  public static final String SCHEMAWIZ_FINISH_TITLE = "SCHEMAWIZ.FINISH_TITLE";

  // #3: Description of the wizard
  public static final String SCHEMAWIZ_WIZARD_DESC = "SCHEMAWIZ.WIZARD_DESC";

  /* #4: A window of text to display when the wizard first appears.  Give this
   * you best prose writing effort */
  public static final String SCHEMAWIZ_WELCOME_TEXT = "SCHEMAWIZ.WELCOME_TEXT";

  /* #5: Short label for the wizard (2 words or less) displayed in left hand
   * corner of the dialog above the wizard list */
  public static final String SCHEMAWIZ_SHORT_LABEL = "SCHEMAWIZ.SHORT_LABEL";


  /* Welcome page title */
  public static final String SCHEMAWIZ_WELCOME = "SCHEMAWIZ.WELCOME";

  /* #6: Long label for the wizard (1 sentence or less) displayed in left hand
   * corner of the dialog above the wizard list */
  public static final String SCHEMAWIZ_LONG_LABEL = "SCHEMAWIZ.LONG_LABEL";

  /* #7: File page title */
  public static final String SCHEMAWIZ_FILE_TITLE = "SCHEMAWIZ.FILE_TITLE";

  /* #8: Description of creation of new files */
  public static final String SCHEMAWIZ_FILE_CREATION_DESC =
    "SCHEMAWIZ.FILE_CREATION_DESC";

  /* #9: Label for xml output file name */
  public static final String SCHEMAWIZ_XML_FILE = "SCHEMAWIZ.XML_FILE";

  /* #10: Label for xml output file directory */
  public static final String SCHEMAWIZ_XML_DIRECTORY = "SCHEMAWIZ.XML_DIRECTORY";

  /* #11: label for browse button for destination XML files */
  public static final String SCHEMAWIZ_BROWSE = "SCHEMAWIZ.BROWSE";

  /* #12: label for browse button for destination XML files */
  public static final String SCHEMAWIZ_BROWSE_2 = "SCHEMAWIZ.BROWSE_2";

  /* #13: Description of schema selection page */
  public static final String SCHEMAWIZ_SELECT_SCHEMA_DESC =
    "SCHEMAWIZ.SELECT_SCHEMA_DESC";

  /* #14: Label for select schema dialog for location path or file */
  public static final String SCHEMAWIZ_SCHEMA_LOCATION =
    "SCHEMAWIZ.SCHEMA_LOCATION";

  /* #15: Label for choice of using preferences registered schema(s) */
  public static final String SCHEMAWIZ_USE_PREREG = "SCHEMAWIZ.USE_PREREG";

  /* #16: Label for choice of using file system schema(s) */
  public static final String SCHEMAWIZ_USE_FS = "SCHEMAWIZ.USE_FS";

  /* Customizer title */
  public static final String SCHEMAWIZ_CUSTOMIZER_TITLE =
    "SCHEMAWIZ.CUSTOMIZER_TITLE";

  /* #17: Customizer instructions */
  public static final String SCHEMAWIZ_CUSTOMIZER_INSTR =
    "SCHEMAWIZ.CUSTOMIZER_INSTR";

  /* #18: Target namespace label */
  public static final String SCHEMAWIZ_TARGET_NAMESPACE =
    "SCHEMAWIZ.TARGET_NAMESPACE";

  /* #19: Root element: label */
  public static final String SCHEMAWIZ_ROOT_ELEMENT = "SCHEMAWIZ.ROOT_ELEMENT";

  /* #20: Depth: label */
  public static final String SCHEMAWIZ_DEPTH = "SCHEMAWIZ.DEPTH";

  /* #20: A check box for selecting mandatory elements ("Generate mandatory
   * elements only") */
  public static final String SCHEMAWIZ_GENERATE_REQUIRED =
    "SCHEMAWIZ.GENERATE_REQUIRED";

  /* #21: Error strings for file name errors (file or directory not writeable)
   * Title of dialog for error */
  public static final String SCHEMAWIZ_ERROR_FILENAME =
    "SCHEMAWIZ.ERROR_FILENAME";

  /* Error label */
  public static final String SCHEMAWIZ_ERROR_FILENAME_DESC =
    "SCHEMAWIZ.ERROR_FILENAME_DESC";

  /* #22: Indicates that the xml file named already exists */
  public static final String SCHEMAWIZ_ERROR_FILENAME_ALREADY_EXISTS =
    "SCHEMAWIZ.ERROR_FILENAME_ALREADY_EXISTS";

  /* #23: Thrown from replacement dialog if security exception thrown */
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_SECURITY_EXCEPTION =
    "SCHEMAWIZ.ERROR_CANT_REPLACE_SECURITY_EXCEPTION";

  /* #24: Cannot replace error when delete of original file fails at some point */
  public static final String SCHEMAWIZ_ERROR_CANT_REPLACE_DELETE_FAILED =
    "SCHEMAWIZ.ERROR_CANT_REPLACE_DELETE_FAILED";

  /* #25: Schema load error */
  public static final String SCHEMAWIZ_ERROR_SCHEMA =
    "SCHEMAWIZ.ERROR_SCHEMA";

  /* #26: Schema location error */
  public static final String SCHEMAWIZ_ERROR_SCHEMA_LOC =
    "SCHEMAWIZ.ERROR_SCHEMA_LOC";

  /* #27: Schema file does not exist error */
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILE_NO_EXIST =
    "SCHEMAWIZ.ERROR_SCHEMA_FILE_NO_EXIST";

  /* #27:Schema is not valid */
  public static final String SCHEMAWIZ_ERROR_SCHEMA_INVALID =
    "SCHEMAWIZ.ERROR_SCHEMA_INVALID";

  /* #27:Report to user that the file name is invalid or does not exist */
  public static final String SCHEMAWIZ_ERROR_SCHEMA_FILENAME_INVALID =
    "SCHEMAWIZ.ERROR_SCHEMA_FILENAME_INVALID";

  /** Report to user that a built-in schema is invalid   */
  public static final String SCHEMAWIZ_ERROR_SCHEMA_BUILT_IN_INVALID =
    "SCHEMAWIZ.ERROR_SCHEMA_BUILT_IN_INVALID";


  /* #28: Label for schema file extension */
  public static final String SCHEMAWIZ_FILE_EXTENSION =
    "SCHEMAWIZ.FILE_EXTENSION";

  /* #28: Encoding label "Encoding:" */
  public static final String SCHEMAWIZ_ENCODING = "SCHEMAWIZ.ENCODING";

  /* #29: Combo box text for default encoding selection */
  public static final String SCHEMAWIZ_DEFAULT_ENCODING =
    "SCHEMAWIZ.DEFAULT_ENCODING";

  /* #30 Dialog title for unable to create error indicator */
  public static final String SCHEMAWIZ_ERROR_CREATING_TITLE =
    "SCHEMAWIZ.ERROR_CREATING_TITLE";

  /* #31 Dialog text for unable to create error indicator */
  public static final String SCHEMAWIZ_ERROR_CREATING_MESSAGE =
    "SCHEMAWIZ.ERROR_CREATING_MESSAGE";

  /* #32 Dialog title for schema loading errors while navigating wizard */
  public static final String SCHEMAWIZ_ERROR_LOADING_TITLE =
    "SCHEMAWIZ.ERROR_LOADING_TITLE";

  /* #33 Ignore errors and continue wizard check box */
  public static final String SCHEMAWIZ_IGNORE_ERROR =
    "SCHEMAWIZ.IGNORE_ERROR";

  /* #34 Edit xml check box "Skip Generation and Open Schema with JDeveloper" */
  public static final String SCHEMAWIZ_EDIT_FILE =
    "SCHEMAWIZ.EDIT_FILE";

  // XML output file dialog title
  public static final String SCHEMAWIZ_XML_FILE_TITLE =
    "SCHEMAWIZ.XML_FILE_TITLE";
}
