/*
 * German strings for the XML audit checks, kept as a ListResourceBundle. getContents hands back
 * one static table of key/value rows, and ListResourceBundle builds its key lookup from that
 * table. Keys are grouped by issue kind: well-formedness, validation, other, attribute problems
 * and mismatched end tags. Each kind has a label, a description and mostly a tip and a message,
 * plus labels for attribute fix actions. Many tip and message values are only the placeholders
 * {shortMessage} or {longMessage}, so the reported text passes through untranslated. Others embed
 * {name.name} or {value}, which this class never fills in itself.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * Under the standard ResourceBundle naming rule, the _de suffix makes this class the German
 * variant of the XmlAnalyzerBundle family. Lookups of keys missing here fall back to the parent
 * bundle in the locale chain.
 */
public class XmlAnalyzerBundle_de extends ListResourceBundle
{
  // override
  public Object[][] getContents()
  {
    // Returns the shared static table directly. Each row must be {key, value}. ListResourceBundle
    // throws NullPointerException on a null key or value when it builds its lookup, and a key
    // listed twice keeps only its last value.
    return contents;
  }

  // resource keys
  public static final String WELLFORMEDNESS_LABEL = "wellformedness.label";
  /**
   * Keys follow the pattern issue-kind.part, where part is label, tip, description or message. The
   * contents table is written with these same constants, so editing a key string here changes both
   * the constant and the table row at once.
   */
  public static final String WELLFORMEDNESS_TIP = "wellformedness.tip";
  public static final String WELLFORMEDNESS_DESCRIPTION = "wellformedness.description";
  /**
   * Error and warning variants of well-formedness problems. Their tip and message values are just
   * {shortMessage} and {longMessage}, so only the label and description carry German text.
   */
  public static final String WELLFORMEDNESS_ERROR_LABEL = "wellformedness-error.label";
  public static final String WELLFORMEDNESS_ERROR_TIP = "wellformedness-error.tip";
  public static final String WELLFORMEDNESS_ERROR_DESCRIPTION = "wellformedness-error.description";
  public static final String WELLFORMEDNESS_ERROR_MESSAGE = "wellformedness-error.message";
  public static final String WELLFORMEDNESS_WARNING_LABEL = "wellformedness-warning.label";
  public static final String WELLFORMEDNESS_WARNING_TIP = "wellformedness-warning.tip";
  public static final String WELLFORMEDNESS_WARNING_DESCRIPTION = "wellformedness-warning.description";
  public static final String WELLFORMEDNESS_WARNING_MESSAGE = "wellformedness-warning.message";
  /**
   * The validation family has the category keys plus four sub-kinds (error, incomplete, warning,
   * advisory). Every sub-kind uses the {shortMessage}/{longMessage} pass-through for tip and
   * message.
   */
  public static final String VALIDATION_LABEL = "validation.label";
  public static final String VALIDATION_TIP = "validation.tip";
  public static final String VALIDATION_DESCRIPTION = "validation.description";
  public static final String VALIDATION_ERROR_LABEL = "validation-error.label";
  public static final String VALIDATION_ERROR_TIP = "validation-error.tip";
  public static final String VALIDATION_ERROR_DESCRIPTION = "validation-error.description";
  public static final String VALIDATION_ERROR_MESSAGE = "validation-error.message";
  /**
   * The incomplete sub-kind's German description speaks of missing required content, not of a DTD
   * or schema mismatch as the other validation sub-kinds do.
   */
  public static final String VALIDATION_INCOMPLETE_LABEL = "validation-incomplete.label";
  public static final String VALIDATION_INCOMPLETE_TIP = "validation-incomplete.tip";
  public static final String VALIDATION_INCOMPLETE_DESCRIPTION = "validation-incomplete.description";
  public static final String VALIDATION_INCOMPLETE_MESSAGE = "validation-incomplete.message";
  public static final String VALIDATION_WARNING_LABEL = "validation-warning.label";
  public static final String VALIDATION_WARNING_TIP = "validation-warning.tip";
  public static final String VALIDATION_WARNING_DESCRIPTION = "validation-warning.description";
  public static final String VALIDATION_WARNING_MESSAGE = "validation-warning.message";
  /**
   * The advisory description reuses the same sentence shape as the validation error and warning
   * descriptions, differing only in the leading noun.
   */
  public static final String VALIDATION_ADVISORY_LABEL = "validation-advisory.label";
  public static final String VALIDATION_ADVISORY_TIP = "validation-advisory.tip";
  public static final String VALIDATION_ADVISORY_DESCRIPTION = "validation-advisory.description";
  public static final String VALIDATION_ADVISORY_MESSAGE = "validation-advisory.message";
  /**
   * The other family covers whatever the descriptions call not well-formedness and not validation.
   * It has error, warning and suggestion variants, each with all four parts.
   */
  public static final String OTHER_ERROR_LABEL = "other-error.label";
  public static final String OTHER_ERROR_TIP = "other-error.tip";
  public static final String OTHER_ERROR_DESCRIPTION = "other-error.description";
  public static final String OTHER_ERROR_MESSAGE = "other-error.message";
  public static final String OTHER_WARNING_LABEL = "other-warning.label";
  public static final String OTHER_WARNING_TIP = "other-warning.tip";
  public static final String OTHER_WARNING_DESCRIPTION = "other-warning.description";
  public static final String OTHER_WARNING_MESSAGE = "other-warning.message";
  public static final String OTHER_SUGGESTION_LABEL = "other-suggestion.label";
  public static final String OTHER_SUGGESTION_TIP = "other-suggestion.tip";
  public static final String OTHER_SUGGESTION_DESCRIPTION = "other-suggestion.description";
  public static final String OTHER_SUGGESTION_MESSAGE = "other-suggestion.message";
  /**
   * Attribute problem keys have no tip key, only label, description and message. A lookup of a
   * tip-style key for them finds nothing in this table.
   */
  public static final String ATTRIBUTE_MISSING_ERROR_LABEL = "attribute-missing-error.label";
  public static final String ATTRIBUTE_MISSING_ERROR_DESCRIPTION = "attribute-missing-error.description";
  /**
   * The German value is joined at compile time from three literals into "Obligatorisches Attribut
   * '{name.name}' fehlt". The placeholder sits inside single quotes, which any formatter applied
   * later must treat literally.
   */
  public static final String ATTRIBUTE_MISSING_ERROR_MESSAGE = "attribute-missing-error.message";
  public static final String ATTRIBUTE_MISSING_WARNING_LABEL = "attribute-missing-warning.label";
  public static final String ATTRIBUTE_MISSING_WARNING_DESCRIPTION = "attribute-missing-warning.description";
  public static final String ATTRIBUTE_MISSING_WARNING_MESSAGE = "attribute-missing-warning.message";
  /**
   * The incomplete variant maps to German texts identical to the error variant. The two keys
   * differ only in name, not in wording.
   */
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_LABEL = "attribute-missing-incomplete.label";
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION = "attribute-missing-incomplete.description";
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE = "attribute-missing-incomplete.message";
  /**
   * For an attribute named id, the duplicated message would read "Attribut 'id' ist mehrfach
   * vorhanden" once {name.name} is replaced by whatever formats it.
   */
  public static final String ATTRIBUTE_DUPLICATED_LABEL = "attribute-duplicated.label";
  public static final String ATTRIBUTE_DUPLICATED_DESCRIPTION = "attribute-duplicated.description";
  public static final String ATTRIBUTE_DUPLICATED_MESSAGE = "attribute-duplicated.message";
  /**
   * Covers an attribute that is present but has no value. Its message also names the attribute
   * through {name.name}.
   */
  public static final String ATTRIBUTE_VALUE_MISSING_LABEL = "attribute-value-missing.label";
  public static final String ATTRIBUTE_VALUE_MISSING_DESCRIPTION = "attribute-value-missing.description";
  public static final String ATTRIBUTE_VALUE_MISSING_MESSAGE = "attribute-value-missing.message";
  /**
   * Mismatched end tag is the one non-category issue with all four parts. Its tip and message
   * again pass through {shortMessage} and {longMessage}.
   */
  public static final String MISMATCHED_END_TAG_LABEL = "mismatched-end-tag.label";
  public static final String MISMATCHED_END_TAG_TIP = "mismatched-end-tag.tip";
  public static final String MISMATCHED_END_TAG_DESCRIPTION = "mismatched-end-tag.description";
  public static final String MISMATCHED_END_TAG_MESSAGE = "mismatched-end-tag.message";
  /**
   * Fix action keys have only a label each, and every one embeds {name.name}. These are action
   * captions rather than issue texts, so they have no description or message.
   */
  public static final String ADD_ATTRIBUTE_LABEL = "add-attribute.label";
  public static final String ADD_ATTRIBUTE_VALUE_LABEL = "add-attribute-value.label";
  /**
   * The German remove label wraps the attribute name in single quotes, like the add labels above.
   */
  public static final String REMOVE_ATTRIBUTE_LABEL = "remove-attribute.label";
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_LABEL = "remove-attribute-duplicates.label";
  /**
   * The only entry using two placeholders. It joins to "Duplikate von Attribut '{name.name}'
   * entfernen, mit Ausnahme von Wert \"{value}\"", so the kept value appears in double quotes
   * after the quoted name.
   */
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL = "remove-attribute-duplicates-except.label";

