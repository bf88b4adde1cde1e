/*
 * Supplies the Simplified Chinese texts for the XML audit's categories, rules and fixes. It does
 * this as a ListResourceBundle whose table pairs string keys with localized strings. Each public
 * constant below holds one of those keys, so callers can pass the constant to
 * ResourceBundle.getString instead of spelling out the key. Keys follow the pattern category name
 * plus a suffix of .label, .tip, .description or .message, and each constant matches exactly one
 * row of the table. Many values keep named placeholders in braces, such as {longMessage} or
 * {name.name}, which this class returns unchanged for the caller to fill in.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/** 
* For xml validation audit labels and messages. 
*/
public class XmlAnalyzerBundle_zh_CN extends ListResourceBundle
{
  /**
   * Public no-argument constructor, which ResourceBundle.getBundle needs to create the bundle by
   * reflection when it resolves the _zh_CN suffix for the zh_CN locale.
   */
  public XmlAnalyzerBundle_zh_CN()
  {
  }
  
  /**
   * ListResourceBundle calls this to build its key lookup. Each inner array must be a key and
   * value pair with a String key, and a null key or value makes that loading fail with a
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than building a new one, so every instance of
    // this bundle serves the same rows.
    return contents;
  }
  
  /**
   * Rows are grouped as root categories, other categories, nested categories and fix labels. Root
   * and other categories carry a tip and message that are just {shortMessage} and {longMessage},
   * so the processor's own text is shown as is. Nested attribute categories have no tip row, so
   * looking up a key such as attribute-duplicated.tip here throws MissingResourceException unless
   * a parent bundle supplies it. If two rows had the same key, the later row would win when
   * ListResourceBundle loads the table, so each key must stay unique.
   */
  static final Object[][] contents = {
      
    // root categories
    {"wellformedness.label", "格式正确性问题"},
    {"wellformedness.tip",   "格式正确性问题"},
    {"wellformedness.description",
       "由 XML 处理器报告的格式正确性错误和警告。"},
    {"wellformedness-error.label",   "格式正确性错误"},
    {"wellformedness-error.tip",   "{shortMessage}"},
    {"wellformedness-error.description",
       "格式正确性错误是指违反 XML 基本格式规则的错误。"},
    {"wellformedness-error.message", "{longMessage}"},
    {"wellformedness-warning.label",   "格式正确性警告"},
    {"wellformedness-warning.tip",   "{shortMessage}"},
    {"wellformedness-warning.description",
       "格式正确性警告是指违反 XML 基本格式规则的警告。"},
    {"wellformedness-warning.message", "{longMessage}"},
    {"validation.label",             "验证问题"},
    {"validation.tip",               "验证问题"},
    {"validation.description",
       "由 XML 处理器报告的验证错误和警告。"},
    {"validation-error.label",       "验证错误"},
    {"validation-error.tip",       "{shortMessage}"},
    {"validation-error.description",
       "验证错误是指由文档中的 XML 与 DTD 或方案中声明的约束条件之间的不一致所导致的错误。"},
    {"validation-error.message",     "{longMessage}"},
    {"validation-incomplete.label",    "验证不完全错误"},
    {"validation-incomplete.tip",  "{shortMessage}"},
    {"validation-incomplete.description",
       "不完全错误是由缺少所需内容导致。"},
    {"validation-incomplete.message",  "{longMessage}"},
    {"validation-warning.label",     "验证警告"},
    {"validation-warning.tip",       "{shortMessage}"},
    {"validation-warning.description",
       "验证警告是指由文档中的 XML 与 DTD 或方案中声明的约束条件之间的不一致所导致的警告。"},
    {"validation-warning.message",   "{longMessage}"},
    {"validation-advisory.label",    "验证指导"},
    {"validation-advisory.tip",    "{shortMessage}"},
    {"validation-advisory.description",
       "验证指导是指由文档中的 XML 与 DTD 或方案中声明的约束条件之间的不一致所导致的指导。"},
    {"validation-advisory.message",  "{longMessage}"},

    // other categories
    {"other-error.label",            "其他错误"},
    {"other-error.tip",            "{shortMessage}"},
    {"other-error.description",
       "由 XML 处理器检测到的, 未确定为格式正确性问题或验证问题的所有错误。"},
    {"other-error.message",          "{longMessage}"},
    {"other-warning.label",            "其他警告"},
    {"other-warning.tip",            "{shortMessage}"},
    {"other-warning.description",
       "由 XML 处理器检测到的, 未确定为格式正确性问题或验证问题的所有警告。"},
    {"other-warning.message",          "{longMessage}"},
    {"other-suggestion.label",       "其他指导"},
    {"other-suggestion.tip",       "{shortMessage}"},
    {"other-suggestion.description", 
       "由 XML 处理器检测到的, 未确定为格式正确性问题或验证问题的所有指导。"},
    {"other-suggestion.message",     "{longMessage}"},

    // nested categories
    {"attribute-missing-error.label",
                  "缺少必需的属性"},
    {"attribute-missing-error.description",
                  "缺少 DTD 或方案必需的属性。"},
    {"attribute-missing-error.message",
                  "缺少必需的属性 '{name.name}'"},
    {"attribute-missing-warning.label",
                  "缺少建议的属性"},
    {"attribute-missing-warning.description",
                  "缺少建议的属性。"},
    {"attribute-missing-warning.message",
                  "缺少建议的属性 '{name.name}'"},
    {"attribute-missing-incomplete.label",
                  "缺少必需的属性"},
    {"attribute-missing-incomplete.description",
                  "缺少 DTD 或方案必需的属性。"},
    {"attribute-missing-incomplete.message",
                  "缺少必需的属性 '{name.name}'"},
                  
    {"attribute-duplicated.label",    "重复的属性"},
    {"attribute-duplicated.description",
                                      "属性重复。"},
    {"attribute-duplicated.message",  "属性 '{name.name}' 重复"},

    {"attribute-value-missing.label",    "缺少属性值"},
    {"attribute-value-missing.description",
                                      "属性缺少相应的值。"},
    {"attribute-value-missing.message",  "缺少属性 '{name.name}' 的值"},

                  
    {"mismatched-end-tag.label",    "结束标记不匹配"},
    {"mismatched-end-tag.tip",    "{shortMessage}"},
    {"mismatched-end-tag.description",
                               "特定元素所必需的结束标记缺失或不正确。"},
    {"mismatched-end-tag.message",  "{longMessage}"},
                               
    {"add-attribute.label", "添加属性 '{name.name}'"},
    {"add-attribute-value.label", 
        "添加属性 '{name.name}' 的值"},
    {"remove-attribute.label",
          "删除属性 '{name.name}'"},
    {"remove-attribute-duplicates.label",
          "删除属性 '{name.name}' 的重复项"},
    {"remove-attribute-duplicates-except.label",
          "删除属性 '{name.name}' 的重复项, 值 \"{value}\" 除外"},
};

