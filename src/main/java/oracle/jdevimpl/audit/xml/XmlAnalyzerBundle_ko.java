/*
 * Supplies the Korean-locale text for the XML analyzer's audit rules as a ListResourceBundle. A
 * static table pairs each string key with its display text, getContents hands that table to the
 * ResourceBundle machinery, and the public String constants repeat the keys so other code can look
 * entries up without typing literals. Keys follow a category-plus-suffix pattern (label, tip,
 * description, message), and several values are brace placeholders that this class returns
 * unchanged. Nothing here is computed; the only coupling is that each constant must spell exactly
 * the key string used in the table.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _ko suffix when the requested locale is
 * Korean. Any key not in this table is then looked up along the parent bundle chain of the same
 * base name, and a key found nowhere raises MissingResourceException.
 */
public class XmlAnalyzerBundle_ko extends ListResourceBundle {
    /**
     * Kept public and argument-free because ResourceBundle.getBundle creates the bundle
     * reflectively through a public no-argument constructor; there is no state to set up.
     */
    public XmlAnalyzerBundle_ko() {
    }

    /**
     * ListResourceBundle calls this on the first lookup and copies the pairs into its own map, so
     * the keys are indexed lazily rather than at class load. The shared static array itself is
     * returned, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a pair of key then value. A null key or value makes ListResourceBundle throw
     * NullPointerException when it builds its lookup, and a repeated key lets the later row win.
     * Values such as {shortMessage}, {longMessage}, {name.name} and {value} are named placeholders
     * stored as plain text; the bundle does not fill them, so whatever formats the text must
     * supply those names. The attribute groups have no tip rows, and the add/remove groups have
     * only a label, so asking for a missing suffix falls through to the parent bundle.
     */
    static final Object[][] contents =
    {
        { "wellformedness.label", "Well-formedness 문제" },
        { "wellformedness.tip", "Well-formedness 문제" },
        { "wellformedness.description",
          "XML 프로세서에서 보고된 Well-formedness 오류 및 경고입니다." },
        { "wellformedness-error.label", "Well-formedness 오류" },
        { "wellformedness-error.tip", "{shortMessage}" },
        { "wellformedness-error.description",
          "Well-formedness 오류는 XML의 기본 서식 규칙을 위반하는 오류입니다." },
        { "wellformedness-error.message", "{longMessage}" },
        { "wellformedness-warning.label", "Well-formedness 경고" },
        { "wellformedness-warning.tip", "{shortMessage}" },
        { "wellformedness-warning.description",
          "Well-formedness 경고는 XML의 기본 서식 규칙을 위반하는 경고입니다." },
        { "wellformedness-warning.message", "{longMessage}" },
        { "validation.label", "검증 문제" },
        { "validation.tip", "검증 문제" },
        { "validation.description", "XML 프로세서에서 보고된 검증 오류 및 경고입니다." },
        { "validation-error.label", "검증 오류" },
        { "validation-error.tip", "{shortMessage}" },
        { "validation-error.description",
          "검증 오류는 문서의 XML과 DTD 또는 스키마에 선언된 제약 조건 사이의 불일치로 인해 발생하는 오류입니다." },
        { "validation-error.message", "{longMessage}" },
        { "validation-incomplete.label", "검증 미완료 오류" },
        { "validation-incomplete.tip", "{shortMessage}" },
        { "validation-incomplete.description",
          "필수 콘텐츠가 누락되어 미완료 오류가 발생했습니다." },
        { "validation-incomplete.message", "{longMessage}" },
        { "validation-warning.label", "검증 경고" },
        { "validation-warning.tip", "{shortMessage}" },
        { "validation-warning.description",
          "검증 경고는 문서의 XML과 DTD 또는 스키마에 선언된 제약 조건 사이의 불일치로 인해 발생하는 경고입니다." },
        { "validation-warning.message", "{longMessage}" },
        { "validation-advisory.label", "검증 권고" },
        { "validation-advisory.tip", "{shortMessage}" },
        { "validation-advisory.description",
          "검증 권고는 문서의 XML과 DTD 또는 스키마에 선언된 제약 조건 사이의 불일치로 인해 발생하는 권고입니다." },
        { "validation-advisory.message", "{longMessage}" },
        { "other-error.label", "기타 오류" },
        { "other-error.tip", "{shortMessage}" },
        { "other-error.description",
          "XML 프로세서에서 감지된 오류 중 Well-formedness 또는 검증 문제로 규정할 수 없는 나머지 오류입니다." },
        { "other-error.message", "{longMessage}" },
        { "other-warning.label", "기타 경고" },
        { "other-warning.tip", "{shortMessage}" },
        { "other-warning.description",
          "XML 프로세서에서 감지된 경고 중 Well-formedness 또는 검증 문제로 규정할 수 없는 나머지 경고입니다." },
        { "other-warning.message", "{longMessage}" },
        { "other-suggestion.label", "기타 권고" },
        { "other-suggestion.tip", "{shortMessage}" },
        { "other-suggestion.description",
          "XML 프로세서에서 감지된 권고 중 Well-formedness 또는 검증 문제로 규정할 수 없는 나머지 권고입니다." },
        { "other-suggestion.message", "{longMessage}" },
        { "attribute-missing-error.label", "필수 속성 누락" },
        { "attribute-missing-error.description",
          "DTD 또는 스키마에서 필요한 속성이 누락되었습니다." },
        { "attribute-missing-error.message", "필수 속성 '{name.name}' 누락" },
        { "attribute-missing-warning.label", "권장 속성 누락" },
        { "attribute-missing-warning.description",
          "권장 속성이 누락되었습니다." },
        { "attribute-missing-warning.message", "권장 속성 '{name.name}' 누락" },
        { "attribute-missing-incomplete.label", "필수 속성 누락" },
        { "attribute-missing-incomplete.description",
          "DTD 또는 스키마에서 필요한 속성이 누락되었습니다." },
        { "attribute-missing-incomplete.message", "필수 속성 '{name.name}' 누락" },
        { "attribute-duplicated.label", "속성 중복" },
        { "attribute-duplicated.description", "속성이 중복됩니다." },
        { "attribute-duplicated.message", "속성 '{name.name}' 중복" },
        { "attribute-value-missing.label", "속성값 누락" },
        { "attribute-value-missing.description",
          "속성에서 값이 누락되었습니다." },
        { "attribute-value-missing.message", "속성 '{name.name}' 값 누락" },
        { "mismatched-end-tag.label", "일치하지 않는 종료 태그" },
        { "mismatched-end-tag.tip", "{shortMessage}" },
        { "mismatched-end-tag.description",
          "특정 요소에 필요한 종료 태그가 누락되었거나 부정확합니다." },
        { "mismatched-end-tag.message", "{longMessage}" },
        { "add-attribute.label", "속성 '{name.name}' 추가" },
        { "add-attribute-value.label", "속성 '{name.name}' 값 추가" },
        { "remove-attribute.label", "속성 '{name.name}' 제거" },
        { "remove-attribute-duplicates.label", "속성 '{name.name}' 중복 제거" },
        { "remove-attribute-duplicates-except.label",
          "\"{value}\" 값을 제외한 속성 '{name.name}' 중복 제거" }

    };

