/*
 * Supplies French display strings for XML well-formedness and validation problems, for attribute
 * and end-tag problems, and for attribute fix actions, each keyed by one of the string constants
 * at the bottom of the class. The static contents table pairs each key constant with its
 * translation. getContents hands that table to ListResourceBundle, which builds its key lookup
 * from it the first time a string is requested. Because of the _fr suffix,
 * ResourceBundle.getBundle picks this class for French locales when asked for the
 * XmlAnalyzerBundle base name in this package. Many values hold brace placeholders such as
 * {shortMessage}, {longMessage}, {name.name} or {value}, which the bundle returns untouched.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * XmlAnalyzerBundle_fr is the French translation of the resource bundle
 * for the XML analyzer.
 */
public class XmlAnalyzerBundle_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to get its entries. Each row must be a two-element array of a
   * String key and a non-null value, or building the lookup fails with a ClassCastException or
   * NullPointerException when the bundle is first queried. Each key appears once in the table; a
   * repeated key would quietly replace the earlier value, since the pairs end up in a map.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call rather than a copy; the superclass copies
    // the pairs into its own map on first use.
    return contents;
  }

  // The keys are declared below this array, so they are referenced by qualified name.
  final static Object[][] contents =
  {
    { XmlAnalyzerBundle_fr.WELLFORMEDNESS_LABEL,               "Problèmes de format incorrect" },
    { XmlAnalyzerBundle_fr.WELLFORMEDNESS_TIP,                 "Problèmes de format incorrect" },
    { XmlAnalyzerBundle_fr.WELLFORMEDNESS_DESCRIPTION,         "Erreurs et avertissements de format incorrect signalés par le processeur XML." },
    { XmlAnalyzerBundle_fr.WELLFORMEDNESS_ERROR_LABEL,         "Erreur de format incorrect" },
    { XmlAnalyzerBundle_fr.WELLFORMEDNESS_ERROR_TIP,           "{shortMessage}" },
    { XmlAnalyzerBundle_fr.WELLFORMEDNESS_ERROR_DESCRIPTION,   "Les erreurs de format incorrect sont celles qui contreviennent aux règles élémentaires de formatage du XML." },
    { XmlAnalyzerBundle_fr.WELLFORMEDNESS_ERROR_MESSAGE,       "{longMessage}" },
    { XmlAnalyzerBundle_fr.WELLFORMEDNESS_WARNING_LABEL,       "Avertissement de format incorrect" },
    { XmlAnalyzerBundle_fr.WELLFORMEDNESS_WARNING_TIP,         "{shortMessage}" },
    { XmlAnalyzerBundle_fr.WELLFORMEDNESS_WARNING_DESCRIPTION, "Les avertissements de format incorrect sont ceux qui contreviennent aux règles élémentaires de formatage du XML." },
    { XmlAnalyzerBundle_fr.WELLFORMEDNESS_WARNING_MESSAGE,     "{longMessage}" },

    { XmlAnalyzerBundle_fr.VALIDATION_LABEL,               "Problèmes de validation"},
    { XmlAnalyzerBundle_fr.VALIDATION_TIP,                 "Problèmes de validation"},
    { XmlAnalyzerBundle_fr.VALIDATION_DESCRIPTION,         "Erreurs et avertissements de validation signalés par le processeur XML." },
    { XmlAnalyzerBundle_fr.VALIDATION_ERROR_LABEL,         "Erreur de validation" },
    { XmlAnalyzerBundle_fr.VALIDATION_ERROR_TIP,           "{shortMessage}" },
    { XmlAnalyzerBundle_fr.VALIDATION_ERROR_DESCRIPTION,   "Les erreurs de validation sont celles qui résultent d'une incohérence entre le XML figurant dans le document et les contraintes déclarées dans une DTD ou un schéma." },
    { XmlAnalyzerBundle_fr.VALIDATION_ERROR_MESSAGE,       "{longMessage}" },
    { XmlAnalyzerBundle_fr.VALIDATION_INCOMPLETE_LABEL,    "Erreur d'incomplétude de validation" },
    { XmlAnalyzerBundle_fr.VALIDATION_INCOMPLETE_TIP,      "{shortMessage}" },
    { XmlAnalyzerBundle_fr.VALIDATION_INCOMPLETE_DESCRIPTION, "Les erreurs d'incomplétude résultent d'un contenu obligatoire manquant." },
    { XmlAnalyzerBundle_fr.VALIDATION_INCOMPLETE_MESSAGE,  "{longMessage}" },
    { XmlAnalyzerBundle_fr.VALIDATION_WARNING_LABEL,       "Avertissement de validation" },
    { XmlAnalyzerBundle_fr.VALIDATION_WARNING_TIP,         "{shortMessage}" },
    { XmlAnalyzerBundle_fr.VALIDATION_WARNING_DESCRIPTION, "Les avertissements de validation sont ceux qui résultent d'une incohérence entre le XML figurant dans le document et les contraintes déclarées dans une DTD ou un schéma." },
    { XmlAnalyzerBundle_fr.VALIDATION_WARNING_MESSAGE,     "{longMessage}" },
    { XmlAnalyzerBundle_fr.VALIDATION_ADVISORY_LABEL,      "Conseil de validation" },
    { XmlAnalyzerBundle_fr.VALIDATION_ADVISORY_TIP,        "{shortMessage}" },
    { XmlAnalyzerBundle_fr.VALIDATION_ADVISORY_DESCRIPTION, "Les conseils de validation sont ceux qui résultent d'une incohérence entre le XML figurant dans le document et les contraintes déclarées dans une DTD ou un schéma." },
    { XmlAnalyzerBundle_fr.VALIDATION_ADVISORY_MESSAGE,     "{longMessage}" },

    { XmlAnalyzerBundle_fr.OTHER_ERROR_LABEL,              "Autre erreur" },
    { XmlAnalyzerBundle_fr.OTHER_ERROR_TIP,                "{shortMessage}" },
    { XmlAnalyzerBundle_fr.OTHER_ERROR_DESCRIPTION,        "Les erreurs détectées par le processeur XML ne relèvent pas toutes de problèmes de format incorrect ou de validation." },
    { XmlAnalyzerBundle_fr.OTHER_ERROR_MESSAGE,            "{longMessage}" },
    { XmlAnalyzerBundle_fr.OTHER_WARNING_LABEL,            "Autre avertissement" },
    { XmlAnalyzerBundle_fr.OTHER_WARNING_TIP,              "{shortMessage}" },
    { XmlAnalyzerBundle_fr.OTHER_WARNING_DESCRIPTION,      "Les avertissements détectés par le processeur XML ne relèvent pas tous de problèmes de format incorrect ou de validation." },
    { XmlAnalyzerBundle_fr.OTHER_WARNING_MESSAGE,          "{longMessage}" },
    { XmlAnalyzerBundle_fr.OTHER_SUGGESTION_LABEL,         "Autre conseil" },
    { XmlAnalyzerBundle_fr.OTHER_SUGGESTION_TIP,           "{shortMessage}" },
    { XmlAnalyzerBundle_fr.OTHER_SUGGESTION_DESCRIPTION,   "Les conseils détectés par le processeur XML ne relèvent pas tous de problèmes de format incorrect ou de validation." },
    { XmlAnalyzerBundle_fr.OTHER_SUGGESTION_MESSAGE,       "{longMessage}" },

    { XmlAnalyzerBundle_fr.ATTRIBUTE_MISSING_ERROR_LABEL,       "Attribut obligatoire manquant" },
    { XmlAnalyzerBundle_fr.ATTRIBUTE_MISSING_ERROR_DESCRIPTION, "Un attribut requis par la DTD ou le schéma est absent." },
    { XmlAnalyzerBundle_fr.ATTRIBUTE_MISSING_ERROR_MESSAGE,     "Attribut obligatoire '{name.name}' manquant" },

    { XmlAnalyzerBundle_fr.ATTRIBUTE_MISSING_WARNING_LABEL,       "Attribut recommandé manquant" },
    { XmlAnalyzerBundle_fr.ATTRIBUTE_MISSING_WARNING_DESCRIPTION, "Un attribut recommandé est absent." },
    { XmlAnalyzerBundle_fr.ATTRIBUTE_MISSING_WARNING_MESSAGE,     "Attribut recommandé '{name.name}' manquant" },

    { XmlAnalyzerBundle_fr.ATTRIBUTE_MISSING_INCOMPLETE_LABEL,       "Attribut obligatoire manquant" },
    { XmlAnalyzerBundle_fr.ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION, "Un attribut requis par la DTD ou le schéma est absent." },
    { XmlAnalyzerBundle_fr.ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE,     "Attribut obligatoire '{name.name}' manquant" },

    { XmlAnalyzerBundle_fr.ATTRIBUTE_DUPLICATED_LABEL,       "Attribut en double" },
    { XmlAnalyzerBundle_fr.ATTRIBUTE_DUPLICATED_DESCRIPTION, "Un attribut est en double." },
    { XmlAnalyzerBundle_fr.ATTRIBUTE_DUPLICATED_MESSAGE,     "Attribut '{name.name}' en double" },

    { XmlAnalyzerBundle_fr.ATTRIBUTE_VALUE_MISSING_LABEL,       "Valeur d'attribut manquante" },
    { XmlAnalyzerBundle_fr.ATTRIBUTE_VALUE_MISSING_DESCRIPTION, "La valeur d'un attribut est absente." },
    { XmlAnalyzerBundle_fr.ATTRIBUTE_VALUE_MISSING_MESSAGE,     "Valeur de l'attribut '{name.name}' manquante" },

    { XmlAnalyzerBundle_fr.MISMATCHED_END_TAG_LABEL,            "Balise de fin non concordante" },
    { XmlAnalyzerBundle_fr.MISMATCHED_END_TAG_TIP,              "{shortMessage}" },
    { XmlAnalyzerBundle_fr.MISMATCHED_END_TAG_DESCRIPTION,      "La balise de fin requise pour un élément particulier est manquante ou incorrecte." },
    { XmlAnalyzerBundle_fr.MISMATCHED_END_TAG_MESSAGE,          "{longMessage}" },

    { XmlAnalyzerBundle_fr.ADD_ATTRIBUTE_LABEL,                 "Ajouter l'attribut '{name.name}'" },
    { XmlAnalyzerBundle_fr.ADD_ATTRIBUTE_VALUE_LABEL,           "Ajouter la valeur de l'attribut '{name.name}'" },
    { XmlAnalyzerBundle_fr.REMOVE_ATTRIBUTE_LABEL,              "Enlever l'attribut '{name.name}'" },
    { XmlAnalyzerBundle_fr.REMOVE_ATTRIBUTE_DUPLICATES_LABEL,   "Enlever les doublons de l'attribut '{name.name}'" },
    { XmlAnalyzerBundle_fr.REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL, "Enlever les doublons de l'attribut '{name.name}' à l'exception de la valeur \"{value}\"" }
  };

  /**
   * These keys are compile-time constants, so the table above, though written earlier in the
   * class, gets their literal values inlined. If an initializer stopped being a constant
   * expression, the table would read null for that key during class initialization, and the bundle
   * would fail on its first lookup.
   */
  public static final String WELLFORMEDNESS_LABEL =
    "wellformedness.label";
  /**
   * For the category headers the tip value repeats the label text word for word in this
   * translation.
   */
  public static final String WELLFORMEDNESS_TIP =
    "wellformedness.tip";
  public static final String WELLFORMEDNESS_DESCRIPTION =
    "wellformedness.description";

  /**
   * Severity variants follow one naming pattern: a hyphenated prefix plus .label, .tip,
   * .description or .message. In the wellformedness, validation and other groups, every tip value
   * is the bare {shortMessage} and every message value is the bare {longMessage}, so the visible
   * wording of those comes from whatever text fills the placeholders.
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
   * Validation keys mirror the wellformedness set but add incomplete and advisory levels: one
   * category triple plus four variants of four keys each.
   */
  public static final String VALIDATION_LABEL =
    "validation.label";
  public static final String VALIDATION_TIP =
    "validation.tip";
  public static final String VALIDATION_DESCRIPTION =
    "validation.description";

  public static final String VALIDATION_ERROR_LABEL =
    "validation-error.label";
  public static final String VALIDATION_ERROR_TIP =
    "validation-error.tip";
  public static final String VALIDATION_ERROR_DESCRIPTION =
    "validation-error.description";
  public static final String VALIDATION_ERROR_MESSAGE =
    "validation-error.message";

  /**
   * Incomplete is a separate severity from error here; its French description covers only missing
   * required content, while the error description covers any mismatch with a DTD or schema.
   */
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

  /**
   * The advisory description repeats the validation warning and error descriptions apart from the
   * opening noun, so editing one of them usually means reviewing the other two.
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
   * The other-* groups have no category-level label, tip or description key, unlike the
   * wellformedness and validation groups; only error, warning and suggestion variants exist.
   */
  public static final String OTHER_ERROR_LABEL =
    "other-error.label";
  public static final String OTHER_ERROR_TIP =
    "other-error.tip";
  public static final String OTHER_ERROR_DESCRIPTION =
    "other-error.description";
  public static final String OTHER_ERROR_MESSAGE =
    "other-error.message";

  public static final String OTHER_WARNING_LABEL =
    "other-warning.label";
  public static final String OTHER_WARNING_TIP =
    "other-warning.tip";
  public static final String OTHER_WARNING_DESCRIPTION =
    "other-warning.description";
  public static final String OTHER_WARNING_MESSAGE =
    "other-warning.message";

  /**
   * The key says suggestion while the French value uses conseil, the same word used for the
   * validation advisory label.
   */
  public static final String OTHER_SUGGESTION_LABEL =
    "other-suggestion.label";
  public static final String OTHER_SUGGESTION_TIP =
    "other-suggestion.tip";
  public static final String OTHER_SUGGESTION_DESCRIPTION =
    "other-suggestion.description";
  public static final String OTHER_SUGGESTION_MESSAGE =
    "other-suggestion.message";

  /**
   * The attribute-specific problem keys define only label, description and message, with no tip
   * key. A tip looked up under these prefixes is not found in this bundle, so ResourceBundle
   * searches its parent chain and throws MissingResourceException if no bundle has it.
   */
  public static final String ATTRIBUTE_MISSING_ERROR_LABEL =
    "attribute-missing-error.label";
  public static final String ATTRIBUTE_MISSING_ERROR_DESCRIPTION =
    "attribute-missing-error.description";
  /**
   * The message holds the {name.name} placeholder between single quotes, stored exactly as
   * written; this bundle performs no substitution.
   */
  public static final String ATTRIBUTE_MISSING_ERROR_MESSAGE =
    "attribute-missing-error.message";

  public static final String ATTRIBUTE_MISSING_WARNING_LABEL =
    "attribute-missing-warning.label";
  public static final String ATTRIBUTE_MISSING_WARNING_DESCRIPTION =
    "attribute-missing-warning.description";
  public static final String ATTRIBUTE_MISSING_WARNING_MESSAGE =
    "attribute-missing-warning.message";

  /**
   * The incomplete variant reuses the exact French label, description and message of the
   * missing-attribute error, so in this locale only the key tells the two apart.
   */
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_LABEL =
    "attribute-missing-incomplete.label";
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION =
    "attribute-missing-incomplete.description";
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE =
    "attribute-missing-incomplete.message";

  /**
   * Duplicated-attribute and missing-value keys follow the same three-key pattern, and each
   * message names the attribute through {name.name}.
   */
  public static final String ATTRIBUTE_DUPLICATED_LABEL =
    "attribute-duplicated.label";
  public static final String ATTRIBUTE_DUPLICATED_DESCRIPTION =
    "attribute-duplicated.description";
  public static final String ATTRIBUTE_DUPLICATED_MESSAGE =
    "attribute-duplicated.message";

  public static final String ATTRIBUTE_VALUE_MISSING_LABEL =
    "attribute-value-missing.label";
  public static final String ATTRIBUTE_VALUE_MISSING_DESCRIPTION =
    "attribute-value-missing.description";
  public static final String ATTRIBUTE_VALUE_MISSING_MESSAGE =
    "attribute-value-missing.message";

  /**
   * Mismatched end tag is the only group after the attribute problems that has a tip key again.
   * Like the generic groups, its tip and message values are the bare {shortMessage} and
   * {longMessage} placeholders.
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
   * The remaining keys label actions rather than problems: adding an attribute or its value, and
   * removing an attribute or its duplicates. Each action has only a .label key, with the attribute
   * named through {name.name}.
   */
  public static final String ADD_ATTRIBUTE_LABEL =
    "add-attribute.label";
  public static final String ADD_ATTRIBUTE_VALUE_LABEL =
    "add-attribute-value.label";
  public static final String REMOVE_ATTRIBUTE_LABEL =
    "remove-attribute.label";
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_LABEL =
    "remove-attribute-duplicates.label";
  /**
   * This label is the only one with two placeholders, {name.name} and {value}. Its French value
   * wraps {value} in escaped double quotes, so a caller has to supply both, because the bundle
   * itself fills neither.
   */
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL =
    "remove-attribute-duplicates-except.label";
}
