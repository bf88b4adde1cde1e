/*
 * Supplies the Traditional Chinese (Taiwan) text for the XML audit rules as a ListResourceBundle.
 * getContents hands a static table of {key, text} rows to the ResourceBundle machinery, which
 * looks rows up by key. Keys follow the pattern "<rule>.<label|tip|description|message>", and some
 * text holds placeholders in braces. The public String constants repeat the keys so callers can
 * look up entries without retyping the literals. Each constant must stay equal to a key in the
 * table, because ResourceBundle.getString throws MissingResourceException for a key found in no
 * bundle of the chain.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _zh_TW suffix when the requested locale is
 * Chinese for Taiwan. For keys absent here, lookup moves on to any parent bundle the platform
 * finds for the same base name.
 */
public class XmlAnalyzerBundle_zh_TW extends ListResourceBundle {
    /**
     * ListResourceBundle calls this lazily on the first lookup and copies the rows into its own
     * key map. Later lookups read that map, so a change made to the array after loading has no
     * effect on them.
     */
    @Override
    public Object[][] getContents() {
        // Every call returns the same static array. While loading, ListResourceBundle treats
        // element 0 of each row as the key and element 1 as the value, and it throws
        // NullPointerException if either one is null.
        return _zh_TWStrings;
    }

    /**
     * Each inner array must hold exactly two elements, a key and then its text. If a key were
     * listed twice, the later row would replace the earlier one in the loaded map. Most .tip and
     * .message rows hold only {shortMessage} or {longMessage}, so they have no fixed text of their
     * own. The attribute rows embed '{name.name}', and the last row also embeds "{value}". The
     * wellformedness.label and wellformedness.tip strings are identical, and so are
     * validation.label and validation.tip.
     */
    static final Object[][] _zh_TWStrings = { {
        "wellformedness.label", "\u8a9e\u6cd5\u898f\u7bc4\u554f\u984c" }, {
        "wellformedness.tip", "\u8a9e\u6cd5\u898f\u7bc4\u554f\u984c" }, {
        "wellformedness.description",
        "XML \u8655\u7406\u5668\u5831\u544a\u7684\u8a9e\u6cd5\u898f\u7bc4\u932f\u8aa4\u548c\u8b66\u544a." }, {
        "wellformedness-error.label", "\u8a9e\u6cd5\u898f\u7bc4\u932f\u8aa4" },
                                                   { "wellformedness-error.tip",
                                                     "{shortMessage}" }, {
        "wellformedness-error.description",
        "\u8a9e\u6cd5\u898f\u7bc4\u932f\u8aa4\u662f\u9055\u53cd XML \u57fa\u672c\u683c\u5f0f\u898f\u5247\u7684\u932f\u8aa4." },
                                                   { "wellformedness-error.message",
                                                     "{longMessage}" }, {
        "wellformedness-warning.label", "\u8a9e\u6cd5\u898f\u7bc4\u8b66\u544a" },
                                                     { "wellformedness-warning.tip",
                                                       "{shortMessage}" }, {
        "wellformedness-warning.description",
        "\u8a9e\u6cd5\u898f\u7bc4\u8b66\u544a\u662f\u9055\u53cd XML \u57fa\u672c\u683c\u5f0f\u898f\u5247\u7684\u8b66\u544a." },
                                                     { "wellformedness-warning.message",
                                                       "{longMessage}" }, {
        "validation.label", "\u9a57\u8b49\u554f\u984c" }, {
        "validation.tip", "\u9a57\u8b49\u554f\u984c" }, {
        "validation.description",
        "XML \u8655\u7406\u5668\u5831\u544a\u7684\u9a57\u8b49\u932f\u8aa4\u548c\u8b66\u544a." }, {
        "validation-error.label", "\u9a57\u8b49\u932f\u8aa4" },
                                                   { "validation-error.tip",
                                                     "{shortMessage}" }, {
        "validation-error.description",
        "\u9a57\u8b49\u932f\u8aa4\u662f\u6587\u4ef6\u4e2d\u7684 XML \u548c DTD \u6216\u7db1\u8981\u4e2d\u5ba3\u544a\u7684\u9650\u5236\u689d\u4ef6\u4e4b\u9593, \u767c\u751f\u4e0d\u4e00\u81f4\u6642\u6240\u5c0e\u81f4\u7684\u932f\u8aa4." },
                                                   { "validation-error.message",
                                                     "{longMessage}" }, {
        "validation-incomplete.label",
        "\u9a57\u8b49\u4e0d\u5b8c\u6574\u932f\u8aa4" },
                                                         { "validation-incomplete.tip",
                                                           "{shortMessage}" }, {
        "validation-incomplete.description",
        "\u907a\u6f0f\u5fc5\u8981\u7684\u5167\u5bb9\u5c0e\u81f4\u4e0d\u5b8c\u6574\u932f\u8aa4." },
                                                         { "validation-incomplete.message",
                                                           "{longMessage}" }, {
        "validation-warning.label", "\u9a57\u8b49\u8b66\u544a" }, {
        "validation-warning.tip", "{shortMessage}" }, {
        "validation-warning.description",
        "\u9a57\u8b49\u8b66\u544a\u662f\u6587\u4ef6\u4e2d\u7684 XML \u548c DTD \u6216\u7db1\u8981\u4e2d\u5ba3\u544a\u7684\u9650\u5236\u689d\u4ef6\u4e4b\u9593, \u767c\u751f\u4e0d\u4e00\u81f4\u6642\u6240\u5c0e\u81f4\u7684\u8b66\u544a." },
                                                     { "validation-warning.message",
                                                       "{longMessage}" }, {
        "validation-advisory.label", "\u9a57\u8b49\u5efa\u8b70" },
                                                      { "validation-advisory.tip",
                                                        "{shortMessage}" }, {
        "validation-advisory.description",
        "\u9a57\u8b49\u5efa\u8b70\u662f\u6587\u4ef6\u4e2d\u7684 XML \u548c DTD \u6216\u7db1\u8981\u4e2d\u5ba3\u544a\u7684\u9650\u5236\u689d\u4ef6\u4e4b\u9593, \u767c\u751f\u4e0d\u4e00\u81f4\u6642\u6240\u7522\u751f\u7684\u5efa\u8b70." },
                                                      { "validation-advisory.message",
                                                        "{longMessage}" }, {
        "other-error.label", "\u5176\u4ed6\u932f\u8aa4" }, {
        "other-error.tip", "{shortMessage}" }, {
        "other-error.description",
        "XML \u8655\u7406\u5668\u5075\u6e2c\u5230, \u7121\u6cd5\u5340\u5225\u662f\u8a9e\u6cd5\u898f\u7bc4\u932f\u8aa4\u6216\u9a57\u8b49\u554f\u984c\u7684\u6240\u6709\u932f\u8aa4." }, {
        "other-error.message", "{longMessage}" }, {
        "other-warning.label", "\u5176\u4ed6\u8b66\u544a" }, {
        "other-warning.tip", "{shortMessage}" }, {
        "other-warning.description",
        "XML \u8655\u7406\u5668\u5075\u6e2c\u5230, \u7121\u6cd5\u5340\u5225\u662f\u8a9e\u6cd5\u898f\u7bc4\u932f\u8aa4\u6216\u9a57\u8b49\u554f\u984c\u7684\u6240\u6709\u8b66\u544a." }, {
        "other-warning.message", "{longMessage}" }, {
        "other-suggestion.label", "\u5176\u4ed6\u5efa\u8b70" }, {
        "other-suggestion.tip", "{shortMessage}" }, {
        "other-suggestion.description",
        "XML \u8655\u7406\u5668\u5075\u6e2c\u5230, \u7121\u6cd5\u5340\u5225\u662f\u8a9e\u6cd5\u898f\u7bc4\u6216\u9a57\u8b49\u554f\u984c\u7684\u6240\u6709\u5efa\u8b70." }, {
        "other-suggestion.message", "{longMessage}" }, {
        "attribute-missing-error.label", "\u907a\u6f0f\u5fc5\u8981\u7684\u5c6c\u6027" },
                                                        { "attribute-missing-error.description",
                                                          "\u907a\u6f0f DTD \u6216\u7db1\u8981\u5fc5\u8981\u7684\u5c6c\u6027." },
    { "attribute-missing-error.message",
      "\u907a\u6f0f\u5fc5\u8981\u7684\u5c6c\u6027 '{name.name}'" }, {
        "attribute-missing-warning.label",
        "\u907a\u6f0f\u5efa\u8b70\u7684\u5c6c\u6027" },
                                                          { "attribute-missing-warning.description",
                                                            "\u907a\u6f0f\u5efa\u8b70\u7684\u5c6c\u6027." },
    { "attribute-missing-warning.message",
      "\u907a\u6f0f\u5efa\u8b70\u7684\u5c6c\u6027 '{name.name}'" }, {
        "attribute-missing-incomplete.label",
        "\u907a\u6f0f\u5fc5\u8981\u7684\u5c6c\u6027" },
                                                             { "attribute-missing-incomplete.description",
                                                               "\u907a\u6f0f DTD \u6216\u7db1\u8981\u5fc5\u8981\u7684\u5c6c\u6027." },
    { "attribute-missing-incomplete.message",
      "\u907a\u6f0f\u5fc5\u8981\u7684\u5c6c\u6027 '{name.name}'" }, {
        "attribute-duplicated.label", "\u5c6c\u6027\u91cd\u8907" },
                                                        { "attribute-duplicated.description",
                                                          "\u5c6c\u6027\u91cd\u8907." },
    { "attribute-duplicated.message",
      "\u5c6c\u6027 '{name.name}' \u91cd\u8907" }, {
        "attribute-value-missing.label", "\u907a\u6f0f\u5c6c\u6027\u503c" },
                                                     { "attribute-value-missing.description",
                                                       "\u907a\u6f0f\u5c6c\u6027\u503c." },
    { "attribute-value-missing.message",
        "\u907a\u6f0f\u5c6c\u6027 '{name.name}' \u503c" }, {
        "mismatched-end-tag.label", "\u7d50\u675f\u6a19\u8a18\u4e0d\u7b26" },
                                                       { "mismatched-end-tag.tip",
                                                         "{shortMessage}" }, {
        "mismatched-end-tag.description",
        "\u7279\u5b9a\u5143\u7d20\u6240\u9700\u7684\u7d50\u675f\u6a19\u8a18\u907a\u6f0f\u6216\u4e0d\u6b63\u78ba." },
                                                       { "mismatched-end-tag.message",
                                                         "{longMessage}" }, {
        "add-attribute.label", "\u65b0\u589e\u5c6c\u6027 '{name.name}'" }, {
        "add-attribute-value.label", "\u65b0\u589e\u5c6c\u6027 '{name.name}' \u503c" }, {
        "remove-attribute.label", "\u79fb\u9664\u5c6c\u6027 '{name.name}'" }, {
        "remove-attribute-duplicates.label", "\u79fb\u9664\u91cd\u8907\u7684\u5c6c\u6027 '{name.name}'" }, {
        "remove-attribute-duplicates-except.label",
        "\u79fb\u9664\u503c \"{value}\" \u4ee5\u5916\u7684\u91cd\u8907\u5c6c\u6027 '{name.name}'" } };

