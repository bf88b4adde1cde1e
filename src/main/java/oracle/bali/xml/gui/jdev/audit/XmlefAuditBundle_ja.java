/*
 * Supplies Japanese display strings for XML reference audit categories, rules and fix actions
 * through ListResourceBundle. ResourceBundle.getBundle selects this class for a Japanese locale by
 * its _ja suffix and builds a key lookup from the contents table returned by getContents. The
 * public constants repeat the key strings, and each one matches a key in contents. A key with no
 * row here is looked up in a parent bundle if one is set, and otherwise throws
 * MissingResourceException.
 */
package oracle.bali.xml.gui.jdev.audit;

import java.util.ListResourceBundle;

/**
 * Japanese resource bundle.
 */
public class XmlefAuditBundle_ja extends ListResourceBundle
{
    /**
     * Returns contents of the bundle.
     */
    public Object[][] getContents()
    { 
        // Returns the shared static table; ListResourceBundle loads it into a map on the first
        // lookup and keeps using that map.
        return contents;
    } 

    /**
     * Rows are {key, value} pairs; a null in either place makes the first lookup throw
     * NullPointerException, and a repeated key keeps only its later value. The values are Japanese
     * text, so the source must be compiled with its true encoding.
     */
    static final Object[][] contents =
    {
    {"category.dafref.label", "XML参照"},
    {"category.dafref.tip", "参照ヒント"},
    {"category.dafref.description", "参照記述"},

    {"xdf.label", "XML依存性チェック"},
    {"xdf.tip", "XMLファイルで未使用の参照を確認します。"},
    {"xdf.description", "XMLファイルで未使用の参照を確認します"},

    {"brokenref-error.label", "参照が見つからないエラー"},
    {"brokenref-error.message", "{message}"},
    {"brokenref-error.tip", "{message}"}, 
    {"brokenref-error.description", "参照されたオブジェクトが見つかりません。"},

    {"brokenref-warning.label", "参照が見つからない警告"},
    {"brokenref-warning.message", "{message}"},
    {"brokenref-warning.tip", "{message}"}, 
    {"brokenref-warning.description", "参照されたオブジェクトが見つかりません。"},

    {"brokenref-advisory.label", "参照が見つからないアドバイザリ"},
    {"brokenref-advisory.message", "{message}"},
    {"brokenref-advisory.tip", "{message}"},
    {"brokenref-advisory.description", "参照されたオブジェクトが見つかりません。"},

    {"remoteref-warning.label", "リモート位置がロードされない警告"},
    {"remoteref-warning.message", "{message}"},
    {"remoteref-warning.tip", "{message}"},
    {"remoteref-warning.description", "リモート位置がロードされていません。"},

    {"load-remoteref-transform.tip", "リモート位置のロード"},
    {"load-remoteref-transform.label", "リモート位置のロード"},

    {"remoteref-reload-warning.label", "リモート位置が見つからない警告"},
    {"remoteref-reload-warning.message", "{message}"},
    {"remoteref-reload-warning.tip", "{message}"},
    {"remoteref-reload-warning.description", "リモート位置が見つかりません"},

    {"reload-remoteref-transform.tip", "リモート位置のリロード"},
    {"reload-remoteref-transform.label", "リモート位置のリロード"},

    {"rule.unuseddecl-error.label", "宣言は未使用です"},
    {"rule.unuseddecl-error.message", "宣言は未使用です"},
    {"rule.unuseddecl-error.tip",  "宣言は未使用です"},
    {"rule.unuseddecl-error.description","宣言は未使用です"},
    {"rule.unuseddecl-error.displayToUser","宣言''{0}''は未使用です"},

    {"rule.unuseddecl-warning.label", "宣言は未使用です"},
    {"rule.unuseddecl-warning.message", "宣言は未使用です"},
    {"rule.unuseddecl-warning.tip",  "宣言は未使用です"},
    {"rule.unuseddecl-warning.description","宣言は未使用です"},
    {"rule.unuseddecl-warning.displayToUser","宣言''{0}''は未使用です"},

    {"rule.unuseddecl-advisory.label", "宣言は未使用です"},
    {"rule.unuseddecl-advisory.message", "宣言は未使用です"},
    {"rule.unuseddecl-advisory.tip",  "宣言は未使用です"},
    {"rule.unuseddecl-advisory.description","宣言は未使用です"},
    {"rule.unuseddecl-advisory.displayToUser","宣言''{0}''は未使用です"},

    {"transform.remove-unused-decl.label", "未使用の宣言を削除"},

    {"daf-dependency-description", "{0}の相互参照"},

    {"REMOTE_LOCATION_NOT_FOUND", "リモート位置が見つかりませんでした"},
    {"REMOTE_LOCATION_NOT_LOADED", "リモート位置はロードされませんでした"},
    {"LOCAL_LOCATION_NOT_FOUND", "位置が見つかりません"}
    };

    /**
     * Compile-time constants are inlined by javac into the code that reads them, so a changed
     * value reaches callers only once they are recompiled.
     */
    public static final String CATEGORY_DAFREF_LABEL = "category.dafref.label";
    public static final String CATEGORY_DAFREF_TIP = "category.dafref.tip";
    public static final String CATEGORY_DAFREF_DESCRIPTION = "category.dafref.description";

    public static final String XDF_LABEL = "xdf.label";
    public static final String XDF_TIP = "xdf.tip";
    public static final String XDF_DESCRIPTION = "xdf.description";

