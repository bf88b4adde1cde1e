/*
 * Supplies the Traditional Chinese texts for the XML reference audits and the unused-declaration
 * audits as a ListResourceBundle. It pairs the same key strings as the Simplified Chinese bundle
 * with different translations. ResourceBundle.getBundle picks this class for the zh_TW locale and
 * reads getContents on first use to build its lookup map. Any key missing from the table resolves
 * through the parent bundle chain instead. Both bundles list the same keys in the same order,
 * which makes it easy to check one against the other when a key is added.
 */
package oracle.bali.xml.gui.jdev.audit;

import java.util.ListResourceBundle;

/**
 * Resource bundle with the Traditional Chinese strings for the XML audit rules.
 */
public class XmlefAuditBundle_zh_TW extends ListResourceBundle 
{

    /**
     * Hands back the static table itself, so every instance shares one array. ListResourceBundle
     * copies the pairs into its own map on the first lookup. A null key or value would throw
     * NullPointerException there, and a repeated key would keep only its last text.
     */
    public Object[][] getContents()
    {
        return contents;
    }


    /* Keys. */
    public static final String CATEGORY_DAFREF_LABEL = "category.dafref.label";
    /**
     * The key strings must match those in the Simplified Chinese bundle character for character. A
     * locale bundle whose key differs leaves that text unresolved for its locale, and the lookup
     * then falls back to a parent bundle.
     */
    public static final String CATEGORY_DAFREF_TIP = "category.dafref.tip";
    public static final String CATEGORY_DAFREF_DESCRIPTION = "category.dafref.description";

    public static final String XDF_LABEL = "xdf.label";
    public static final String XDF_TIP = "xdf.tip";
    public static final String XDF_DESCRIPTION = "xdf.description";

    /**
     * Each severity group combines a prefix with .label, .message, .tip and .description. The
     * three groups map the description suffix to the same text and differ only in the severity
     * word of their labels.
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
     * The load and reload transforms define only a tip and a label, and in each pair both keys map
     * to the same text.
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
     * These groups add a displayToUser key whose text holds one placeholder, {0}, quoted with
     * doubled apostrophes. The label, message, tip and description keys of these groups all share
     * one plain text.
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
    
    public static final String DAF_DEPENDENCY_DESCRIPTION = "daf-dependency-description";


    /**
     * These three keys are the constant names in upper case, unlike the dotted or hyphenated
     * lower-case keys above. They still resolve only by exact string match.
     */
    public static final String REMOTE_LOCATION_NOT_FOUND = "REMOTE_LOCATION_NOT_FOUND";
    
    public static final String REMOTE_LOCATION_NOT_LOADED = "REMOTE_LOCATION_NOT_LOADED";
    
    public static final String LOCAL_LOCATION_NOT_FOUND = "LOCAL_LOCATION_NOT_FOUND";
    