    /**
     * These are compile-time constants, so callers get the string inlined. Changing a key means
     * changing the matching table row and recompiling every class that uses the constant.
     */
    public static final String WELLFORMEDNESS_LABEL = "wellformedness.label";
    public static final String WELLFORMEDNESS_TIP = "wellformedness.tip";
    public static final String WELLFORMEDNESS_DESCRIPTION =
        "wellformedness.description";
    /**
     * The error and warning groups store only placeholders for tip and message, so the visible
     * wording of those two suffixes comes entirely from the caller's values.
     */
    public static final String WELLFORMEDNESS_ERROR_LABEL =
        "wellformedness-error.label";
    public static final String WELLFORMEDNESS_ERROR_TIP =
        "wellformedness-error.tip";
    public static final String WELLFORMEDNESS_ERROR_DESCRIPTION =
        "wellformedness-error.description";
    public static final String WELLFORMEDNESS_ERROR_MESSAGE =
        "wellformedness-error.message";
    public static final String WELLFORMEDNESS_WARNING_LABEL =
        "wellformedness-warning.label";
    public static final String WELLFORMEDNESS_WARNING_TIP =
        "wellformedness-warning.tip";
    public static final String WELLFORMEDNESS_WARNING_DESCRIPTION =
        "wellformedness-warning.description";
    public static final String WELLFORMEDNESS_WARNING_MESSAGE =
        "wellformedness-warning.message";
    /**
     * Validation keys cover four severities (error, incomplete, warning and advisory), each with
     * label, tip, description and message, matching the table rows one for one.
     */
    public static final String VALIDATION_LABEL = "validation.label";
    public static final String VALIDATION_TIP = "validation.tip";
    public static final String VALIDATION_DESCRIPTION =
        "validation.description";
    public static final String VALIDATION_ERROR_LABEL =
        "validation-error.label";
    public static final String VALIDATION_ERROR_TIP = "validation-error.tip";
    public static final String VALIDATION_ERROR_DESCRIPTION =
        "validation-error.description";
    public static final String VALIDATION_ERROR_MESSAGE =
        "validation-error.message";
    public static final String VALIDATION_INCOMPLETE_LABEL =
        "validation-incomplete.label";
    public static final String VALIDATION_INCOMPLETE_TIP =
        "validation-incomplete.tip";
    public static final String VALIDATION_INCOMPLETE_DESCRIPTION =
        "validation-incomplete.description";
    public static final String VALIDATION_INCOMPLETE_MESSAGE =
        "validation-incomplete.message";
    public static final String VALIDATION_WARNING_LABEL =
        "validation-warning.label";
    public static final String VALIDATION_WARNING_TIP =
        "validation-warning.tip";
    public static final String VALIDATION_WARNING_DESCRIPTION =
        "validation-warning.description";
    public static final String VALIDATION_WARNING_MESSAGE =
        "validation-warning.message";
    public static final String VALIDATION_ADVISORY_LABEL =
        "validation-advisory.label";
    public static final String VALIDATION_ADVISORY_TIP =
        "validation-advisory.tip";
    public static final String VALIDATION_ADVISORY_DESCRIPTION =
        "validation-advisory.description";
    public static final String VALIDATION_ADVISORY_MESSAGE =
        "validation-advisory.message";
    /**
     * The other-* groups follow the same four-suffix shape as the validation groups, and their tip
     * and message values are again bare placeholders.
     */
    public static final String OTHER_ERROR_LABEL = "other-error.label";
    public static final String OTHER_ERROR_TIP = "other-error.tip";
    public static final String OTHER_ERROR_DESCRIPTION =
        "other-error.description";
    public static final String OTHER_ERROR_MESSAGE = "other-error.message";
    public static final String OTHER_WARNING_LABEL = "other-warning.label";
    public static final String OTHER_WARNING_TIP = "other-warning.tip";
    public static final String OTHER_WARNING_DESCRIPTION =
        "other-warning.description";
    public static final String OTHER_WARNING_MESSAGE = "other-warning.message";
    public static final String OTHER_SUGGESTION_LABEL =
        "other-suggestion.label";
    public static final String OTHER_SUGGESTION_TIP = "other-suggestion.tip";
    public static final String OTHER_SUGGESTION_DESCRIPTION =
        "other-suggestion.description";
    public static final String OTHER_SUGGESTION_MESSAGE =
        "other-suggestion.message";
    /**
     * The attribute-missing keys come in error, warning and incomplete variants with no tip key.
     * The error and incomplete variants map to identical text, so only the key chosen tells them
     * apart.
     */
    public static final String ATTRIBUTE_MISSING_ERROR_LABEL =
        "attribute-missing-error.label";
    public static final String ATTRIBUTE_MISSING_ERROR_DESCRIPTION =
        "attribute-missing-error.description";
    public static final String ATTRIBUTE_MISSING_ERROR_MESSAGE =
        "attribute-missing-error.message";
    public static final String ATTRIBUTE_MISSING_WARNING_LABEL =
        "attribute-missing-warning.label";
    public static final String ATTRIBUTE_MISSING_WARNING_DESCRIPTION =
        "attribute-missing-warning.description";
    public static final String ATTRIBUTE_MISSING_WARNING_MESSAGE =
        "attribute-missing-warning.message";
    public static final String ATTRIBUTE_MISSING_INCOMPLETE_LABEL =
        "attribute-missing-incomplete.label";
    public static final String ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION =
        "attribute-missing-incomplete.description";
    public static final String ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE =
        "attribute-missing-incomplete.message";
    /**
     * Only label, description and message exist for this rule. The message embeds {name.name}, for
     * example producing the duplicated attribute's name once the caller substitutes it.
     */
    public static final String ATTRIBUTE_DUPLICATED_LABEL =
        "attribute-duplicated.label";
    public static final String ATTRIBUTE_DUPLICATED_DESCRIPTION =
        "attribute-duplicated.description";
    public static final String ATTRIBUTE_DUPLICATED_MESSAGE =
        "attribute-duplicated.message";
    /**
     * As with the other attribute rules, no tip constant exists here, matching the absence of a
     * tip row in the table.
     */
    public static final String ATTRIBUTE_VALUE_MISSING_LABEL =
        "attribute-value-missing.label";
    public static final String ATTRIBUTE_VALUE_MISSING_DESCRIPTION =
        "attribute-value-missing.description";
    public static final String ATTRIBUTE_VALUE_MISSING_MESSAGE =
        "attribute-value-missing.message";
    /**
     * Unlike the attribute rules, this group defines a tip, and like the generic groups its tip
     * and message are pure placeholders.
     */
    public static final String MISMATCHED_END_TAG_LABEL =
        "mismatched-end-tag.label";
    public static final String MISMATCHED_END_TAG_TIP =
        "mismatched-end-tag.tip";
    public static final String MISMATCHED_END_TAG_DESCRIPTION =
        "mismatched-end-tag.description";
    public static final String MISMATCHED_END_TAG_MESSAGE =
                           "mismatched-end-tag.message";
    /**
     * These labels name corrective actions on a single attribute and all embed {name.name}; they
     * have no description, tip or message keys.
     */
    public static final String ADD_ATTRIBUTE_LABEL = "add-attribute.label";
    public static final String ADD_ATTRIBUTE_VALUE_LABEL =
        "add-attribute-value.label";
    public static final String REMOVE_ATTRIBUTE_LABEL =
        "remove-attribute.label";
    public static final String REMOVE_ATTRIBUTE_DUPLICATES_LABEL =
        "remove-attribute-duplicates.label";
    /**
     * Its value needs both {name.name} and {value}, the latter wrapped in escaped double quotes in
     * the table, so the formatter must supply both names for the label to read fully.
     */
    public static final String REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL =
        "remove-attribute-duplicates-except.label";
}
