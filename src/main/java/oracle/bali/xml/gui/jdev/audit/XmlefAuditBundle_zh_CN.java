/*
 * Supplies the Simplified Chinese texts for the XML reference audits and the unused-declaration
 * audits as a ListResourceBundle. Each public constant is a lookup key, and the contents table
 * pairs every key with its translated text. When ResourceBundle.getBundle is asked for the zh_CN
 * locale it selects this class. On the first lookup it reads getContents to fill its key map, and
 * for any key absent here it falls back to parent bundles. The key constants hold exactly the same
 * strings as those in the Traditional Chinese bundle beside it, so code can use either class's
 * constants to look up a text.
 */
package oracle.bali.xml.gui.jdev.audit;

import java.util.ListResourceBundle;

/**
 * Resource bundle with the Simplified Chinese strings for the XML audit rules.
 */
public class XmlefAuditBundle_zh_CN extends ListResourceBundle 
{

    /**
     * Returns the same static table on every call rather than building a new one.
     * ListResourceBundle reads it once per bundle instance to build a hash map from key to text. A
     * null key or value in the table makes that step throw NullPointerException. If a key appeared
     * twice, only its later entry would be kept.
     */
    public Object[][] getContents()
    {
        return contents;
    }


    /* Keys. */
    public static final String CATEGORY_DAFREF_LABEL = "category.dafref.label";
    /**
     * Each constant's value is the literal key string stored in the table below. Changing a value
     * here renames the key for this bundle only, so the matching string in every other locale
     * bundle must change with it, or lookups in that locale miss the text or fall back to a parent
     * bundle.
     */
    public static final String CATEGORY_DAFREF_TIP = "category.dafref.tip";
    public static final String CATEGORY_DAFREF_DESCRIPTION = "category.dafref.description";

    public static final String XDF_LABEL = "xdf.label";
    public static final String XDF_TIP = "xdf.tip";
    public static final String XDF_DESCRIPTION = "xdf.description";

    /**
     * The error, warning and advisory groups share one shape: a hyphenated prefix ending in the
     * severity word, followed by .label, .message, .tip or .description. All three severities map
     * these four suffixes to texts that differ only in the severity word of the label.
     */
    public static final String BROKENREF_ERROR_LABEL = "brokenref-error.label";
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
    
    /**
     * The load and reload transform entries have only a tip and a label, with no message or
     * description. A lookup for any other suffix under these prefixes finds nothing in this bundle
     * and goes to the parent chain.
     */
    public static final String LOAD_REMOTEREF_TRANSFORM_TIP = "load-remoteref-transform.tip";
    
    public static final String LOAD_REMOTEREF_TRANSFORM_LABEL = "load-remoteref-transform.label";
    
    public static final String REMOTEREF_RELOAD_WARNING_LABEL = "remoteref-reload-warning.label";
    public static final String REMOTEREF_RELOAD_WARNING_MESSAGE = "remoteref-reload-warning.message";
    public static final String REMOTEREF_RELOAD_WARNING_TIP = "remoteref-reload-warning.tip";
    public static final String REMOTEREF_RELOAD_WARNING_DESCRIPTION = "remoteref-reload-warning.description";
    
    public static final String RELOAD_REMOTEREF_TRANSFORM_TIP = "reload-remoteref-transform.tip";
    
    public static final String RELOAD_REMOTEREF_TRANSFORM_LABEL = "reload-remoteref-transform.label";

    /**
     * The three unused-declaration groups add a fifth suffix, displayToUser. Its text is a pattern
     * with one argument, {0}, while the other four suffixes in these groups hold plain text with
     * no placeholder.
     */
    public static final String RULE_UNUSEDDECL_ERROR_LABEL = "rule.unuseddecl-error.label";
    public static final String RULE_UNUSEDDECL_ERROR_MESSAGE = "rule.unuseddecl-error.message";
    public static final String RULE_UNUSEDDECL_ERROR_TIP = "rule.unuseddecl-error.tip";
    public static final String RULE_UNUSEDDECL_ERROR_DESCRIPTION = "rule.unuseddecl-error.description";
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
     * This key string uses hyphens and no dots, and the three keys after it are the constant names
     * in upper case. Lookups depend only on the exact string, so these differ from the dotted
     * lower-case keys above in form only, not in how they resolve.
     */
    public static final String DAF_DEPENDENCY_DESCRIPTION = "daf-dependency-description";
    
