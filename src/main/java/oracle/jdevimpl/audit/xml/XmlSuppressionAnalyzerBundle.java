/*
 * Default-locale string table for the XML suppression processing instruction, holding the
 * suppression scheme's labels and descriptions and the messages for syntax errors inside the
 * instruction. Callers go through the static getBundle, get, res and format helpers, which resolve
 * the bundle once and cache it. The key constants name the rows of contents so callers need not
 * spell keys inline, and sibling locale classes supply translations of the same keys.
 */
package oracle.jdevimpl.audit.xml;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class XmlSuppressionAnalyzerBundle extends ListResourceBundle {
    public XmlSuppressionAnalyzerBundle() {
    }

    /**
     * Cached bundle, resolved on the first getBundle call and reused afterwards, so it stays fixed
     * to the default locale in effect at that first call.
     */
    private static ResourceBundle instance;

    public static final ResourceBundle getBundle() {
        if (instance == null) {
            // Looks up by base name, so the standard ResourceBundle lookup picks a matching locale
            // subclass such as the _de or _es variant, with this class as the root fallback.
            instance = ResourceBundle.getBundle("oracle.jdevimpl.audit.xml.XmlSuppressionAnalyzerBundle");
        }
        return instance;
    }

    public static String get(String key) {
        // Throws MissingResourceException, as ResourceBundle.getString does, when the key is in
        // neither the chosen bundle nor its parents.
        return getBundle().getString(key);
    }

    /**
     * Alias of get.
     */
    public static String res(String key) {
        return get(key);
    }

    public static String format(String key, Object... arguments) {
        // Positional MessageFormat substitution: format(TOKEN_EXPECTED_MESSAGE, "foo", "bar")
        // yields Expected "bar" instead of "foo", since {1} is the expected token and {0} the one
        // found.
        return MessageFormat.format(get(key), arguments);
    }

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Key/value rows returned by getContents; the -eob rows are the wordings for reaching the
     * instruction end in place of a token.
     */
    static final Object[][] contents = {
        {"suppressions.label", "Suppression Schemes"}, // NOI18N
        {"suppressions.description",
         "Suppression schemes for XML issues."}, // NOI18N
        {"suppress-issues.label", "Suppress Processing Instruction"}, // NOI18N
        {"suppress-issues.description",
         "<html>A suppression scheme to suppress XML issues of a document or element by inserting a processing instruction. The issue to suppress is identified by the id of the rule associated with the issue or, where available, a predefined alias (e.g., \"unchecked\" or \"deprecated\").</html>"}, // NOI18N
        {"suppress-error.label",
         "Suppress Processing Instruction Errors"}, // NOI18N
        {"suppress-error.message", "{message}"}, // NOI18N
        {"suppress-error.description",
         "Audit processing instruction errors are errors found in the content of an Audit processing instruction."}, // NOI18N
        {"token-expected.message", "Expected \"{1}\" instead of \"{0}\""}, // NOI18N
        {"token-expected-eob.message",
         "Expected \"{0}\" instead of processing instruction end"}, // NOI18N
        {"name-expected.message",
         "Expected suppression name instead of \"{0}\""}, // NOI18N
        {"name-expected-eob.message",
         "Expected suppression name instead of processing instruction end"}, // NOI18N
        {"name-or-end-expected.message",
         "Expected suppression name or \"?>\" instead of \"{0}\""}, // NOI18N
        {"name-or-end-expected-eob.message",
         "Expected suppression name or \"?>\" instead of processing instruction end"}, // NOI18N
        {"name-duplicated.message",
         "Suppression name \"{0}\" duplicated"}, // NOI18N
        {"name-required.message", "Suppression name required"}, // NOI18N
    };

    /**
     * Key constants, one per row of contents with the same spelling.
     */
    public static final String SUPPRESSIONS_LABEL = "suppressions.label"; // NOI18N
    public static final String SUPPRESSIONS_DESCRIPTION =
        "suppressions.description"; // NOI18N
    public static final String SUPPRESS_ISSUES_LABEL =
        "suppress-issues.label"; // NOI18N
    public static final String SUPPRESS_ISSUES_DESCRIPTION =
        "suppress-issues.description"; // NOI18N
    public static final String SUPPRESS_ERROR_LABEL =
        "suppress-error.label"; // NOI18N
    public static final String SUPPRESS_ERROR_MESSAGE =
        "suppress-error.message"; // NOI18N
    public static final String SUPPRESS_ERROR_DESCRIPTION =
        "suppress-error.description"; // NOI18N
    public static final String TOKEN_EXPECTED_MESSAGE =
        "token-expected.message"; // NOI18N
    public static final String TOKEN_EXPECTED_EOB_MESSAGE =
        "token-expected-eob.message"; // NOI18N
    public static final String NAME_EXPECTED_MESSAGE =
        "name-expected.message"; // NOI18N
    public static final String NAME_EXPECTED_EOB_MESSAGE =
        "name-expected-eob.message"; // NOI18N
    public static final String NAME_OR_END_EXPECTED_MESSAGE =
        "name-or-end-expected.message"; // NOI18N
    public static final String NAME_OR_END_EXPECTED_EOB_MESSAGE =
        "name-or-end-expected-eob.message"; // NOI18N
    public static final String NAME_DUPLICATED_MESSAGE =
        "name-duplicated.message"; // NOI18N
    public static final String NAME_REQUIRED_MESSAGE =
        "name-required.message"; // NOI18N
}