    /**
     * These three keys belong to the top-level wellformedness category, which has no .message row.
     * Category rows like these, for wellformedness, validation and other, carry a label, tip and
     * description, while the rule rows beneath them add a message.
     */
    public static final String WELLFORMEDNESS_LABEL = "wellformedness.label";
    public static final String WELLFORMEDNESS_TIP = "wellformedness.tip";
    public static final String WELLFORMEDNESS_DESCRIPTION =
        "wellformedness.description";
    /**
     * These are the four keys of the wellformedness-error rule. Its tip and message rows are the
     * bare {shortMessage} and {longMessage} placeholders, so only the label and description are
     * translated text.
     */
    public static final String WELLFORMEDNESS_ERROR_LABEL =
        "wellformedness-error.label";
    public static final String WELLFORMEDNESS_ERROR_TIP =
        "wellformedness-error.tip";
    public static final String WELLFORMEDNESS_ERROR_DESCRIPTION =
        "wellformedness-error.description";
    public static final String WELLFORMEDNESS_ERROR_MESSAGE =
        "wellformedness-error.message";
    /**
     * The wellformedness-warning keys have the same four-part shape as the error rule, with
     * placeholder-only tip and message rows.
     */
    public static final String WELLFORMEDNESS_WARNING_LABEL =
        "wellformedness-warning.label";
    public static final String WELLFORMEDNESS_WARNING_TIP =
        "wellformedness-warning.tip";
    public static final String WELLFORMEDNESS_WARNING_DESCRIPTION =
        "wellformedness-warning.description";
    public static final String WELLFORMEDNESS_WARNING_MESSAGE =
        "wellformedness-warning.message";
    /**
     * These keys belong to the validation category. Like the wellformedness category, it has
     * label, tip and description but no message.
     */
    public static final String VALIDATION_LABEL = "validation.label";
    public static final String VALIDATION_TIP = "validation.tip";
    public static final String VALIDATION_DESCRIPTION = "validation.description";
    /**
     * The validation-error rule's four keys follow the same shape as wellformedness-error, with
     * translated label and description and placeholder-only tip and message.
     */
    public static final String VALIDATION_ERROR_LABEL = "validation-error.label";
    public static final String VALIDATION_ERROR_TIP = "validation-error.tip";
    public static final String VALIDATION_ERROR_DESCRIPTION =
        "validation-error.description";
    public static final String VALIDATION_ERROR_MESSAGE =
        "validation-error.message";
    /**
     * These are the validation-incomplete keys, a separate rule from validation-error with its own
     * label and description.
     */
    public static final String VALIDATION_INCOMPLETE_LABEL =
        "validation-incomplete.label";
    public static final String VALIDATION_INCOMPLETE_TIP =
        "validation-incomplete.tip";
    public static final String VALIDATION_INCOMPLETE_DESCRIPTION =
        "validation-incomplete.description";
    public static final String VALIDATION_INCOMPLETE_MESSAGE =
        "validation-incomplete.message";
    /**
     * These are the validation-warning keys, with the same four-part layout as validation-error.
     */
    public static final String VALIDATION_WARNING_LABEL =
        "validation-warning.label";
    public static final String VALIDATION_WARNING_TIP =
        "validation-warning.tip";
    public static final String VALIDATION_WARNING_DESCRIPTION =
        "validation-warning.description";
    public static final String VALIDATION_WARNING_MESSAGE =
        "validation-warning.message";
    /**
     * These are the validation-advisory keys, which complete the three validation severities of
     * error, warning and advisory, plus incomplete.
     */
    public static final String VALIDATION_ADVISORY_LABEL =
        "validation-advisory.label";
    public static final String VALIDATION_ADVISORY_TIP =
        "validation-advisory.tip";
    public static final String VALIDATION_ADVISORY_DESCRIPTION =
        "validation-advisory.description";
    public static final String VALIDATION_ADVISORY_MESSAGE =
        "validation-advisory.message";
    /**
     * The other-* rules each have label, tip, description and message keys, for error, warning and
     * suggestion in turn.
     */
    public static final String OTHER_ERROR_LABEL = "other-error.label";
    public static final String OTHER_ERROR_TIP = "other-error.tip";
    public static final String OTHER_ERROR_DESCRIPTION =
        "other-error.description";
    public static final String OTHER_ERROR_MESSAGE = "other-error.message";
    /**
     * These are the other-warning keys, laid out the same as other-error.
     */
    public static final String OTHER_WARNING_LABEL = "other-warning.label";
    public static final String OTHER_WARNING_TIP = "other-warning.tip";
    public static final String OTHER_WARNING_DESCRIPTION =
        "other-warning.description";
    public static final String OTHER_WARNING_MESSAGE = "other-warning.message";
    /**
     * These are the other-suggestion keys, laid out the same as other-error and other-warning.
     */
    public static final String OTHER_SUGGESTION_LABEL = "other-suggestion.label";
    public static final String OTHER_SUGGESTION_TIP = "other-suggestion.tip";
    public static final String OTHER_SUGGESTION_DESCRIPTION =
        "other-suggestion.description";
    public static final String OTHER_SUGGESTION_MESSAGE =
        "other-suggestion.message";
    /**
     * The attribute-* rules define no TIP constant, matching the table, which has no .tip row for
     * any attribute rule. Their message text embeds '{name.name}'.
     */
    public static final String ATTRIBUTE_MISSING_ERROR_LABEL =
        "attribute-missing-error.label";
    public static final String ATTRIBUTE_MISSING_ERROR_DESCRIPTION =
        "attribute-missing-error.description";
    public static final String ATTRIBUTE_MISSING_ERROR_MESSAGE =
        "attribute-missing-error.message";
    /**
     * These are the attribute-missing-warning keys: label, description and a message that embeds
     * '{name.name}'.
     */
    public static final String ATTRIBUTE_MISSING_WARNING_LABEL =
        "attribute-missing-warning.label";
    public static final String ATTRIBUTE_MISSING_WARNING_DESCRIPTION =
        "attribute-missing-warning.description";
    public static final String ATTRIBUTE_MISSING_WARNING_MESSAGE =
        "attribute-missing-warning.message";
    /**
     * The attribute-missing-incomplete label, description and message strings are
     * character-for-character identical to the attribute-missing-error rows, so the two rules show
     * the same text under different keys.
     */
    public static final String ATTRIBUTE_MISSING_INCOMPLETE_LABEL =
        "attribute-missing-incomplete.label";
    public static final String ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION =
        "attribute-missing-incomplete.description";
    public static final String ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE =
        "attribute-missing-incomplete.message";
    /**
     * These are the attribute-duplicated keys. Its message row embeds '{name.name}' between two
     * pieces of text.
     */
    public static final String ATTRIBUTE_DUPLICATED_LABEL =
        "attribute-duplicated.label";
    public static final String ATTRIBUTE_DUPLICATED_DESCRIPTION =
        "attribute-duplicated.description";
    public static final String ATTRIBUTE_DUPLICATED_MESSAGE =
        "attribute-duplicated.message";
    /**
     * These are the attribute-value-missing keys, with no tip row and a message that embeds
     * '{name.name}'.
     */
    public static final String ATTRIBUTE_VALUE_MISSING_LABEL =
        "attribute-value-missing.label";
    public static final String ATTRIBUTE_VALUE_MISSING_DESCRIPTION =
        "attribute-value-missing.description";
    public static final String ATTRIBUTE_VALUE_MISSING_MESSAGE =
        "attribute-value-missing.message";
    /**
     * mismatched-end-tag is the only non-category rule after the other-* group to keep a TIP key,
     * whose row is the {shortMessage} placeholder.
     */
    public static final String MISMATCHED_END_TAG_LABEL =
        "mismatched-end-tag.label";
    public static final String MISMATCHED_END_TAG_TIP = "mismatched-end-tag.tip";
    public static final String MISMATCHED_END_TAG_DESCRIPTION =
        "mismatched-end-tag.description";
    public static final String MISMATCHED_END_TAG_MESSAGE =
        "mismatched-end-tag.message";
    /**
     * These action labels have only a .label row, with no description, tip or message. Their text
     * embeds '{name.name}', the same placeholder the attribute messages use.
     */
    public static final String ADD_ATTRIBUTE_LABEL = "add-attribute.label";
    public static final String ADD_ATTRIBUTE_VALUE_LABEL =
        "add-attribute-value.label";
    /**
     * These remove labels, like the add labels, consist of a .label row only, embedding
     * '{name.name}'.
     */
    public static final String REMOVE_ATTRIBUTE_LABEL = "remove-attribute.label";
    public static final String REMOVE_ATTRIBUTE_DUPLICATES_LABEL =
        "remove-attribute-duplicates.label";
    /**
     * This is the only key whose text needs two placeholders, "{value}" in double quotes and
     * '{name.name}' in single quotes, so whatever fills it must supply both names.
     */
    public static final String REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL =
        "remove-attribute-duplicates-except.label";
}
