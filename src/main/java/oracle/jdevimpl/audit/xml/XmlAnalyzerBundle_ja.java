package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Japanese locales because of the _ja suffix on
 * the base bundle name. Keys missing here are resolved through the parent chain that getBundle
 * builds. The public key constants at the end are compile-time String constants, so the compiler
 * copies their values into every class that uses them. Changing a constant's value therefore also
 * requires recompiling those classes, and the matching row in contents has to change with it.
 */
public class XmlAnalyzerBundle_ja extends ListResourceBundle
{
  /**
   * getContents is protected in ListResourceBundle; here it is widened to public, which Java
   * allows for an override. The superclass calls it when it builds its lookup table, so it has to
   * return the complete key/value table every time.
   */
  @Override
  public Object[][] getContents()
  {
    // This returns the static array itself, not a copy. ListResourceBundle reads it once, on the
    // first lookup, and caches the pairs in its own map. Changes made to the array after that
    // first lookup are not seen by this bundle instance.
    return contents;
  }

  static final Object[][] contents =
  {
    {
      "wellformedness.label", "整形式に関する問題"
    },
    {
      "wellformedness.tip", "整形式に関する問題"
    },
    {
      "wellformedness.description",
      "XMLプロセッサによって報告される整形式エラーと警告です。"
    },

    {
      "wellformedness-error.label", "整形式エラー"
    },
    {
      "wellformedness-error.tip", "{shortMessage}"
    },
    {
      "wellformedness-error.description",
      "整形式エラーは、XMLの基本的な書式設定ルールに違反するエラーです。"
    },
    {
      "wellformedness-error.message", "{longMessage}"
    },

    {
      "wellformedness-warning.label", "整形式警告"
    },
    {
      "wellformedness-warning.tip", "{shortMessage}"
    },
    {
      "wellformedness-warning.description",
      "整形式警告は、XMLの基本的な書式設定ルールに違反する警告です。"
    },
    {
      "wellformedness-warning.message", "{longMessage}"
    },

    {
      "validation.label", "検証上の問題"
    },
    {
      "validation.tip", "検証上の問題"
    },
    {
      "validation.description",
      "XMLプロセッサによって報告される検証エラーと警告です。"
    },

    {
      "validation-error.label", "検証エラー"
    },
    {
      "validation-error.tip", "{shortMessage}"
    },
    {
      "validation-error.description",
      "検証エラーは、ドキュメント中のXMLとDTDまたはスキーマ内で宣言されている制約との間の不整合が原因で生じるエラーです。"
    },
    {
      "validation-error.message", "{longMessage}"
    },

    {
      "validation-incomplete.label", "検証不完全エラー"
    },
    {
      "validation-incomplete.tip", "{shortMessage}"
    },
    {
      "validation-incomplete.description",
      "不完全エラーは必要なコンテンツの欠落によって生じます。"
    },
    {
      "validation-incomplete.message", "{longMessage}"
    },

    {
      "validation-warning.label", "検証警告"
    },
    {
      "validation-warning.tip", "{shortMessage}"
    },
    {
      "validation-warning.description",
      "検証警告は、ドキュメント中のXMLとDTDまたはスキーマ内で宣言されている制約との間の不整合が原因で生じる警告です。"
    },
    {
      "validation-warning.message", "{longMessage}"
    },

    {
      "validation-advisory.label", "検証アドバイザリ"
    },
    {
      "validation-advisory.tip", "{shortMessage}"
    },
    {
      "validation-advisory.description",
      "検証アドバイザリは、ドキュメント中のXMLとDTDまたはスキーマ内で宣言されている制約との間の不整合が原因で生じるアドバイザリです。"
    },
    {
      "validation-advisory.message", "{longMessage}"
    },

    {
      "other-error.label", "他のエラー"
    },
    {
      "other-error.tip", "{shortMessage}"
    },
    {
      "other-error.description",
      "XMLプロセッサによって検出されるエラーで、整形式の問題とも検証の問題とも見なされないすべてのエラーです。"
    },
    {
      "other-error.message", "{longMessage}"
    },

    {
      "other-warning.label", "他の警告"
    },
    {
      "other-warning.tip", "{shortMessage}"
    },
    {
      "other-warning.description",
      "XMLプロセッサによって検出される警告で、整形式の問題とも検証の問題とも見なされないすべての警告です。"
    },
    {
      "other-warning.message", "{longMessage}"
    },

    {
      "other-suggestion.label", "他のアドバイザリ"
    },
    {
      "other-suggestion.tip", "{shortMessage}"
    },
    {
      "other-suggestion.description",
      "XMLプロセッサによって検出されるアドバイザリで、整形式の問題とも検証の問題とも見なされないすべてのアドバイザリです。"
    },
    {
      "other-suggestion.message", "{longMessage}"
    },

    {
      "attribute-missing-error.label", "必須属性の欠落"
    },
    {
      "attribute-missing-error.description",
      "DTDまたはスキーマで必要な属性がありません。"
    },
    {
      "attribute-missing-error.message",
      "必須属性'{name.name}'がありません"
    },

    {
      "attribute-missing-warning.label", "推奨属性の欠落"
    },
    {
      "attribute-missing-warning.description", "推奨属性がありません。"
    },
    {
      "attribute-missing-warning.message",
      "推奨属性'{name.name}'がありません"
    },

    {
      "attribute-missing-incomplete.label", "必須属性の欠落"
    },
    {
      "attribute-missing-incomplete.description",
      "DTDまたはスキーマで必要な属性がありません。"
    },
    {
      "attribute-missing-incomplete.message",
      "必須属性'{name.name}'がありません"
    },

    {
      "attribute-duplicated.label", "属性の重複"
    },
    {
      "attribute-duplicated.description", "属性が重複しています。"
    },
    {
      "attribute-duplicated.message",
      "属性'{name.name}'が重複しています"
    },

    {
      "attribute-value-missing.label", "属性値の欠落"
    },
    {
      "attribute-value-missing.description", "属性の値がありません。"
    },
    {
      "attribute-value-missing.message",
      "属性'{name.name}'の値がありません"
    },

    {
      "mismatched-end-tag.label", "一致しない終了タグ"
    },
    {
      "mismatched-end-tag.tip", "{shortMessage}"
    },
    {
      "mismatched-end-tag.description",
      "特定要素に必要な終了タグがないか、正しくありません。"
    },
    {
      "mismatched-end-tag.message", "{longMessage}"
    },

    { "add-attribute.label", "属性'{name.name}'の追加" },
    {
      "add-attribute-value.label", "属性'{name.name}'の値の追加"
    },
    {
      "remove-attribute.label", "属性'{name.name}'の削除"
    },

    {
      "remove-attribute-duplicates.label", "属性'{name.name}'の重複の削除"
    },

    {
      "remove-attribute-duplicates-except.label",
      "値\"{value}\"以外の属性'{name.name}'の重複の削除"
    }
  };

