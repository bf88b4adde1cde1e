/*
 * Supplies the English display text for XML analysis issues and their attribute fixes as a
 * list-based resource bundle. The static helpers load one shared bundle on first use, look strings
 * up by key, and can also run a looked-up pattern through MessageFormat. The key constants at the
 * bottom also fill the first column of the contents table, so each key string is written once and
 * used by both callers and the table. Strings are grouped by issue category, each with label, tip,
 * description and message entries, followed by labels for attribute edits.
 */
package oracle.jdevimpl.audit.xml;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Resource bundle for XML analysis labels.
 */
public class XmlAnalyzerBundle
  extends ListResourceBundle
{
  /**
   * Shared bundle, null until the first getBundle call and then reused by every lookup helper
   * below.
   */
  private static ResourceBundle instance;
  /**
   * Loads the bundle lazily on the first call and returns the cached instance on every later call,
   * so the locale chosen at that first load stays in effect even if the default locale changes
   * afterwards.
   */
  public static final ResourceBundle getBundle()
  {
    // Only the first call gets past this check, so the lookup by base name below normally runs
    // once.
    if (instance == null)
    {
      // The base name is this class's own fully qualified name, so the standard lookup finds this
      // class, or a locale-specific subclass with a suffix such as _fr if one exists, for the JVM
      // default locale at this moment.
      instance =
        ResourceBundle.getBundle("oracle.jdevimpl.audit.xml.XmlAnalyzerBundle");
    }
    // A locale subclass found here falls back to this class's table through the parent chain for
    // any key it does not define.
    return instance;
  }
  /**
   * Throws MissingResourceException when the key is absent from the bundle and all of its parents,
   * and ClassCastException if the stored value is not a String; every value in this table is a
   * String.
   */
  public static String get(String key)
  {
    // Goes through getBundle, so the first lookup of any key also triggers the bundle load.
    return getBundle().getString(key);
  }
  /**
   * Alias of get with identical behaviour, so callers may use either name.
   */
  public static String res(String key)
  {
    // Delegates without any extra handling, so a missing key still throws from here.
    return get(key);
  }
  /**
   * Looks up the pattern by key and fills its numbered placeholders in argument order; for
   * example, a pattern "{0} of {1}" with arguments 3 and 5 yields "3 of 5".
   */
  public static String format(String key, Object... arguments)
  {
    // MessageFormat treats a single quote as the start of quoted literal text and a doubled quote
    // as one apostrophe, so patterns meant for this method must follow that syntax.
    return MessageFormat.format(get(key), arguments);
  }
  
  /**
   * ListResourceBundle calls this when it builds its key-to-value map, so the table must be fully
   * built before the first lookup.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. Each row pairs a key constant
    // with its English text, and most tip and message rows hold only a named brace token such as
    // shortMessage or longMessage.
    return contents;
  }
  // keys are qualified because they are declared below this initializer
  static final Object[][] contents =
    {
    // strings for xml errors
    { XmlAnalyzerBundle.WELLFORMEDNESS_LABEL, "Well-formedness Issues" },
    { XmlAnalyzerBundle.WELLFORMEDNESS_TIP, "Well-formedness Issues" },
    { XmlAnalyzerBundle.WELLFORMEDNESS_DESCRIPTION,
      "Well-formedness errors and warnings reported by the XML processor." },
    { XmlAnalyzerBundle.WELLFORMEDNESS_ERROR_LABEL, "Well-formedness Error" },
    { XmlAnalyzerBundle.WELLFORMEDNESS_ERROR_TIP, "{shortMessage}" },
    { XmlAnalyzerBundle.WELLFORMEDNESS_ERROR_DESCRIPTION,
      "Well-formedness errors are errors that violate the basic formatting rules of XML." },
    { XmlAnalyzerBundle.WELLFORMEDNESS_ERROR_MESSAGE, "{longMessage}" },
    { XmlAnalyzerBundle.WELLFORMEDNESS_WARNING_LABEL, "Well-formedness Warning" },
    { XmlAnalyzerBundle.WELLFORMEDNESS_WARNING_TIP, "{shortMessage}" },
    { XmlAnalyzerBundle.WELLFORMEDNESS_WARNING_DESCRIPTION,
      "Well-formedness warnings are warnings that violate the basic formatting rules of XML." },
    { XmlAnalyzerBundle.WELLFORMEDNESS_WARNING_MESSAGE, "{longMessage}" }, 
    { XmlAnalyzerBundle.VALIDATION_LABEL, "Validation Issues" },
    { XmlAnalyzerBundle.VALIDATION_TIP, "Validation Issues" },
    { XmlAnalyzerBundle.VALIDATION_DESCRIPTION,
      "Validation errors and warnings reported by the XML processor." },
    { XmlAnalyzerBundle.VALIDATION_ERROR_LABEL, "Validation Error" },
    { XmlAnalyzerBundle.VALIDATION_ERROR_TIP, "{shortMessage}" },
    { XmlAnalyzerBundle.VALIDATION_ERROR_DESCRIPTION,
      "Validation errors are errors resulting from an inconsistency between the XML in the document and the constraints declared in a DTD or schema." },
    { XmlAnalyzerBundle.VALIDATION_ERROR_MESSAGE, "{longMessage}" },
    { XmlAnalyzerBundle.VALIDATION_INCOMPLETE_LABEL, "Validation Incompleteness Error" },
    { XmlAnalyzerBundle.VALIDATION_INCOMPLETE_TIP, "{shortMessage}" },
    { XmlAnalyzerBundle.VALIDATION_INCOMPLETE_DESCRIPTION,
      "Incompleteness errors result from missing required content." },
    { XmlAnalyzerBundle.VALIDATION_INCOMPLETE_MESSAGE, "{longMessage}" },
    { XmlAnalyzerBundle.VALIDATION_WARNING_LABEL, "Validation Warning" },
    { XmlAnalyzerBundle.VALIDATION_WARNING_TIP, "{shortMessage}" },
    { XmlAnalyzerBundle.VALIDATION_WARNING_DESCRIPTION,
      "Validation warnings are warnings resulting from an inconsistency between the XML in the document and the constraints declared in a DTD or schema." },
    { XmlAnalyzerBundle.VALIDATION_WARNING_MESSAGE, "{longMessage}" },
    { XmlAnalyzerBundle.VALIDATION_ADVISORY_LABEL, "Validation Advisory" },
    { XmlAnalyzerBundle.VALIDATION_ADVISORY_TIP, "{shortMessage}" },
    { XmlAnalyzerBundle.VALIDATION_ADVISORY_DESCRIPTION,
      "Validation advisories are advisories resulting from an inconsistency between the XML in the document and the constraints declared in a DTD or schema." },
    { XmlAnalyzerBundle.VALIDATION_ADVISORY_MESSAGE, "{longMessage}" },
    { XmlAnalyzerBundle.OTHER_ERROR_LABEL, "Other Error" },
    { XmlAnalyzerBundle.OTHER_ERROR_TIP, "{shortMessage}" },
    { XmlAnalyzerBundle.OTHER_ERROR_DESCRIPTION,
      "All errors detected by the XML processor that are not characterized as well-formedness or validation issues." },
    { XmlAnalyzerBundle.OTHER_ERROR_MESSAGE, "{longMessage}" },
    { XmlAnalyzerBundle.OTHER_WARNING_LABEL, "Other Warning" },
    { XmlAnalyzerBundle.OTHER_WARNING_TIP, "{shortMessage}" },
    { XmlAnalyzerBundle.OTHER_WARNING_DESCRIPTION,
      "All warnings detected by the XML processor that are not characterized as well-formedness or validation issues." },
    { XmlAnalyzerBundle.OTHER_WARNING_MESSAGE, "{longMessage}" },
    { XmlAnalyzerBundle.OTHER_SUGGESTION_LABEL, "Other Advisory" },
    { XmlAnalyzerBundle.OTHER_SUGGESTION_TIP, "{shortMessage}" },
    { XmlAnalyzerBundle.OTHER_SUGGESTION_DESCRIPTION,
      "All advisories detected by the XML processor that are not characterized as well-formedness or validation issues." },
    { XmlAnalyzerBundle.OTHER_SUGGESTION_MESSAGE, "{longMessage}" },
    { XmlAnalyzerBundle.ATTRIBUTE_MISSING_ERROR_LABEL, "Required Attribute Missing" },
    { XmlAnalyzerBundle.ATTRIBUTE_MISSING_ERROR_DESCRIPTION,
      "An attribute required by the DTD or schema is missing." },
    { XmlAnalyzerBundle.ATTRIBUTE_MISSING_ERROR_MESSAGE,
      "Required attribute \'{name.name}\' missing" },
    { XmlAnalyzerBundle.ATTRIBUTE_MISSING_WARNING_LABEL, "Recommended Attribute Missing" },
    { XmlAnalyzerBundle.ATTRIBUTE_MISSING_WARNING_DESCRIPTION,
      "A recommended attribute is missing." },
    { XmlAnalyzerBundle.ATTRIBUTE_MISSING_WARNING_MESSAGE,
      "Recommended attribute \'{name.name}\' missing" },
    { XmlAnalyzerBundle.ATTRIBUTE_MISSING_INCOMPLETE_LABEL, "Required Attribute Missing" },
    { XmlAnalyzerBundle.ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION,
      "An attribute required by the DTD or schema is missing." },
    { XmlAnalyzerBundle.ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE,
      "Required attribute \'{name.name}\' missing" },
    { XmlAnalyzerBundle.ATTRIBUTE_DUPLICATED_LABEL, "Attribute Duplicated" },
    { XmlAnalyzerBundle.ATTRIBUTE_DUPLICATED_DESCRIPTION, "An attribute is duplicated." },
    { XmlAnalyzerBundle.ATTRIBUTE_DUPLICATED_MESSAGE, "Attribute \'{name.name}\' duplicated" },
    { XmlAnalyzerBundle.ATTRIBUTE_VALUE_MISSING_LABEL, "Attribute Value Missing" },
    { XmlAnalyzerBundle.ATTRIBUTE_VALUE_MISSING_DESCRIPTION,
      "An attribute is missing its value." },
    { XmlAnalyzerBundle.ATTRIBUTE_VALUE_MISSING_MESSAGE, "Attribute \'{name.name}\' value missing" },
    { XmlAnalyzerBundle.MISMATCHED_END_TAG_LABEL, "Mismatched End Tag" },
    { XmlAnalyzerBundle.MISMATCHED_END_TAG_TIP, "{shortMessage}" },
    { XmlAnalyzerBundle.MISMATCHED_END_TAG_DESCRIPTION,
      "End tag required for a particular element is either missing or incorrect." },
    { XmlAnalyzerBundle.MISMATCHED_END_TAG_MESSAGE, "{longMessage}" },

    { XmlAnalyzerBundle.ADD_ATTRIBUTE_LABEL, "Add Attribute '{name.name}'" },
    { XmlAnalyzerBundle.ADD_ATTRIBUTE_VALUE_LABEL, "Add Attribute '{name.name}' Value" },
    { XmlAnalyzerBundle.REMOVE_ATTRIBUTE_LABEL, "Remove Attribute '{name.name}'" },
    { XmlAnalyzerBundle.REMOVE_ATTRIBUTE_DUPLICATES_LABEL,
      "Remove Attribute '{name.name}' Duplicates" },
    { XmlAnalyzerBundle.REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL,
        "Remove Attribute '{name.name}' Duplicates Except Value \"{value}\"" },
    };

  // keys for Xml Analyzer Strings Freeform Text
  public static final String WELLFORMEDNESS_LABEL = "wellformedness.label";
  /**
   * Keys follow the pattern category, then a dot, then a facet of label, tip, description or
   * message; a translated subclass must use the same key strings for its overrides to match.
   */
  public static final String WELLFORMEDNESS_TIP = "wellformedness.tip";
  public static final String WELLFORMEDNESS_DESCRIPTION =
    "wellformedness.description";
  /**
   * The error and warning groups below repeat the same four facets under their own category
   * prefix.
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
   * Validation keys use the same facet layout as the well-formedness keys, with a top-level group
   * and then one group per severity.
   */
  public static final String VALIDATION_LABEL = "validation.label";
  public static final String VALIDATION_TIP = "validation.tip";
  public static final String VALIDATION_DESCRIPTION = "validation.description";
  /**
   * Error-severity validation entries, whose tip and message rows in the table hold only the
   * shared named tokens.
   */
  public static final String VALIDATION_ERROR_LABEL = "validation-error.label";
  public static final String VALIDATION_ERROR_TIP = "validation-error.tip";
  public static final String VALIDATION_ERROR_DESCRIPTION =
    "validation-error.description";
  public static final String VALIDATION_ERROR_MESSAGE =
    "validation-error.message";
  /**
   * The incomplete category sits beside the error, warning and advisory categories and has its own
   * text in the table.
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
   * Warning-severity validation entries; the description row reuses the wording of the error one
   * with the severity changed.
   */
  public static final String VALIDATION_WARNING_LABEL =
    "validation-warning.label";
  public static final String VALIDATION_WARNING_TIP = "validation-warning.tip";
  public static final String VALIDATION_WARNING_DESCRIPTION =
    "validation-warning.description";
  public static final String VALIDATION_WARNING_MESSAGE =
    "validation-warning.message";
  /**
   * Advisory-severity validation entries, the last of the validation categories.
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
   * The three "other" categories cover processor issues outside the well-formedness and validation
   * groups, one per severity.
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
  /**
   * The suggestion keys are shown in the table under the label "Other Advisory", so the key prefix
   * and the displayed name differ.
   */
  public static final String OTHER_SUGGESTION_LABEL = "other-suggestion.label";
  public static final String OTHER_SUGGESTION_TIP = "other-suggestion.tip";
  public static final String OTHER_SUGGESTION_DESCRIPTION =
    "other-suggestion.description";
  public static final String OTHER_SUGGESTION_MESSAGE =
    "other-suggestion.message";
  /**
   * The attribute groups define only label, description and message keys, so asking get for a tip
   * key in any of them would throw MissingResourceException.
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
  /**
   * The incomplete variant has the same English text as the required-attribute error group but a
   * separate key, so the two can diverge in translations.
   */
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_LABEL =
    "attribute-missing-incomplete.label";
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION =
    "attribute-missing-incomplete.description";
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE =
    "attribute-missing-incomplete.message";
  /**
   * The message rows for these attribute groups embed a name.name token inside the text instead of
   * being a bare token.
   */
  public static final String ATTRIBUTE_DUPLICATED_LABEL =
    "attribute-duplicated.label";
  public static final String ATTRIBUTE_DUPLICATED_DESCRIPTION =
    "attribute-duplicated.description";
  public static final String ATTRIBUTE_DUPLICATED_MESSAGE =
    "attribute-duplicated.message";
  /**
   * Key for a present attribute that has no value, paired with the add-attribute-value label
   * further down.
   */
  public static final String ATTRIBUTE_VALUE_MISSING_LABEL =
    "attribute-value-missing.label";
  public static final String ATTRIBUTE_VALUE_MISSING_DESCRIPTION =
    "attribute-value-missing.description";
  public static final String ATTRIBUTE_VALUE_MISSING_MESSAGE =
    "attribute-value-missing.message";
  /**
   * Mismatched end tags define a tip again, unlike the attribute groups just above.
   */
  public static final String MISMATCHED_END_TAG_LABEL =
    "mismatched-end-tag.label";
  public static final String MISMATCHED_END_TAG_TIP = "mismatched-end-tag.tip";
  public static final String MISMATCHED_END_TAG_DESCRIPTION =
    "mismatched-end-tag.description";
  public static final String MISMATCHED_END_TAG_MESSAGE =
    "mismatched-end-tag.message";
  /**
   * Edit labels have only a label facet; each embeds a name.name token, and the except variant
   * also embeds a value token.
   */
  public static final String ADD_ATTRIBUTE_LABEL = "add-attribute.label";
  public static final String ADD_ATTRIBUTE_VALUE_LABEL = "add-attribute-value.label";
  public static final String REMOVE_ATTRIBUTE_LABEL = "remove-attribute.label";
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_LABEL =
    "remove-attribute-duplicates.label";
  /**
   * Last key; every constant here has a matching row in the contents table, so a new key needs
   * both a constant and a row.
   */
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL =
      "remove-attribute-duplicates-except.label";
}
