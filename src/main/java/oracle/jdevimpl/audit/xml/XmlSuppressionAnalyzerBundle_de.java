/*
 * German translations of the suppression-scheme labels and processing-instruction error messages,
 * keyed exactly like the default bundle. It extends ListResourceBundle directly rather than the
 * default bundle class, so a key missing here resolves through the parent chain that
 * ResourceBundle.getBundle builds, ending at the default bundle.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

public class XmlSuppressionAnalyzerBundle_de extends ListResourceBundle {
    public XmlSuppressionAnalyzerBundle_de() {
    }

    /**
     * Returns the shared static table, which ListResourceBundle reads to build its key lookup.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Same keys as the default table, with non-ASCII letters written as Unicode escapes; the
     * token-expected row keeps {1} for the expected token and {0} for the one found, so the format
     * arguments work unchanged across locales.
     */
    static final Object[][] contents = {
        {"suppressions.label", "Unterdr\u00fcckungsschemas"}, // NOI18N
        {"suppressions.description",
         "Unterdr\u00fcckungsschemas f\u00fcr XML-Probleme."}, // NOI18N
        {"suppress-issues.label",
         "Unterdr\u00fcckungsverarbeitungsanweisung"}, // NOI18N
        {"suppress-issues.description",
         "<html>Ein Unterdr\u00fcckungsschema zur Unterdr\u00fcckung von XML-Problemen eines Dokuments oder Elements durch Einf\u00fcgen einer Verarbeitungsanweisung. Das zu unterdr\u00fcckende Problem wird durch die ID der dem Problem zugeordneten Regel oder einen vordefinierten Alias gekennzeichnet (z.B. \"nicht aktiviert\" oder \"veraltet\", sofern verf\u00fcgbar).</html>"}, // NOI18N
        {"suppress-error.label",
         "Fehler in Unterdr\u00fcckungsverarbeitungsanweisung"}, // NOI18N
        {"suppress-error.message", "{message}"}, // NOI18N
        {"suppress-error.description",
         "Fehler in Auditverarbeitungsanweisungen sind Fehler, die im Inhalt von Auditverarbeitungsanweisungen ermittelt werden."}, // NOI18N
        {"token-expected.message",
         "\"{1}\" erwartet anstelle von \"{0}\""}, // NOI18N
        {"token-expected-eob.message",
         "\"{0}\" erwartet anstelle des Endes der Verarbeitungsanweisung"}, // NOI18N
        {"name-expected.message",
         "Unterdr\u00fcckungsname erwartet anstelle von \"{0}\""}, // NOI18N
        {"name-expected-eob.message",
         "Unterdr\u00fcckungsname erwartet anstelle des Endes der Verarbeitungsanweisung"}, // NOI18N
        {"name-or-end-expected.message",
         "Unterdr\u00fcckungsname oder \"?>\" erwartet anstelle von \"{0}\""}, // NOI18N
        {"name-or-end-expected-eob.message",
         "Unterdr\u00fcckungsname oder \"?>\" erwartet anstelle des Endes der Verarbeitungsanweisung"}, // NOI18N
        {"name-duplicated.message",
         "Doppelter Unterdr\u00fcckungsname \"{0}\""}, // NOI18N
        {"name-required.message", "Unterdr\u00fcckungsname erforderlich"}, // NOI18N
    };

    /**
     * Copies of the default bundle's key constants, with identical string values.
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