  /**
   * The key for the wellformedness analysis category;
   * value is &quot;wellformedness.label&quot;.
   */
  public static final String WELLFORMEDNESS_LABEL = "wellformedness.label";

  /**
   * The key for the wellformedness analysis category tooltip;
   * value is &quot;wellformedness.tip&quot;.
   */
  public static final String WELLFORMEDNESS_TIP = "wellformedness.tip";

  /**
   * The key for the wellformedness analysis category description;
   * value is &quot;wellformedness.description&quot;.
   */
  public static final String WELLFORMEDNESS_DESCRIPTION =
    "wellformedness.description";

  /**
   * The key for the wellformedness error analysis category;
   * value is &quot;wellformedness-error.label&quot;.
   */
  public static final String WELLFORMEDNESS_ERROR_LABEL =
    "wellformedness-error.label";

  /**
   * The key for the wellformedness error analysis category tooltip;
   * value is &quot;wellformedness-error.tip&quot;.
   */
  public static final String WELLFORMEDNESS_ERROR_TIP =
    "wellformedness-error.tip";

  /**
   * The key for the wellformedness error analysis category description;
   * value is &quot;wellformedness-error.description&quot;.
   */
  public static final String WELLFORMEDNESS_ERROR_DESCRIPTION =
    "wellformedness-error.description";

  /**
   * The key for the wellformedness error analysis category message;
   * value is &quot;wellformedness-error.message&quot;.
   */
  public static final String WELLFORMEDNESS_ERROR_MESSAGE =
    "wellformedness-error.message";