  // audit rule labels
    
  public static final String WELLFORMEDNESS_LABEL          
                               = "wellformedness.label";
  /**
   * For the root wellformedness category the tip row holds the same text as the label row.
   */
  public static final String WELLFORMEDNESS_TIP          
                               = "wellformedness.tip";
  public static final String WELLFORMEDNESS_DESCRIPTION          
                               = "wellformedness.description";
    
  /**
   * Keys for wellformedness errors: the label and description are fixed text, while the tip and
   * message are only the placeholders {shortMessage} and {longMessage}.
   */
  public static final String WELLFORMEDNESS_ERROR_LABEL          
                               = "wellformedness-error.label";
  public static final String WELLFORMEDNESS_ERROR_TIP          
                               = "wellformedness-error.tip";
  public static final String WELLFORMEDNESS_ERROR_DESCRIPTION          
                               = "wellformedness-error.description";
  /**
   * Built as category plus suffix: wellformedness-error plus .message gives the key
   * wellformedness-error.message.
   */
  public static final String WELLFORMEDNESS_ERROR_MESSAGE 
                               = "wellformedness-error.message";
    
  /**
   * Same four keys for wellformedness warnings, with the same placeholder tip and message as the
   * error keys.
   */
  public static final String WELLFORMEDNESS_WARNING_LABEL          
                               = "wellformedness-warning.label";
  public static final String WELLFORMEDNESS_WARNING_TIP          
                               = "wellformedness-warning.tip";
  public static final String WELLFORMEDNESS_WARNING_DESCRIPTION          
                               = "wellformedness-warning.description";
  public static final String WELLFORMEDNESS_WARNING_MESSAGE 
                               = "wellformedness-warning.message";
    