  // localized strings
  static final Object[][] contents =
  {
    { WELLFORMEDNESS_LABEL, "Probleme wegen nicht ordnungsgemäßer Formatierung" },
    { WELLFORMEDNESS_TIP, "Probleme wegen nicht ordnungsgemäßer Formatierung" },
    { WELLFORMEDNESS_DESCRIPTION, "Fehler und Warnungen wegen nicht ordnungsgemäßer Formatierung, die vom XML-Prozessor berichtet werden." },
    { WELLFORMEDNESS_ERROR_LABEL, "Fehler wegen nicht ordnungsgemäßer Formatierung" },
    { WELLFORMEDNESS_ERROR_TIP, "{shortMessage}" },
    { WELLFORMEDNESS_ERROR_DESCRIPTION, "Fehler wegen nicht ordnungsgemäßer Formatierung sind Fehler, die die grundlegenden Formatierungsregeln von XML verletzen." },
    { WELLFORMEDNESS_ERROR_MESSAGE, "{longMessage}" },
    { WELLFORMEDNESS_WARNING_LABEL, "Warnung wegen nicht ordnungsgemäßer Formatierung" },
    { WELLFORMEDNESS_WARNING_TIP, "{shortMessage}" },
    { WELLFORMEDNESS_WARNING_DESCRIPTION, "Warnungen wegen nicht ordnungsgemäßer Formatierung sind Warnungen, die die grundlegenden Formatierungsregeln von XML verletzen." },
    { WELLFORMEDNESS_WARNING_MESSAGE, "{longMessage}" },
    { VALIDATION_LABEL, "Validierungsprobleme" },
    { VALIDATION_TIP, "Validierungsprobleme" },
    { VALIDATION_DESCRIPTION, "Validierungsfehler und -warnungen, die vom XML-Prozessor berichtet werden." },
    { VALIDATION_ERROR_LABEL, "Validierungsfehler" },
    { VALIDATION_ERROR_TIP, "{shortMessage}" },
    { VALIDATION_ERROR_DESCRIPTION, "Validierungsfehler ergeben sich aus einer Inkonsistenz zwischen der XML in dem Dokument und den Constraints, die in einer DTD oder einem Schema deklariert werden." },
    { VALIDATION_ERROR_MESSAGE, "{longMessage}" },
    { VALIDATION_INCOMPLETE_LABEL, "Fehler wegen Validierungsunvollständigkeit" },
    { VALIDATION_INCOMPLETE_TIP, "{shortMessage}" },
    { VALIDATION_INCOMPLETE_DESCRIPTION, "Unvollständigkeitsfehler resultieren aus fehlendem erforderlichem Content." },
    { VALIDATION_INCOMPLETE_MESSAGE, "{longMessage}" },
    { VALIDATION_WARNING_LABEL, "Validierungswarnung" },
    { VALIDATION_WARNING_TIP, "{shortMessage}" },
    { VALIDATION_WARNING_DESCRIPTION, "Validierungswarnungen ergeben sich aus einer Inkonsistenz zwischen der XML in dem Dokument und den Constraints, die in einer DTD oder einem Schema deklariert werden." },
    { VALIDATION_WARNING_MESSAGE, "{longMessage}" },
    { VALIDATION_ADVISORY_LABEL, "Validierungsempfehlung" },
    { VALIDATION_ADVISORY_TIP, "{shortMessage}" },
    { VALIDATION_ADVISORY_DESCRIPTION, "Validierungsempfehlungen ergeben sich aus einer Inkonsistenz zwischen der XML in dem Dokument und den Constraints, die in einer DTD oder einem Schema deklariert werden." },
    { VALIDATION_ADVISORY_MESSAGE, "{longMessage}" },
    { OTHER_ERROR_LABEL, "Weiterer Fehler" },
    { OTHER_ERROR_TIP, "{shortMessage}" },
    { OTHER_ERROR_DESCRIPTION, "Alle Fehler, die vom XML-Prozessor ermittelt und nicht als Probleme wegen nicht ordnungsgemäßer Formatierung oder als Validierungsprobleme charakterisiert werden." },
    { OTHER_ERROR_MESSAGE, "{longMessage}" },
    { OTHER_WARNING_LABEL, "Weitere Warnung" },
    { OTHER_WARNING_TIP, "{shortMessage}" },
    { OTHER_WARNING_DESCRIPTION, "Alle Warnungen, die vom XML-Prozessor ermittelt und nicht als Probleme wegen nicht ordnungsgemäßer Formatierung oder als Validierungsprobleme charakterisiert werden." },
    { OTHER_WARNING_MESSAGE, "{longMessage}" },
    { OTHER_SUGGESTION_LABEL, "Weitere Empfehlung" },
    { OTHER_SUGGESTION_TIP, "{shortMessage}" },
    { OTHER_SUGGESTION_DESCRIPTION, "Alle Empfehlungen, die vom XML-Prozessor ermittelt und nicht als Probleme wegen nicht ordnungsgemäßer Formatierung oder als Validierungsprobleme charakterisiert werden." },
    { OTHER_SUGGESTION_MESSAGE, "{longMessage}" },
    { ATTRIBUTE_MISSING_ERROR_LABEL, "Obligatorisches Attribut fehlt" },
    { ATTRIBUTE_MISSING_ERROR_DESCRIPTION, "Ein Attribut, das von der DTD oder dem Schema benötigt wird, fehlt." },
    { ATTRIBUTE_MISSING_ERROR_MESSAGE, "Obligatorisches Attribut '" + "{name.name}" + "' fehlt" },
    { ATTRIBUTE_MISSING_WARNING_LABEL, "Empfohlenes Attribut fehlt" },
    { ATTRIBUTE_MISSING_WARNING_DESCRIPTION, "Ein empfohlenes Attribut fehlt." },
    { ATTRIBUTE_MISSING_WARNING_MESSAGE, "Empfohlenes Attribut '" + "{name.name}" + "' fehlt" },
    {  ATTRIBUTE_MISSING_INCOMPLETE_LABEL, "Obligatorisches Attribut fehlt" },
    {  ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION, "Ein Attribut, das von der DTD oder dem Schema benötigt wird, fehlt." },
    {  ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE, "Obligatorisches Attribut '" + "{name.name}" + "' fehlt" },
    { ATTRIBUTE_DUPLICATED_LABEL, "Attribut mehrfach vorhanden" },
    { ATTRIBUTE_DUPLICATED_DESCRIPTION, "Ein Attribut ist mehrfach vorhanden." },
    { ATTRIBUTE_DUPLICATED_MESSAGE, "Attribut '" + "{name.name}" + "' ist mehrfach vorhanden" },
    { ATTRIBUTE_VALUE_MISSING_LABEL, "Attributwert fehlt" },
    { ATTRIBUTE_VALUE_MISSING_DESCRIPTION, "Der Wert eines Attributs fehlt" },
    { ATTRIBUTE_VALUE_MISSING_MESSAGE, "Wert von Attribut '" + "{name.name}" + "' fehlt" },
    { MISMATCHED_END_TAG_LABEL, "Nicht übereinstimmendes End-Tag" },
    { MISMATCHED_END_TAG_TIP, "{shortMessage}" },
    { MISMATCHED_END_TAG_DESCRIPTION, "End-Tag, das für ein bestimmtes Element erforderlich ist, fehlt oder ist falsch." },
    { MISMATCHED_END_TAG_MESSAGE, "{longMessage}" },
    { ADD_ATTRIBUTE_LABEL, "Attribut '" + "{name.name}" + "' hinzufügen" },
    { ADD_ATTRIBUTE_VALUE_LABEL, "Wert von Attribut '" + "{name.name}" + "' hinzufügen" },
    { REMOVE_ATTRIBUTE_LABEL, "Attribut '" + "{name.name}" + "' entfernen" },
    { REMOVE_ATTRIBUTE_DUPLICATES_LABEL, "Duplikate von Attribut '" + "{name.name}" + "' entfernen" },
    { REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL, "Duplikate von Attribut '" + "{name.name}" + "' entfernen, mit Ausnahme von Wert \"" + "{value}" + "\"" }
  };
}