  /**
   * The key for the wellformedness warning analysis category;
   * value is &quot;wellformedness-warning.label&quot;.
   */
  public static final String WELLFORMEDNESS_WARNING_LABEL =
    "wellformedness-warning.label";

  /**
   * The key for the wellformedness warning analysis category tooltip;
   * value is &quot;wellformedness-warning.tip&quot;.
   */
  public static final String WELLFORMEDNESS_WARNING_TIP =
    "wellformedness-warning.tip";

  /**
   * The key for the wellformedness warning analysis category description;
   * value is &quot;wellformedness-warning.description&quot;.
   */
  public static final String WELLFORMEDNESS_WARNING_DESCRIPTION =
    "wellformedness-warning.description";

  /**
   * The key for the wellformedness warning analysis category message;
   * value is &quot;wellformedness-warning.message&quot;.
   */
  public static final String WELLFORMEDNESS_WARNING_MESSAGE =
    "wellformedness-warning.message";

  /**
   * The key for the validation analysis category;
   * value is &quot;validation.label&quot;.
   */
  public static final String VALIDATION_LABEL = "validation.label";

  /**
   * The key for the validation analysis category tooltip;
   * value is &quot;validation.tip&quot;.
   */
  public static final String VALIDATION_TIP = "validation.tip";

  /**
   * The key for the validation analysis category description;
   * value is &quot;validation.description&quot;.
   */
  public static final String VALIDATION_DESCRIPTION =
    "validation.description";

  /**
   * The key for the validation error analysis category;
   * value is &quot;validation-error.label&quot;.
   */
  public static final String VALIDATION_ERROR_LABEL = "validation-error.label";

  /**
   * The key for the validation error analysis category tooltip;
   * value is &quot;validation-error.tip&quot;.
   */
  public static final String VALIDATION_ERROR_TIP = "validation-error.tip";

  /**
   * The key for the validation error analysis category description;
   * value is &quot;validation-error.description&quot;.
   */
  public static final String VALIDATION_ERROR_DESCRIPTION =
    "validation-error.description";

  /**
   * The key for the validation error analysis category message;
   * value is &quot;validation-error.message&quot;.
   */
  public static final String VALIDATION_ERROR_MESSAGE =
    "validation-error.message";

  /**
   * The key for the validation incomplete analysis category;
   * value is &quot;validation-incomplete.label&quot;.
   */
  public static final String VALIDATION_INCOMPLETE_LABEL =
    "validation-incomplete.label";

  /**
   * The key for the validation incomplete analysis category tooltip;
   * value is &quot;validation-incomplete.tip&quot;.
   */
  public static final String VALIDATION_INCOMPLETE_TIP =
    "validation-incomplete.tip";

  /**
   * The key for the validation incomplete analysis category description;
   * value is &quot;validation-incomplete.description&quot;.
   */
  public static final String VALIDATION_INCOMPLETE_DESCRIPTION =
    "validation-incomplete.description";

  /**
   * The key for the validation incomplete analysis category message;
   * value is &quot;validation-incomplete.message&quot;.
   */
  public static final String VALIDATION_INCOMPLETE_MESSAGE =
    "validation-incomplete.message";

  /**
   * The key for the validation warning analysis category;
   * value is &quot;validation-warning.label&quot;.
   */
  public static final String VALIDATION_WARNING_LABEL =
    "validation-warning.label";

  /**
   * The key for the validation warning analysis category tooltip;
   * value is &quot;validation-warning.tip&quot;.
   */
  public static final String VALIDATION_WARNING_TIP =
    "validation-warning.tip";

  /**
   * The key for the validation warning analysis category description;
   * value is &quot;validation-warning.description&quot;.
   */
  public static final String VALIDATION_WARNING_DESCRIPTION =
    "validation-warning.description";

  /**
   * The key for the validation warning analysis category message;
   * value is &quot;validation-warning.message&quot;.
   */
  public static final String VALIDATION_WARNING_MESSAGE =
    "validation-warning.message";

  /**
   * The key for the validation advisory analysis category;
   * value is &quot;validation-advisory.label&quot;.
   */
  public static final String VALIDATION_ADVISORY_LABEL =
    "validation-advisory.label";

  /**
   * The key for the validation advisory analysis category tooltip;
   * value is &quot;validation-advisory.tip&quot;.
   */
  public static final String VALIDATION_ADVISORY_TIP =
    "validation-advisory.tip";