  /**
   * Keys for the root validation category, which has a label, tip and description but no message
   * row, just like the root wellformedness category.
   */
  public static final String VALIDATION_LABEL          
                               = "validation.label";
  public static final String VALIDATION_TIP          
                               = "validation.tip";
  public static final String VALIDATION_DESCRIPTION          
                               = "validation.description";

  /**
   * Keys for validation errors. The description names DTD or schema constraints as the source of
   * the mismatch.
   */
  public static final String VALIDATION_ERROR_LABEL          
                               = "validation-error.label";
  public static final String VALIDATION_ERROR_TIP          
                               = "validation-error.tip";
  public static final String VALIDATION_ERROR_DESCRIPTION          
                               = "validation-error.description";
  public static final String VALIDATION_ERROR_MESSAGE 
                               = "validation-error.message";
    
  /**
   * Keys for the incomplete severity, whose description speaks of required content that is absent
   * rather than content that conflicts.
   */
  public static final String VALIDATION_INCOMPLETE_LABEL          
                               = "validation-incomplete.label";
  public static final String VALIDATION_INCOMPLETE_TIP          
                               = "validation-incomplete.tip";
  public static final String VALIDATION_INCOMPLETE_DESCRIPTION          
                               = "validation-incomplete.description";
  public static final String VALIDATION_INCOMPLETE_MESSAGE 
                               = "validation-incomplete.message";
                                         
  /**
   * Keys for validation warnings, which use the same description wording as validation errors
   * except for the severity word.
   */
  public static final String VALIDATION_WARNING_LABEL          
                               = "validation-warning.label";
  public static final String VALIDATION_WARNING_TIP          
                               = "validation-warning.tip";
  public static final String VALIDATION_WARNING_DESCRIPTION          
                               = "validation-warning.description";
  public static final String VALIDATION_WARNING_MESSAGE 
                               = "validation-warning.message";
                                         
  /**
   * Keys for validation advisories, the lowest of the four validation severities in this table.
   */
  public static final String VALIDATION_ADVISORY_LABEL       
                               = "validation-advisory.label";
  public static final String VALIDATION_ADVISORY_TIP       
                               = "validation-advisory.tip";
  public static final String VALIDATION_ADVISORY_DESCRIPTION       
                               = "validation-advisory.description";
  public static final String VALIDATION_ADVISORY_MESSAGE       
                               = "validation-advisory.message";
                                   
  /**
   * Keys for errors reported by the XML processor that were not classified as wellformedness or
   * validation problems.
   */
  public static final String OTHER_ERROR_LABEL          
                               = "other-error.label";
  public static final String OTHER_ERROR_TIP          
                               = "other-error.tip";
  public static final String OTHER_ERROR_DESCRIPTION          
                               = "other-error.description";
  public static final String OTHER_ERROR_MESSAGE       
                               = "other-error.message";
                                        
  /**
   * Keys for warnings that were classified neither as wellformedness nor as validation problems.
   */
  public static final String OTHER_WARNING_LABEL          
                               = "other-warning.label";
  public static final String OTHER_WARNING_TIP          
                               = "other-warning.tip";
  public static final String OTHER_WARNING_DESCRIPTION          
                               = "other-warning.description";
  public static final String OTHER_WARNING_MESSAGE       
                               = "other-warning.message";
                                        