    public static final String BROKENREF_ERROR_LABEL = "brokenref-error.label";
    /**
     * The text is the literal {message}. A named placeholder is not a valid MessageFormat argument
     * index and would make MessageFormat throw IllegalArgumentException, so it has to be replaced
     * in the raw string.
     */
    public static final String BROKENREF_ERROR_MESSAGE = "brokenref-error.message";
    public static final String BROKENREF_ERROR_TIP = "brokenref-error.tip";
    public static final String BROKENREF_ERROR_DESCRIPTION = "brokenref-error.description";

    public static final String BROKENREF_WARNING_LABEL = "brokenref-warning.label";
    public static final String BROKENREF_WARNING_MESSAGE = "brokenref-warning.message";
    public static final String BROKENREF_WARNING_TIP = "brokenref-warning.tip";
    public static final String BROKENREF_WARNING_DESCRIPTION = "brokenref-warning.description";

    public static final String BROKENREF_ADVISORY_LABEL = "brokenref-advisory.label";
    public static final String BROKENREF_ADVISORY_MESSAGE = "brokenref-advisory.message";
    public static final String BROKENREF_ADVISORY_TIP = "brokenref-advisory.tip";
    public static final String BROKENREF_ADVISORY_DESCRIPTION = "brokenref-advisory.description";

    public static final String REMOTEREF_WARNING_LABEL = "remoteref-warning.label";
    public static final String REMOTEREF_WARNING_MESSAGE = "remoteref-warning.message";
    public static final String REMOTEREF_WARNING_TIP = "remoteref-warning.tip";
    public static final String REMOTEREF_WARNING_DESCRIPTION = "remoteref-warning.description";

    public static final String LOAD_REMOTEREF_TRANSFORM_TIP = "load-remoteref-transform.tip";
    public static final String LOAD_REMOTEREF_TRANSFORM_LABEL = "load-remoteref-transform.label";

    public static final String REMOTEREF_RELOAD_WARNING_LABEL = "remoteref-reload-warning.label";
    public static final String REMOTEREF_RELOAD_WARNING_MESSAGE = "remoteref-reload-warning.message";
    public static final String REMOTEREF_RELOAD_WARNING_TIP = "remoteref-reload-warning.tip";
    public static final String REMOTEREF_RELOAD_WARNING_DESCRIPTION = "remoteref-reload-warning.description";

    public static final String RELOAD_REMOTEREF_TRANSFORM_TIP = "reload-remoteref-transform.tip";
    public static final String RELOAD_REMOTEREF_TRANSFORM_LABEL = "reload-remoteref-transform.label";

    public static final String RULE_UNUSEDDECL_ERROR_LABEL = "rule.unuseddecl-error.label";
    public static final String RULE_UNUSEDDECL_ERROR_MESSAGE = "rule.unuseddecl-error.message";
    public static final String RULE_UNUSEDDECL_ERROR_TIP = "rule.unuseddecl-error.tip";
    public static final String RULE_UNUSEDDECL_ERROR_DESCRIPTION = "rule.unuseddecl-error.description";
    /**
     * The doubled quotes become single literal quotes under MessageFormat while {0} is still
     * filled in, so the argument foo gives 宣言'foo'は未使用です.
     */
    public static final String RULE_UNUSEDDECL_ERROR_DISPLAYTOUSER = "rule.unuseddecl-error.displayToUser";

    public static final String RULE_UNUSEDDECL_WARNING_LABEL = "rule.unuseddecl-warning.label";
    public static final String RULE_UNUSEDDECL_WARNING_MESSAGE = "rule.unuseddecl-warning.message";
    public static final String RULE_UNUSEDDECL_WARNING_TIP = "rule.unuseddecl-warning.tip";
    public static final String RULE_UNUSEDDECL_WARNING_DESCRIPTION = "rule.unuseddecl-warning.description";
    public static final String RULE_UNUSEDDECL_WARNING_DISPLAYTOUSER = "rule.unuseddecl-warning.displayToUser";

    public static final String RULE_UNUSEDDECL_ADVISORY_LABEL = "rule.unuseddecl-advisory.label";
    public static final String RULE_UNUSEDDECL_ADVISORY_MESSAGE = "rule.unuseddecl-advisory.message";
    public static final String RULE_UNUSEDDECL_ADVISORY_TIP = "rule.unuseddecl-advisory.tip";
    public static final String RULE_UNUSEDDECL_ADVISORY_DESCRIPTION = "rule.unuseddecl-advisory.description";
    public static final String RULE_UNUSEDDECL_ADVISORY_DISPLAYTOUSER = "rule.unuseddecl-advisory.displayToUser";

    public static final String TRANSFORM_REMOVE_UNUSED_DECL_LABEL = "transform.remove-unused-decl.label";

    /**
     * The argument {0} sits before the particle, so MessageFormat with the argument a.xml yields
     * a.xmlの相互参照.
     */
    public static final String DAF_DEPENDENCY_DESCRIPTION = "daf-dependency-description";
    /**
     * These last keys are upper case and identical to their constant names.
     */
    public static final String REMOTE_LOCATION_NOT_FOUND = "REMOTE_LOCATION_NOT_FOUND";
    public static final String REMOTE_LOCATION_NOT_LOADED = "REMOTE_LOCATION_NOT_LOADED";
    public static final String LOCAL_LOCATION_NOT_FOUND = "LOCAL_LOCATION_NOT_FOUND";

}