  /**
   * The key for the validation advisory analysis category description;
   * value is &quot;validation-advisory.description&quot;.
   */
  public static final String VALIDATION_ADVISORY_DESCRIPTION =
    "validation-advisory.description";

  /**
   * The key for the validation advisory analysis category message;
   * value is &quot;validation-advisory.message&quot;.
   */
  public static final String VALIDATION_ADVISORY_MESSAGE =
    "validation-advisory.message";

  /**
   * The key for the other_error analysis category;
   * value is &quot;other-error.label&quot;.
   */
  public static final String OTHER_ERROR_LABEL =
    "other-error.label";

  /**
   * The key for the other_error analysis category tooltip;
   * value is &quot;other-error.tip&quot;.
   */
  public static final String OTHER_ERROR_TIP =
    "other-error.tip";

  /**
   * The key for the other_error analysis category description;
   * value is &quot;other-error.description&quot;.
   */
  public static final String OTHER_ERROR_DESCRIPTION =
    "other-error.description";

  /**
   * The key for the other_error analysis category message;
   * value is &quot;other-error.message&quot;.
   */
  public static final String OTHER_ERROR_MESSAGE =
    "other-error.message";

  /**
   * The key for the other_warning analysis category;
   * value is &quot;other-warning.label&quot;.
   */
  public static final String OTHER_WARNING_LABEL =
    "other-warning.label";

  /**
   * The key for the other-warning analysis category tooltip;
   * value is &quot;other-warning.tip&quot;.
   */
  public static final String OTHER_WARNING_TIP =
    "other-warning.tip";

  /**
   * The key for the other-warning analysis category description;
   * value is &quot;other-warning.description&quot;.
   */
  public static final String OTHER_WARNING_DESCRIPTION =
    "other-warning.description";

  /**
   * The key for the other-warning analysis category message;
   * value is &quot;other-warning.message&quot;.
   */
  public static final String OTHER_WARNING_MESSAGE =
    "other-warning.message";

  /**
   * The key for the other-suggestion analysis category;
   * value is &quot;other-suggestion.label&quot;.
   */
  public static final String OTHER_SUGGESTION_LABEL =
    "other-suggestion.label";

  /**
   * The key for the other-suggestion analysis category tooltip;
   * value is &quot;other-suggestion.tip&quot;.
   */
  public static final String OTHER_SUGGESTION_TIP =
    "other-suggestion.tip";

  /**
   * The key for the other-suggestion analysis category description;
   * value is &quot;other-suggestion.description&quot;.
   */
  public static final String OTHER_SUGGESTION_DESCRIPTION =
    "other-suggestion.description";

  /**
   * The key for the other-suggestion analysis category message;
   * value is &quot;other-suggestion.message&quot;.
   */
  public static final String OTHER_SUGGESTION_MESSAGE =
    "other-suggestion.message";

  /**
   * The key for the attribute-missing-error analysis category;
   * value is &quot;attribute-missing-error.label&quot;.
   */
  public static final String ATTRIBUTE_MISSING_ERROR_LABEL =
    "attribute-missing-error.label";

  /**
   * The key for the attribute-missing-error analysis category description;
   * value is &quot;attribute-missing-error.description&quot;.
   */
  public static final String ATTRIBUTE_MISSING_ERROR_DESCRIPTION =
    "attribute-missing-error.description";

  /**
   * The key for the attribute-missing-error analysis category message;
   * value is &quot;attribute-missing-error.message&quot;.
   */
  public static final String ATTRIBUTE_MISSING_ERROR_MESSAGE =
    "attribute-missing-error.message";

  /**
   * The key for the attribute-missing-warning analysis category;
   * value is &quot;attribute-missing-warning.label&quot;.
   */
  public static final String ATTRIBUTE_MISSING_WARNING_LABEL =
    "attribute-missing-warning.label";

  /**
   * The key for the attribute-missing-warning analysis category description;
   * value is &quot;attribute-missing-warning.description&quot;.
   */
  public static final String ATTRIBUTE_MISSING_WARNING_DESCRIPTION =
    "attribute-missing-warning.description";

