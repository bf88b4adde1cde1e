/*
 * Supplies the Traditional Chinese (Taiwan) text for the XML editor add-in as key/value pairs
 * through the standard ListResourceBundle mechanism. Callers look up a string by one of the key
 * constants at the bottom, and the base class finds the text in the contents table. Several values
 * are MessageFormat patterns with numbered placeholders that the caller fills in at format time.
 */
package oracle.bali.xml.addin.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class over the base bundle when the requested locale is
 * zh_TW, because of the _zh_TW suffix on the class name; any key missing here is looked up in the
 * parent bundle instead.
 */
public class XMLAddinBundle_zh_TW extends ListResourceBundle {
    /**
     * Returns the shared static table itself, not a copy, so callers must not modify it. The base
     * class reads it when it builds its key lookup.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a {key, value} pair, and ListResourceBundle requires both to be non-null. Values
     * containing {n} are filled in by MessageFormat, for example ERROR_OCCURED with 12, 5 and a
     * message gives 錯誤(12,5): message. A row whose key is misspelled is never matched, and a
     * lookup for a key that is absent from every bundle in the chain throws
     * MissingResourceException.
     */
    static final Object[][] contents = {
    {"XMLEDITOR.NAME", "來源(&S)"},
    {"XMLADDIN.PROJECT", "專案: {0}"},
    {"XMLADDIN.CHECKING", "正在檢查 {0}\n"},
    {"XMLADDIN.XML_STRUCTURE", "來源"},
    {"XMLADDIN.ERROR_OCCURED", "錯誤({0,number,integer},{1,number,integer}): {2}"},
    {"XMLADDIN.WARNING_OCCURED", "警告({0,number,integer},{1,number,integer}): {2}"},
    {"XMLADDIN.CHECK_SYNTAX_MESSAGE", "正在檢查 XML 語法...\n"},
    {"XMLADDIN.CHECK_SYNTAX_PAGE", "XML 語法錯誤"},
    {"XMLADDIN.CHECK_SYNTAX_ERRORS", "檢查 XML 語法: {0,number,integer} 個錯誤, {1,number,integer} 個警告.\n"},
    {"XMLADDIN.CHECK_SYNTAX_NO_ERRORS", "檢查 XML 語法: 0 個錯誤, 0 個警告.\n"},
    {"XMLADDIN.CHECK_SYNTAX", "檢查 XML 語法(&C)"},
    {"XMLADDIN.OPTIONS_END_TAG", "完成結束標記(&E)"},
    {"XMLADDIN.OPTIONS_REQUIRED", "插入必要的屬性(&R)"},
    {"XMLADDIN.OPTIONS_SMART_INDENT", "智慧縮排(&I)"},
    {"XMLADDIN.OPTIONS_NAME", "XML"},
    {"XMLADDIN.OPTIONS_NAME_J2EE", "XML 和 JSP/HTML"},
    {"XMLADDIN.EXPLORER_ERROR", "錯誤"},
    {"XMLADDIN.XSDWIZARD.TITLE", "XML 綱要檔案"},
    {"XMLADDIN.XSDWIZARD.TYPE", "xsd 檔案"},
    {"XMLADDIN.XSDWIZARD.BASE_NAME", "未命名"},
    {"XMLADDIN.XSDWIZARD.EXAMPLE", "exampleElement"},
    {"XMLADDIN.XSDWIZARD.EXAMPLE_DOC", "範例元素"},
    {"XMLADDIN.XML_FILTER", "XML 檔案"},
    {"XMLADDIN.PRETTY_PRINT_MENU", "重新格式化(&R)"},
    {"XMLADDIN.PRETTY_PRINT_UNDO", "重新格式化"},
    {"XMLADDIN.VALIDATE_XML", "驗證 XML(&V)"},
    {"XMLADDIN.VALIDATE_XML_PAGE", "XML 驗證錯誤"},
    {"XMLADDIN.VALIDATE_XML_MESSAGE", "正在驗證 XML...\n"},
    {"XMLADDIN.VALIDATING", "正在驗證 {0}\n"},
    {"XMLADDIN.VALIDATE_NO_ERRORS", "驗證 XML: 0 個錯誤, 0 個警告.\n"},
    {"XMLADDIN.VALIDATE_ERRORS", "驗證 XML: {0,number,integer} 個錯誤, {1,number,integer} 個警告.\n"},
    {"XMLADDIN.LOCATE_IN_STRUCTURE", "在結構中尋找(&S)"},
    {"XMLADDIN.INSPECTOR_OPTIONAL", "選擇性"},
    {"XMLADDIN.INSPECTOR_REQUIRED", "必要"},
    {"XMLADDIN.XML_DOCUMENT", "XML 文件"},
    {"XMLADDIN.SHOW_ERRORS", "在 XML 頁面顯示錯誤(&S)"},
    {"XMLADDIN.CONFIG_ERROR", "執行下列工作時發生錯誤: {0}"},
    {"XMLEXPLORER.ACCESSIBLE_NAME", "{0} - XML 結構"},
    {"XML_GROUP_NAME", "XML 開發"},
    {"XML_GROUP_DESCRIPTION", "使用「XML 編輯器」開發與部署 XML 檔案."},
    {"XMLADDIN.INSPECTOR_TAG_NONE", "<無>"},
    {"XMLADDIN.CHANGE_ENCODING", "將編碼變更為 {0}"},
    {"JDEVUTILS.CONFIG_TASK_FOR_NAMESPACE", "命名空間 {0} 的組態工作"},
    {"XMLADDIN.CHECK_SYNTAX_ON_MAKE", "製作時檢查 XML 語法(&C)"},
    {"XMLADDIN.PASTE_SPECIAL", "選擇性貼上..."},
    {"XML_TECH", "XML"},
    {"XML_TECH_DESC", "可延伸標記語言 (XML) 提供描述和建構獨立於應用程式邏輯之資料的語法, 並且廣泛應用於 Web 技術中."}
    };