  /**
   * These keys use the name suggestion while the Chinese label in the table reads as advisory, so
   * the key text and the display text differ.
   */
  public static final String OTHER_SUGGESTION_LABEL  
                               = "other-suggestion.label";
  public static final String OTHER_SUGGESTION_TIP  
                               = "other-suggestion.tip";
  public static final String OTHER_SUGGESTION_DESCRIPTION  
                               = "other-suggestion.description";
  public static final String OTHER_SUGGESTION_MESSAGE
                               = "other-suggestion.message";
                               
  /**
   * Nested category keys have only label, description and message rows. Their messages embed
   * {name.name} in quotes; if the caller replaces it with id, the missing-attribute message ends
   * with 'id'.
   */
  public static final String ATTRIBUTE_MISSING_ERROR_LABEL
                               = "attribute-missing-error.label";
  public static final String ATTRIBUTE_MISSING_ERROR_DESCRIPTION
                               = "attribute-missing-error.description";
  public static final String ATTRIBUTE_MISSING_ERROR_MESSAGE
                               = "attribute-missing-error.message";
                               
  /**
   * Keys for a missing attribute that is recommended rather than required, reported at warning
   * level.
   */
  public static final String ATTRIBUTE_MISSING_WARNING_LABEL
                               = "attribute-missing-warning.label";
  public static final String ATTRIBUTE_MISSING_WARNING_DESCRIPTION
                               = "attribute-missing-warning.description";
  public static final String ATTRIBUTE_MISSING_WARNING_MESSAGE
                               = "attribute-missing-warning.message";
                               
  /**
   * Keys for a missing attribute at incomplete level. The label, description and message values
   * are identical to the required-attribute error keys.
   */
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_LABEL
                               = "attribute-missing-incomplete.label";
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION
                               = "attribute-missing-incomplete.description";
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE
                               = "attribute-missing-incomplete.message";
                               
  /**
   * Keys for an attribute that appears more than once on an element. Its message quotes the
   * attribute name through {name.name}.
   */
  public static final String ATTRIBUTE_DUPLICATED_LABEL
                               = "attribute-duplicated.label";
  public static final String ATTRIBUTE_DUPLICATED_DESCRIPTION
                               = "attribute-duplicated.description";
  public static final String ATTRIBUTE_DUPLICATED_MESSAGE
                               = "attribute-duplicated.message";
                               
  /**
   * Keys for an attribute written without a value, also naming the attribute through {name.name}.
   */
  public static final String ATTRIBUTE_VALUE_MISSING_LABEL
                               = "attribute-value-missing.label";
  public static final String ATTRIBUTE_VALUE_MISSING_DESCRIPTION
                               = "attribute-value-missing.description";
  public static final String ATTRIBUTE_VALUE_MISSING_MESSAGE
                               = "attribute-value-missing.message";
  
  /**
   * Unlike the attribute keys, this nested category has a tip row and passes the processor's
   * {shortMessage} and {longMessage} straight through.
   */
  public static final String MISMATCHED_END_TAG_LABEL
                               = "mismatched-end-tag.label";
  public static final String MISMATCHED_END_TAG_TIP
                               = "mismatched-end-tag.tip";
  public static final String MISMATCHED_END_TAG_DESCRIPTION
                               = "mismatched-end-tag.description";
  public static final String MISMATCHED_END_TAG_MESSAGE
                               = "mismatched-end-tag.message";
  
  /**
   * Labels for fix actions. Each label names the attribute through {name.name}, and none has a
   * description or message row.
   */
  public static final String ADD_ATTRIBUTE_LABEL
                               = "add-attribute.label";
  public static final String ADD_ATTRIBUTE_VALUE_LABEL
                               = "add-attribute-value.label";
  public static final String REMOVE_ATTRIBUTE_LABEL
                               = "remove-attribute.label";
  /**
   * Label for removing every repeated copy of an attribute.
   */
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_LABEL
                               = "remove-attribute-duplicates.label";
  /**
   * Extends the previous label with a {value} placeholder for the one value that is kept; with
   * name lang and value en, it reads as removing duplicates of 'lang' except for "en".
   */
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL
                               = "remove-attribute-duplicates-except.label";
}