    /**
     * Package-private table of key and text pairs, read through getContents. Each broken-reference
     * and remote-reference message and tip holds only {message}, which the caller's substitution
     * fills. Under MessageFormat, the pattern with ''{0}'' and the argument x yields the name
     * wrapped in single quotes, 'x', since each doubled apostrophe stands for one literal quote.
     * The description of DAF_DEPENDENCY_DESCRIPTION puts its argument {0} at the start of the
     * text.
     */
    static final Object[][] contents = new Object[][]
    {
        { CATEGORY_DAFREF_LABEL, "XML \u53C3\u7167" },
        { CATEGORY_DAFREF_TIP, "\u53C3\u7167\u63D0\u793A" },
        { CATEGORY_DAFREF_DESCRIPTION, "\u53C3\u7167\u63CF\u8FF0" },
        { XDF_LABEL, "XML \u76F8\u4F9D\u6027\u6AA2\u67E5" },
        { XDF_TIP, "\u6AA2\u67E5 XML \u6A94\u6848\u4E2D\u672A\u4F7F\u7528\u7684\u53C3\u7167." },
        { XDF_DESCRIPTION, "\u6AA2\u67E5 XML \u6A94\u6848\u4E2D\u672A\u4F7F\u7528\u7684\u53C3\u7167" },
        { BROKENREF_ERROR_LABEL, "\u300C\u627E\u4E0D\u5230\u53C3\u7167\u300D\u932F\u8AA4" },
        { BROKENREF_ERROR_MESSAGE, "{message}" },
        { BROKENREF_ERROR_TIP, "{message}" },
        { BROKENREF_ERROR_DESCRIPTION, "\u627E\u4E0D\u5230\u53C3\u7167\u7684\u7269\u4EF6." },
        { BROKENREF_WARNING_LABEL, "\u300C\u627E\u4E0D\u5230\u53C3\u7167\u300D\u8B66\u544A" },
        { BROKENREF_WARNING_MESSAGE, "{message}" },
        { BROKENREF_WARNING_TIP, "{message}" },
        { BROKENREF_WARNING_DESCRIPTION, "\u627E\u4E0D\u5230\u53C3\u7167\u7684\u7269\u4EF6." },
        { BROKENREF_ADVISORY_LABEL, "\u300C\u627E\u4E0D\u5230\u53C3\u7167\u300D\u5EFA\u8B70" },
        { BROKENREF_ADVISORY_MESSAGE, "{message}" },
        { BROKENREF_ADVISORY_TIP, "{message}" },
        { BROKENREF_ADVISORY_DESCRIPTION, "\u627E\u4E0D\u5230\u53C3\u7167\u7684\u7269\u4EF6." },
        { REMOTEREF_WARNING_LABEL, "\u672A\u8F09\u5165\u9060\u7AEF\u4F4D\u7F6E\u8B66\u544A" },
        { REMOTEREF_WARNING_MESSAGE, "{message}" },
        { REMOTEREF_WARNING_TIP, "{message}" },
        { REMOTEREF_WARNING_DESCRIPTION, "\u5C1A\u672A\u8F09\u5165\u9060\u7AEF\u4F4D\u7F6E" },
        { LOAD_REMOTEREF_TRANSFORM_TIP, "\u8F09\u5165\u9060\u7AEF\u4F4D\u7F6E" },
        { LOAD_REMOTEREF_TRANSFORM_LABEL, "\u8F09\u5165\u9060\u7AEF\u4F4D\u7F6E" },
        { REMOTEREF_RELOAD_WARNING_LABEL, "\u627E\u4E0D\u5230\u9060\u7AEF\u4F4D\u7F6E\u8B66\u544A" },
        { REMOTEREF_RELOAD_WARNING_MESSAGE, "{message}" },
        { REMOTEREF_RELOAD_WARNING_TIP, "{message}" },
        { REMOTEREF_RELOAD_WARNING_DESCRIPTION, "\u627E\u4E0D\u5230\u9060\u7AEF\u4F4D\u7F6E" },
        { RELOAD_REMOTEREF_TRANSFORM_TIP, "\u91CD\u65B0\u8F09\u5165\u9060\u7AEF\u4F4D\u7F6E" },
        { RELOAD_REMOTEREF_TRANSFORM_LABEL, "\u91CD\u65B0\u8F09\u5165\u9060\u7AEF\u4F4D\u7F6E" },
        { RULE_UNUSEDDECL_ERROR_LABEL, "\u5BA3\u544A\u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_ERROR_MESSAGE, "\u5BA3\u544A\u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_ERROR_TIP, "\u5BA3\u544A\u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_ERROR_DESCRIPTION, "\u5BA3\u544A\u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_ERROR_DISPLAYTOUSER, "\u5BA3\u544A ''{0}'' \u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_WARNING_LABEL, "\u5BA3\u544A\u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_WARNING_MESSAGE, "\u5BA3\u544A\u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_WARNING_TIP, "\u5BA3\u544A\u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_WARNING_DESCRIPTION, "\u5BA3\u544A\u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_WARNING_DISPLAYTOUSER, "\u5BA3\u544A ''{0}'' \u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_ADVISORY_LABEL, "\u5BA3\u544A\u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_ADVISORY_MESSAGE, "\u5BA3\u544A\u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_ADVISORY_TIP, "\u5BA3\u544A\u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_ADVISORY_DESCRIPTION, "\u5BA3\u544A\u672A\u4F7F\u7528" },
        { RULE_UNUSEDDECL_ADVISORY_DISPLAYTOUSER, "\u5BA3\u544A ''{0}'' \u672A\u4F7F\u7528" },
        { TRANSFORM_REMOVE_UNUSED_DECL_LABEL, "\u79FB\u9664\u672A\u4F7F\u7528\u7684\u5BA3\u544A" },
        { DAF_DEPENDENCY_DESCRIPTION, "{0} \u7684\u4EA4\u53C9\u53C3\u7167" },
        { REMOTE_LOCATION_NOT_FOUND, "\u627E\u4E0D\u5230\u9060\u7AEF\u4F4D\u7F6E" },
        { REMOTE_LOCATION_NOT_LOADED, "\u672A\u8F09\u5165\u9060\u7AEF\u4F4D\u7F6E" },
        { LOCAL_LOCATION_NOT_FOUND, "\u627E\u4E0D\u5230\u4F4D\u7F6E" }
    };

}
