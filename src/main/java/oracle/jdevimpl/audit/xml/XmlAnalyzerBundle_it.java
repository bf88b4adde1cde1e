/*
 * Supplies the Italian text for an XML analyzer's audit categories, attribute rules, a
 * reformatting subject and quick-fix actions through the standard ListResourceBundle mechanism.
 * The contents table pairs each key with its translated string, and the public String constants
 * below repeat those keys so callers can look values up without typing literals. A key joins a
 * subject such as validation-error with a role suffix such as label, tip, description or message.
 * Braced tokens inside the values are named placeholders; this class returns them verbatim and
 * leaves filling them to the code that formats the text.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what lets ResourceBundle.getBundle choose this class for an Italian locale
 * when asked for the matching base name; a key absent here is then searched for in the parent
 * bundle, if one exists, along ResourceBundle's normal fallback chain.
 */
public class XmlAnalyzerBundle_it extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs its lookup map and builds the map from the
   * returned rows, so every row must be a two-element array whose first element is a non-null
   * String key and whose second is a non-null value, or loading fails with an exception.
   */
  @Override
  public Object [][] getContents()
  {
    // Hands back the same static array on every call rather than a new one, so all instances share
    // one table.
    return contents;
  }
  
  /**
   * Rows are grouped by subject: category rows carry a label, tip and description plus a message
   * for the specific error, warning and advisory kinds, attribute rows carry label, description
   * and message, and quick-fix rows carry only a label. Where a tip or message is just
   * {shortMessage} or {longMessage}, the whole visible text is the substituted value, so those
   * entries must keep the token intact. Because the rows are loaded into a map in order, a key
   * written twice would keep only its later value. The trailing comma after the last row is legal
   * in a Java array initializer.
   */
  final static Object [][] contents = {
  
    // CATEGORY DEFINITIONS
    {"wellformedness.label", "Problemi di correttezza del formato"},
    {"wellformedness.tip", "Problemi di correttezza del formato"},
    {"wellformedness.description",
                 "Errori e avvertenze di correttezza del formato segnalati dal processore XML."},
    
    // CATEGORY DEFINITIONS
    {"wellformedness-error.label", "Errore di correttezza del formato"},
    {"wellformedness-error.tip", "{shortMessage}"},
    {"wellformedness-error.description",
                 "Gli errori di correttezza del formato sono errori che violano le regole di formattazione di base di XML."},
    {"wellformedness-error.message", "{longMessage}"},
    
    // CATEGORY DEFINITIONS
    {"wellformedness-warning.label", "Avvertenza di correttezza del formato"},
    {"wellformedness-warning.tip", "{shortMessage}"},
    {"wellformedness-warning.description",
                 "Le avvertenze di correttezza del formato sono avvertenze che violano le regole di formattazione di base di XML."},
    {"wellformedness-warning.message", "{longMessage}"},
    
    // CATEGORY DEFINITIONS
    {"validation.label", "Problemi di convalida"},
    {"validation.tip", "Problemi di convalida"},
    {"validation.description",
                 "Errori e avvertenze di convalida segnalati dal processore XML."},
    
    // CATEGORY DEFINITIONS
    {"validation-error.label", "Errore di convalida"},
    {"validation-error.tip", "{shortMessage}"},
    {"validation-error.description",
                 "Gli errori di convalida sono gli errori risultanti da un'incongruenza tra l'XML nel documento e i vincoli dichiarati in un DTD o uno schema."},
    {"validation-error.message", "{longMessage}"},
    
    // CATEGORY DEFINITIONS
    {"validation-incomplete.label", "Errore di incompletezza convalida"},
    {"validation-incomplete.tip", "{shortMessage}"},
    {"validation-incomplete.description",
                 "Errori di incompletezza restituiti dal contenuto necessario mancante."},
    {"validation-incomplete.message", "{longMessage}"},
    
    // CATEGORY DEFINITIONS
    {"validation-warning.label", "Avvertenza di convalida"},
    {"validation-warning.tip", "{shortMessage}"},
    {"validation-warning.description",
                 "Le avvertenze di convalida sono le avvertenze risultanti da un'incongruenza tra l'XML nel documento e i vincoli dichiarati in un DTD o uno schema."},
    {"validation-warning.message", "{longMessage}"},
    
    // CATEGORY DEFINITIONS
    {"validation-advisory.label", "Advisory di convalida"},
    {"validation-advisory.tip", "{shortMessage}"},
    {"validation-advisory.description",
                 "Gli advisory di convalida sono gli advisory risultanti da un'incongruenza tra l'XML nel documento e i vincoli dichiarati in un DTD o uno schema."},
    {"validation-advisory.message", "{longMessage}"},
    
    // CATEGORY DEFINITIONS
    {"other-error.label", "Altro errore"},
    {"other-error.tip", "{shortMessage}"},
    {"other-error.description",
                 "Tutti gli errori rilevati dal processore XML non caratterizzati da problemi di correttezza del formato o convalida."},
    {"other-error.message", "{longMessage}"},
    
    // CATEGORY DEFINITIONS
    {"other-warning.label", "Altra avvertenza"},
    {"other-warning.tip", "{shortMessage}"},
    {"other-warning.description",
                 "Tutte le avvertenze rilevate dal processore XML non caratterizzate da problemi di correttezza del formato o convalida."},
    {"other-warning.message", "{longMessage}"},
    
    // CATEGORY DEFINITIONS
    {"other-suggestion.label", "Altro advisory"},
    {"other-suggestion.tip", "{shortMessage}"},
    {"other-suggestion.description",
                 "Tutti gli advisory rilevati dal processore XML non caratterizzati da problemi di correttezza del formato o convalida."},
    {"other-suggestion.message", "{longMessage}"},
    
    // ATTRIBUTE DEFINITIONS
    {"attribute-missing-error.label", "Attributo obbligatorio mancante"},
    {"attribute-missing-error.description",
                 "Un attributo richiesto dalla DTD o dallo schema risulta mancante."},
    {"attribute-missing-error.message",
                 "Attributo obbligatorio '{name.name}' mancante"},
    
    // ATTRIBUTE DEFINITIONS
    {"attribute-missing-warning.label", "Attributo raccomandato mancante"},
    {"attribute-missing-warning.description",
                 "Un attributo raccomandato risulta mancante."},
    {"attribute-missing-warning.message",
                 "Attributo raccomandato '{name.name}' mancante"},
    // ATTRIBUTE DEFINITIONS
    {"attribute-missing-incomplete.label", "Attributo obbligatorio mancante"},
    {"attribute-missing-incomplete.description",
                 "Un attributo richiesto dalla DTD o dallo schema risulta mancante."},
    {"attribute-missing-incomplete.message",
                 "Attributo obbligatorio '{name.name}' mancante"},
    // ATTRIBUTE DEFINITIONS
    {"attribute-duplicated.label", "Attributo duplicato"},
    {"attribute-duplicated.description", "Un attributo è duplicato."},
    {"attribute-duplicated.message",
                 "Attributo '{name.name}' duplicato"}, 
    // ATTRIBUTE DEFINITIONS
    {"attribute-value-missing.label", "Valore attributo mancante"},
    {"attribute-value-missing.description",
                 "A un attributo manca il relativo valore."},
    {"attribute-value-missing.message",
                 "Valore dell'attributo '{name.name}' mancante"},
    
    // REFORMATTING SUBJECT DEFINITIONS
    {"mismatched-end-tag.label", "Tag finale non corrispondente"},
    {"mismatched-end-tag.tip", "{shortMessage}"},
    {"mismatched-end-tag.description",
                 "La tag finale richiesta per un elemento specifico risulta mancante o non corretta."},
    {"mismatched-end-tag.message", "{longMessage}"},

    // QUICK-FIX DEFINITIONS

    {"add-attribute.label", "Aggiungi attributo '{name.name}'"},
    
    {"add-attribute-value.label",
                 "Aggiungi valore attributo '{name.name}'"},
    
    {"remove-attribute.label", "Rimuovi attributo '{name.name}'"},
    
    {"remove-attribute-duplicates.label",
                 "Rimuovi duplicati attributo '{name.name}'"},
    
    {"remove-attribute-duplicates-except.label",
                 "Rimuovi duplicati attributo '{name.name}' eccetto il valore \"{value}\""},
    
  };
  
  // CATEGORIES
    
  public static final String WELLFORMEDNESS_LABEL =
                "wellformedness.label";
  /**
   * Each constant's value must stay identical to the key in its contents row; nothing in the code
   * ties the two together, so renaming a key in only one place makes getString through the
   * constant throw MissingResourceException unless a parent bundle still defines that key.
   */
  public static final String WELLFORMEDNESS_TIP =
                "wellformedness.tip";
  public static final String WELLFORMEDNESS_DESCRIPTION =
                "wellformedness.description";

  // CATEGORIES
    
  public static final String WELLFORMEDNESS_ERROR_LABEL =
                "wellformedness-error.label";
  /**
   * The tip and message keys of this subject resolve to bare placeholders, so a lookup through
   * these constants yields a template whose real wording is supplied when it is formatted.
   */
  public static final String WELLFORMEDNESS_ERROR_TIP =
                "wellformedness-error.tip";
  public static final String WELLFORMEDNESS_ERROR_DESCRIPTION =
                "wellformedness-error.description";
  public static final String WELLFORMEDNESS_ERROR_MESSAGE =
                "wellformedness-error.message";

  // CATEGORIES
    
  public static final String WELLFORMEDNESS_WARNING_LABEL =
                "wellformedness-warning.label";
  public static final String WELLFORMEDNESS_WARNING_TIP =
                "wellformedness-warning.tip";
  public static final String WELLFORMEDNESS_WARNING_DESCRIPTION =
                "wellformedness-warning.description";
  public static final String WELLFORMEDNESS_WARNING_MESSAGE =
                "wellformedness-warning.message";

  // CATEGORIES
    
  public static final String VALIDATION_LABEL =
                "validation.label";
  public static final String VALIDATION_TIP =
                "validation.tip";
  public static final String VALIDATION_DESCRIPTION =
                "validation.description";

  // CATEGORIES
    
  public static final String VALIDATION_ERROR_LABEL =
                "validation-error.label";
  public static final String VALIDATION_ERROR_TIP =
                "validation-error.tip";
  public static final String VALIDATION_ERROR_DESCRIPTION =
                "validation-error.description";
  public static final String VALIDATION_ERROR_MESSAGE =
                "validation-error.message";

  // CATEGORIES
    
  public static final String VALIDATION_INCOMPLETE_LABEL =
                "validation-incomplete.label";
  /**
   * This subject's description speaks of required content that is absent, setting it apart from
   * the error and warning subjects, which describe XML that conflicts with a DTD or schema.
   */
  public static final String VALIDATION_INCOMPLETE_TIP =
                "validation-incomplete.tip";
  public static final String VALIDATION_INCOMPLETE_DESCRIPTION =
                "validation-incomplete.description";
  public static final String VALIDATION_INCOMPLETE_MESSAGE =
                "validation-incomplete.message";
  
  // CATEGORIES
    
  public static final String VALIDATION_WARNING_LABEL =
                "validation-warning.label";
  public static final String VALIDATION_WARNING_TIP =
                "validation-warning.tip";
  public static final String VALIDATION_WARNING_DESCRIPTION =
                "validation-warning.description";
  public static final String VALIDATION_WARNING_MESSAGE =
                "validation-warning.message";
  
  // CATEGORIES
    
  public static final String VALIDATION_ADVISORY_LABEL =
                "validation-advisory.label";
  public static final String VALIDATION_ADVISORY_TIP =
                "validation-advisory.tip";
  public static final String VALIDATION_ADVISORY_DESCRIPTION =
                "validation-advisory.description";
  public static final String VALIDATION_ADVISORY_MESSAGE =
                "validation-advisory.message";
  
  // CATEGORIES
  
  public static final String OTHER_ERROR_LABEL =
                "other-error.label";
  public static final String OTHER_ERROR_TIP =
                "other-error.tip";
  public static final String OTHER_ERROR_DESCRIPTION =
                "other-error.description";
  public static final String OTHER_ERROR_MESSAGE =
                "other-error.message";
  
  // CATEGORIES
  
  public static final String OTHER_WARNING_LABEL =
                "other-warning.label";
  public static final String OTHER_WARNING_TIP =
                "other-warning.tip";
  public static final String OTHER_WARNING_DESCRIPTION =
                "other-warning.description";
  public static final String OTHER_WARNING_MESSAGE =
                "other-warning.message";
  
  // CATEGORIES
  
  public static final String OTHER_SUGGESTION_LABEL =
                "other-suggestion.label";
  /**
   * The key says suggestion while the Italian label and description speak of an advisory, so
   * callers must select the entry by this key and not by its displayed wording.
   */
  public static final String OTHER_SUGGESTION_TIP =
                "other-suggestion.tip";
  public static final String OTHER_SUGGESTION_DESCRIPTION =
                "other-suggestion.description";
  public static final String OTHER_SUGGESTION_MESSAGE =
                "other-suggestion.message";
  
  // CONSTRAINTS
  
  public static final String ATTRIBUTE_MISSING_ERROR_LABEL =
                "attribute-missing-error.label";
  /**
   * Attribute subjects define only label, description and message keys, so a tip lookup for one of
   * them cannot be satisfied by this bundle and falls through to the parent chain.
   */
  public static final String ATTRIBUTE_MISSING_ERROR_DESCRIPTION =
                "attribute-missing-error.description";
  public static final String ATTRIBUTE_MISSING_ERROR_MESSAGE =
                "attribute-missing-error.message";
  
  // CONSTRAINTS
  
  public static final String ATTRIBUTE_MISSING_WARNING_LABEL =
                "attribute-missing-warning.label";
  public static final String ATTRIBUTE_MISSING_WARNING_DESCRIPTION =
                "attribute-missing-warning.description";
  public static final String ATTRIBUTE_MISSING_WARNING_MESSAGE =
                "attribute-missing-warning.message";
  
  // CONSTRAINTS
  
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_LABEL =
                "attribute-missing-incomplete.label";
  /**
   * The incomplete variant maps to the same Italian label, description and message as the error
   * variant, so users see identical wording for both and only the key tells them apart.
   */
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION =
                "attribute-missing-incomplete.description";
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE =
                "attribute-missing-incomplete.message";
  
  // CONSTRAINTS
  
  public static final String ATTRIBUTE_DUPLICATED_LABEL =
                "attribute-duplicated.label";
  /**
   * The message template wraps {name.name} in single quotes; with that placeholder replaced by id
   * it reads Attributo 'id' duplicato.
   */
  public static final String ATTRIBUTE_DUPLICATED_DESCRIPTION =
                "attribute-duplicated.description";
  public static final String ATTRIBUTE_DUPLICATED_MESSAGE =
                "attribute-duplicated.message";
  
  /**
   * These keys cover an attribute written without a value, which the add-attribute-value quick-fix
   * label below also names through the same {name.name} placeholder.
   */
  public static final String ATTRIBUTE_VALUE_MISSING_LABEL =
                "attribute-value-missing.label";
  public static final String ATTRIBUTE_VALUE_MISSING_DESCRIPTION =
                "attribute-value-missing.description";
  public static final String ATTRIBUTE_VALUE_MISSING_MESSAGE =
                "attribute-value-missing.message";

  // REFORMATTING SUBJECTS
  
  public static final String MISMATCHED_END_TAG_LABEL =
                "mismatched-end-tag.label";
  /**
   * Although grouped as a reformatting subject, the end-tag entries follow the same label, tip,
   * description and message pattern as the categories, with tip and message again made of bare
   * placeholders.
   */
  public static final String MISMATCHED_END_TAG_TIP =
                "mismatched-end-tag.tip";
  public static final String MISMATCHED_END_TAG_DESCRIPTION =
                "mismatched-end-tag.description";
  public static final String MISMATCHED_END_TAG_MESSAGE =
                "mismatched-end-tag.message";
  
  // QUICK-FIX SUBJECTS
  
  public static final String ADD_ATTRIBUTE_LABEL =
                "add-attribute.label";
  
  /**
   * Quick-fix keys have only a label, and each label names the attribute through {name.name}; with
   * id substituted this one reads Aggiungi valore attributo 'id'.
   */
  public static final String ADD_ATTRIBUTE_VALUE_LABEL =
                "add-attribute-value.label";
  
  /**
   * With id substituted for the placeholder this label reads Rimuovi attributo 'id'.
   */
  public static final String REMOVE_ATTRIBUTE_LABEL =
                "remove-attribute.label";
  
  /**
   * This label covers removing every duplicate of the named attribute, while the key below covers
   * keeping one chosen value.
   */
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_LABEL =
                "remove-attribute-duplicates.label";
  
  /**
   * The only value here with two placeholders, {name.name} and {value}, the second wrapped in
   * escaped double quotes; with name id and value a it reads Rimuovi duplicati attributo 'id'
   * eccetto il valore "a".
   */
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL =
                "remove-attribute-duplicates-except.label";
  
}
