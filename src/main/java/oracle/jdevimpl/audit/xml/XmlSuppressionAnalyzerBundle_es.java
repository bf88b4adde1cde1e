/*
 * Spanish translations of the suppression-scheme labels and processing-instruction error messages,
 * keyed exactly like the default bundle. It extends ListResourceBundle directly rather than the
 * default bundle class, so a key missing here resolves through the parent chain that
 * ResourceBundle.getBundle builds, ending at the default bundle.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

public class XmlSuppressionAnalyzerBundle_es extends ListResourceBundle {
    public XmlSuppressionAnalyzerBundle_es() {
    }

    /**
     * Returns the shared static table, which ListResourceBundle reads to build its key lookup.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Same keys as the default table, with accented letters written as Unicode escapes; the
     * token-expected row keeps {1} for the expected token and {0} for the one found, so callers
     * pass the same format arguments in every locale.
     */
    static final Object[][] contents = {
        {"suppressions.label", "Esquemas de Supresi\u00f3n"}, // NOI18N
        {"suppressions.description",
         "Esquemas de supresi\u00f3n para problemas de XML."}, // NOI18N
        {"suppress-issues.label",
         "Suprimir Instrucci\u00f3n de Procesamiento"}, // NOI18N
        {"suppress-issues.description",
         "<html>Esquema de supresi\u00f3n para suprimir problemas de XML de un documento o elemento mediante la inserci\u00f3n de una instrucci\u00f3n de procesamiento. El problema que se debe suprimir se identifica con el ID de una regla asociada al problema o, cuando est\u00e1 disponible, un alias predefinido (p. ej., \"desactivado\" o \"en desuso\").</html>"}, // NOI18N
        {"suppress-error.label",
         "Errores de supresi\u00f3n de Instrucci\u00f3n de Procesamiento"}, // NOI18N
        {"suppress-error.message", "{message}"}, // NOI18N
        {"suppress-error.description",
         "Los errores de instrucci\u00f3n de procesamiento de auditor\u00eda son aqu\u00e9llos que se encuentran en el contenido de una instrucci\u00f3n de procesamiento de auditor\u00eda."}, // NOI18N
        {"token-expected.message",
         "Se esperaba \"{1}\" en lugar de \"{0}\""}, // NOI18N
        {"token-expected-eob.message",
         "Se esperaba \"{0}\" en lugar del final de la instrucci\u00f3n de procesamiento"}, // NOI18N
        {"name-expected.message",
         "Se esperaba el nombre de supresi\u00f3n en lugar de \"{0}\""}, // NOI18N
        {"name-expected-eob.message",
         "Se esperaba el nombre de supresi\u00f3n en lugar del final de la instrucci\u00f3n de procesamiento"}, // NOI18N
        {"name-or-end-expected.message",
         "Se esperaba el nombre de supresi\u00f3n o \"?>\" en lugar de \"{0}\""}, // NOI18N
        {"name-or-end-expected-eob.message",
         "Se esperaba el nombre de supresi\u00f3n o \"?>\" en lugar del final de la instrucci\u00f3n de procesamiento"}, // NOI18N
        {"name-duplicated.message",
         "Nombre de supresi\u00f3n \"{0}\" duplicado"}, // NOI18N
        {"name-required.message",
         "Nombre de supresi\u00f3n necesario"}, // NOI18N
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