  /**
   * The key for the attribute-missing-warning analysis category message;
   * value is &quot;attribute-missing-warning.message&quot;.
   */
  public static final String ATTRIBUTE_MISSING_WARNING_MESSAGE =
    "attribute-missing-warning.message";

  /**
   * The key for the attribute-missing-incomplete analysis category;
   * value is &quot;attribute-missing-incomplete.label&quot;.
   */
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_LABEL =
    "attribute-missing-incomplete.label";

  /**
   * The key for the attribute-missing-incomplete analysis category description;
   * value is &quot;attribute-missing-incomplete.description&quot;.
   */
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION =
    "attribute-missing-incomplete.description";

  /**
   * The key for the attribute-missing-incomplete analysis category message;
   * value is &quot;attribute-missing-incomplete.message&quot;.
   */
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE =
    "attribute-missing-incomplete.message";

  /**
   * The key for the duplicate attribute analysis category;
   * value is &quot;attribute-duplicated.label&quot;.
   */
  public static final String ATTRIBUTE_DUPLICATED_LABEL =
    "attribute-duplicated.label";

  /**
   * The key for the duplicate attribute analysis category description;
   * value is &quot;attribute-duplicated.description&quot;.
   */
  public static final String ATTRIBUTE_DUPLICATED_DESCRIPTION =
    "attribute-duplicated.description";

  /**
   * The key for the attribute-duplicated analysis category message;
   * value is &quot;attribute-duplicated.message&quot;.
   */
  public static final String ATTRIBUTE_DUPLICATED_MESSAGE =
    "attribute-duplicated.message";

  /**
   * The key for the attribute-value-missing analysis category;
   * value is &quot;attribute-value-missing.label&quot;.
   */
  public static final String ATTRIBUTE_VALUE_MISSING_LABEL =
    "attribute-value-missing.label";

  /**
   * The key for the attribute-value-missing analysis category description;
   * value is &quot;attribute-value-missing.description&quot;.
   */
  public static final String ATTRIBUTE_VALUE_MISSING_DESCRIPTION =
    "attribute-value-missing.description";

  /**
   * The key for the attribute-value-missing analysis category message;
   * value is &quot;attribute-value-missing.message&quot;.
   */
  public static final String ATTRIBUTE_VALUE_MISSING_MESSAGE =
    "attribute-value-missing.message";

  /**
   * The key for the mismatched-end-tag analysis category;
   * value is &quot;mismatched-end-tag.label&quot;.
   */
  public static final String MISMATCHED_END_TAG_LABEL =
    "mismatched-end-tag.label";

  /**
   * The key for the mismatched-end-tag analysis category tooltip;
   * value is &quot;mismatched-end-tag.tip&quot;.
   */
  public static final String MISMATCHED_END_TAG_TIP =
    "mismatched-end-tag.tip";

  /**
   * The key for the mismatched-end-tag analysis category description;
   * value is &quot;mismatched-end-tag.description&quot;.
   */
  public static final String MISMATCHED_END_TAG_DESCRIPTION =
    "mismatched-end-tag.description";

  /**
   * The key for the mismatched-end-tag analysis category message;
   * value is &quot;mismatched-end-tag.message&quot;.
   */
  public static final String MISMATCHED_END_TAG_MESSAGE =
    "mismatched-end-tag.message";

  /**
   * The key for the add attribute analysis context;
   * value is &quot;add-attribute.label&quot;.
   */
  public static final String ADD_ATTRIBUTE_LABEL = "add-attribute.label";

  /**
   * The key for the add attribute value analysis context;
   * value is &quot;add-attribute-value.label&quot;.
   */
  public static final String ADD_ATTRIBUTE_VALUE_LABEL =
    "add-attribute-value.label";

  /**
   * The key for the remove attribute analysis context;
   * value is &quot;remove-attribute.label&quot;.
   */
  public static final String REMOVE_ATTRIBUTE_LABEL =
    "remove-attribute.label";

  /**
   * The key for the remove attribute duplicates analysis context;
   * value is &quot;remove-attribute-duplicates.label&quot;.
   */
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_LABEL =
    "remove-attribute-duplicates.label";

  /**
   * The key for the remove attribute duplicates except analysis context;
   * value is &quot;remove-attribute-duplicates-except.label&quot;.
   */
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL =
    "remove-attribute-duplicates-except.label";
}