    public static final String REMOTE_LOCATION_NOT_FOUND = "REMOTE_LOCATION_NOT_FOUND";
    
    public static final String REMOTE_LOCATION_NOT_LOADED = "REMOTE_LOCATION_NOT_LOADED";
    
    public static final String LOCAL_LOCATION_NOT_FOUND = "LOCAL_LOCATION_NOT_FOUND";
    

    /**
     * Package-private, so code in this package can read the pairs directly without going through a
     * bundle. Every message and tip entry of the broken-reference and remote-reference groups is
     * just the token {message}, so the shown text comes entirely from whatever replaces that
     * token. For the displayToUser patterns, formatting with MessageFormat and the argument foo
     * turns ''{0}'' into 'foo', because a doubled apostrophe is a literal quote and {0} takes the
     * first argument.
     */
    static final Object[][] contents = new Object[][]
    {
        { CATEGORY_DAFREF_LABEL, "XML \u5F15\u7528" },
        { CATEGORY_DAFREF_TIP, "\u5F15\u7528\u63D0\u793A" },
        { CATEGORY_DAFREF_DESCRIPTION, "\u5F15\u7528\u8BF4\u660E" },
        { XDF_LABEL, "XML \u76F8\u5173\u6027\u68C0\u67E5" },
        { XDF_TIP, "\u68C0\u67E5 XML \u6587\u4EF6\u4E2D\u672A\u4F7F\u7528\u7684\u5F15\u7528\u3002" },
        { XDF_DESCRIPTION, "\u68C0\u67E5 XML \u6587\u4EF6\u4E2D\u672A\u4F7F\u7528\u7684\u5F15\u7528" },
        { BROKENREF_ERROR_LABEL, "\u201C\u627E\u4E0D\u5230\u5F15\u7528\u201D\u9519\u8BEF" },
        { BROKENREF_ERROR_MESSAGE, "{message}" },
        { BROKENREF_ERROR_TIP, "{message}" },
        { BROKENREF_ERROR_DESCRIPTION, "\u627E\u4E0D\u5230\u5F15\u7528\u7684\u5BF9\u8C61\u3002" },
        { BROKENREF_WARNING_LABEL, "\u201C\u627E\u4E0D\u5230\u5F15\u7528\u201D\u8B66\u544A" },
        { BROKENREF_WARNING_MESSAGE, "{message}" },
        { BROKENREF_WARNING_TIP, "{message}" },
        { BROKENREF_WARNING_DESCRIPTION, "\u627E\u4E0D\u5230\u5F15\u7528\u7684\u5BF9\u8C61\u3002" },
        { BROKENREF_ADVISORY_LABEL, "\u201C\u627E\u4E0D\u5230\u5F15\u7528\u201D\u6307\u5BFC" },
        { BROKENREF_ADVISORY_MESSAGE, "{message}" },
        { BROKENREF_ADVISORY_TIP, "{message}" },
        { BROKENREF_ADVISORY_DESCRIPTION, "\u627E\u4E0D\u5230\u5F15\u7528\u7684\u5BF9\u8C61\u3002" },
        { REMOTEREF_WARNING_LABEL, "\u672A\u52A0\u8F7D\u8FDC\u7A0B\u4F4D\u7F6E\u8B66\u544A" },
        { REMOTEREF_WARNING_MESSAGE, "{message}" },
        { REMOTEREF_WARNING_TIP, "{message}" },
        { REMOTEREF_WARNING_DESCRIPTION, "\u8FDC\u7A0B\u4F4D\u7F6E\u672A\u52A0\u8F7D" },
        { LOAD_REMOTEREF_TRANSFORM_TIP, "\u52A0\u8F7D\u8FDC\u7A0B\u4F4D\u7F6E" },
        { LOAD_REMOTEREF_TRANSFORM_LABEL, "\u52A0\u8F7D\u8FDC\u7A0B\u4F4D\u7F6E" },
        { REMOTEREF_RELOAD_WARNING_LABEL, "\u672A\u627E\u5230\u8FDC\u7A0B\u4F4D\u7F6E\u8B66\u544A" },
        { REMOTEREF_RELOAD_WARNING_MESSAGE, "{message}" },
        { REMOTEREF_RELOAD_WARNING_TIP, "{message}" },
        { REMOTEREF_RELOAD_WARNING_DESCRIPTION, "\u627E\u4E0D\u5230\u8FDC\u7A0B\u4F4D\u7F6E" },
        { RELOAD_REMOTEREF_TRANSFORM_TIP, "\u91CD\u65B0\u52A0\u8F7D\u8FDC\u7A0B\u4F4D\u7F6E" },
        { RELOAD_REMOTEREF_TRANSFORM_LABEL, "\u91CD\u65B0\u52A0\u8F7D\u8FDC\u7A0B\u4F4D\u7F6E" },
        { RULE_UNUSEDDECL_ERROR_LABEL, "\u672A\u4F7F\u7528\u58F0\u660E" },
        { RULE_UNUSEDDECL_ERROR_MESSAGE, "\u672A\u4F7F\u7528\u58F0\u660E" },
        { RULE_UNUSEDDECL_ERROR_TIP, "\u672A\u4F7F\u7528\u58F0\u660E" },
        { RULE_UNUSEDDECL_ERROR_DESCRIPTION, "\u672A\u4F7F\u7528\u58F0\u660E" },
        { RULE_UNUSEDDECL_ERROR_DISPLAYTOUSER, "\u58F0\u660E ''{0}'' \u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_WARNING_LABEL, "\u672A\u4F7F\u7528\u58F0\u660E" },
        { RULE_UNUSEDDECL_WARNING_MESSAGE, "\u672A\u4F7F\u7528\u58F0\u660E" },
        { RULE_UNUSEDDECL_WARNING_TIP, "\u672A\u4F7F\u7528\u58F0\u660E" },
        { RULE_UNUSEDDECL_WARNING_DESCRIPTION, "\u672A\u4F7F\u7528\u58F0\u660E" },
        { RULE_UNUSEDDECL_WARNING_DISPLAYTOUSER, "\u58F0\u660E ''{0}'' \u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_ADVISORY_LABEL, "\u672A\u4F7F\u7528\u58F0\u660E" },
        { RULE_UNUSEDDECL_ADVISORY_MESSAGE, "\u672A\u4F7F\u7528\u58F0\u660E" },
        { RULE_UNUSEDDECL_ADVISORY_TIP, "\u672A\u4F7F\u7528\u58F0\u660E" },
        { RULE_UNUSEDDECL_ADVISORY_DESCRIPTION, "\u672A\u4F7F\u7528\u58F0\u660E" },
        { RULE_UNUSEDDECL_ADVISORY_DISPLAYTOUSER, "\u58F0\u660E ''{0}'' \u672A\u4F7F\u7528" },
        { TRANSFORM_REMOVE_UNUSED_DECL_LABEL, "\u5220\u9664\u672A\u4F7F\u7528\u7684\u58F0\u660E" },
        { DAF_DEPENDENCY_DESCRIPTION, "{0} \u7684\u4EA4\u53C9\u5F15\u7528" },
        { REMOTE_LOCATION_NOT_FOUND, "\u627E\u4E0D\u5230\u8FDC\u7A0B\u4F4D\u7F6E" },
        { REMOTE_LOCATION_NOT_LOADED, "\u672A\u52A0\u8F7D\u8FDC\u7A0B\u4F4D\u7F6E" },
        { LOCAL_LOCATION_NOT_FOUND, "\u627E\u4E0D\u5230\u4F4D\u7F6E" }
    };

}