    /**
     * Each constant repeats a key from the table character for character, so code can refer to
     * keys without typing the literals; changing one side without the other breaks that lookup.
     */
    public static final String XMLEDITOR_NAME = "XMLEDITOR.NAME";
    public static final String XMLADDIN_PROJECT = "XMLADDIN.PROJECT";
    public static final String XMLADDIN_CHECKING = "XMLADDIN.CHECKING";
    public static final String XMLADDIN_XML_STRUCTURE = "XMLADDIN.XML_STRUCTURE";
    /**
     * Its pattern takes two integers and a message. The number,integer style formats 1234 as 1,234
     * in locales that group digits, so the parenthesised position can contain separators.
     */
    public static final String XMLADDIN_ERROR_OCCURED = "XMLADDIN.ERROR_OCCURED";
    public static final String XMLADDIN_WARNING_OCCURED = "XMLADDIN.WARNING_OCCURED";
    public static final String XMLADDIN_CHECK_SYNTAX_MESSAGE = "XMLADDIN.CHECK_SYNTAX_MESSAGE";
    public static final String XMLADDIN_CHECK_SYNTAX_PAGE = "XMLADDIN.CHECK_SYNTAX_PAGE";
    /**
     * Pairs with CHECK_SYNTAX_NO_ERRORS below: this pattern needs the error count as argument 0
     * and the warning count as argument 1, for example 3 and 1 gives 檢查 XML 語法: 3 個錯誤, 1 個警告.
     * followed by a newline.
     */
    public static final String XMLADDIN_CHECK_SYNTAX_ERRORS = "XMLADDIN.CHECK_SYNTAX_ERRORS";
    public static final String XMLADDIN_CHECK_SYNTAX_NO_ERRORS = "XMLADDIN.CHECK_SYNTAX_NO_ERRORS";
    public static final String XMLADDIN_CHECK_SYNTAX = "XMLADDIN.CHECK_SYNTAX";
    public static final String XMLADDIN_OPTIONS_END_TAG = "XMLADDIN.OPTIONS_END_TAG";
    public static final String XMLADDIN_OPTIONS_REQUIRED = "XMLADDIN.OPTIONS_REQUIRED";
    public static final String XMLADDIN_OPTIONS_SMART_INDENT = "XMLADDIN.OPTIONS_SMART_INDENT";
    public static final String XMLADDIN_OPTIONS_NAME = "XMLADDIN.OPTIONS_NAME";
    public static final String XMLADDIN_OPTIONS_NAME_J2EE = "XMLADDIN.OPTIONS_NAME_J2EE";
    public static final String XMLADDIN_EXPLORER_ERROR = "XMLADDIN.EXPLORER_ERROR";
    public static final String XMLADDIN_XSDWIZARD_TITLE = "XMLADDIN.XSDWIZARD.TITLE";
    public static final String XMLADDIN_XSDWIZARD_TYPE = "XMLADDIN.XSDWIZARD.TYPE";
    public static final String XMLADDIN_XSDWIZARD_BASE_NAME = "XMLADDIN.XSDWIZARD.BASE_NAME";
    public static final String XMLADDIN_XSDWIZARD_EXAMPLE = "XMLADDIN.XSDWIZARD.EXAMPLE";
    public static final String XMLADDIN_XSDWIZARD_EXAMPLE_DOC = "XMLADDIN.XSDWIZARD.EXAMPLE_DOC";
    public static final String XMLADDIN_XML_FILTER = "XMLADDIN.XML_FILTER";
    public static final String XMLADDIN_PRETTY_PRINT_MENU = "XMLADDIN.PRETTY_PRINT_MENU";
    public static final String XMLADDIN_PRETTY_PRINT_UNDO = "XMLADDIN.PRETTY_PRINT_UNDO";
    public static final String XMLADDIN_VALIDATE_XML = "XMLADDIN.VALIDATE_XML";
    public static final String XMLADDIN_VALIDATE_XML_PAGE = "XMLADDIN.VALIDATE_XML_PAGE";
    public static final String XMLADDIN_VALIDATE_XML_MESSAGE = "XMLADDIN.VALIDATE_XML_MESSAGE";
    public static final String XMLADDIN_VALIDATING = "XMLADDIN.VALIDATING";
    /**
     * Unlike VALIDATE_ERRORS, this entry has fixed zeros and no placeholders, so it needs no
     * format arguments.
     */
    public static final String XMLADDIN_VALIDATE_NO_ERRORS = "XMLADDIN.VALIDATE_NO_ERRORS";
    public static final String XMLADDIN_VALIDATE_ERRORS = "XMLADDIN.VALIDATE_ERRORS";
    public static final String XMLADDIN_LOCATE_IN_STRUCTURE = "XMLADDIN.LOCATE_IN_STRUCTURE";
    public static final String XMLADDIN_INSPECTOR_OPTIONAL = "XMLADDIN.INSPECTOR_OPTIONAL";
    public static final String XMLADDIN_INSPECTOR_REQUIRED = "XMLADDIN.INSPECTOR_REQUIRED";
    public static final String XMLADDIN_XML_DOCUMENT = "XMLADDIN.XML_DOCUMENT";
    public static final String XMLADDIN_SHOW_ERRORS = "XMLADDIN.SHOW_ERRORS";
    /**
     * The extra space before the equals sign has no effect; the key string still matches its row
     * in the table exactly.
     */
    public static final String XMLADDIN_CONFIG_ERROR  = "XMLADDIN.CONFIG_ERROR";
    public static final String XMLEXPLORER_ACCESSIBLE_NAME = "XMLEXPLORER.ACCESSIBLE_NAME";
    public static final String XML_GROUP_NAME = "XML_GROUP_NAME";
    public static final String XML_GROUP_DESCRIPTION = "XML_GROUP_DESCRIPTION";
    public static final String XMLADDIN_INSPECTOR_TAG_NONE = "XMLADDIN.INSPECTOR_TAG_NONE";
    public static final String XMLADDIN_CHANGE_ENCODING = "XMLADDIN.CHANGE_ENCODING";
    /**
     * Unlike most keys here, this one uses the JDEVUTILS prefix; it maps to a pattern whose only
     * placeholder, {0}, takes a namespace.
     */
    public static final String JDEVUTILS_CONFIG_TASK_FOR_NAMESPACE = "JDEVUTILS.CONFIG_TASK_FOR_NAMESPACE";
    public static final String XMLADDIN_CHECK_SYNTAX_ON_MAKE = "XMLADDIN.CHECK_SYNTAX_ON_MAKE";
    public static final String XMLADDIN_PASTE_SPECIAL = "XMLADDIN.PASTE_SPECIAL";
    public static final String XML_TECH = "XML_TECH";
    /**
     * XML_TECH and XML_TECH_DESC have no dot in their key strings, so the constant name and the
     * key text are identical.
     */
    public static final String XML_TECH_DESC = "XML_TECH_DESC";
}
