/*
 * Supplies the Spanish-language text for the XML analyzer's audit rules as a
 * java.util.ListResourceBundle, which ResourceBundle finds through the "_es" suffix on the base
 * bundle name when the requested locale is Spanish. ResourceBundle calls getContents, which
 * returns the static key/value table; lookups by key then return the matching text. The public
 * String constants repeat every key in the table, one constant per key, so callers can name a key
 * without typing its literal. The table is grouped by rule family: a category or rule key followed
 * by its label, tip, description and message entries, then the labels of the quick-fix actions.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * Public with a no-argument constructor because ResourceBundle.getBundle creates locale bundles
 * reflectively from the class name.
 */
public class XmlAnalyzerBundle_es extends ListResourceBundle
{
  /**
   * Empty on purpose: all data lives in the static contents table, so an instance holds no state
   * of its own.
   */
  public XmlAnalyzerBundle_es()
  {
  }

  /**
   * ListResourceBundle calls this to fill its lookup table on the first key lookup, not on every
   * lookup. The shared static array is returned as is, so any caller that changes its rows changes
   * the data for every instance of this bundle.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "wellformedness.label", "Problemas con Formato Correcto" },
    { "wellformedness.tip", "Problemas con Formato Correcto" },
    { "wellformedness.description", "Errores y advertencias con formato correcto indicados por el procesador XML." },

    { "wellformedness-error.label", "Error con Formato Correcto" },
    { "wellformedness-error.tip", "{shortMessage}" },
    { "wellformedness-error.description", "Los errores con formato correcto son aquellos que violan las reglas de formato XML b\u00E1sicas." },
    { "wellformedness-error.message", "{longMessage}" },

    { "wellformedness-warning.label", "Advertencia Formato Correcto" },
    { "wellformedness-warning.tip", "{shortMessage}" },
    { "wellformedness-warning.description", "Las advertencias con formato correcto son aquellas que violan las reglas de formato XML b\u00E1sicas." },
    { "wellformedness-warning.message", "{longMessage}" },

    { "validation.label", "Problemas de Validaci\u00F3n" },
    { "validation.tip", "Problemas de Validaci\u00F3n" },
    { "validation.description", "Errores y advertencias de validaci\u00F3n indicados por el procesador XML." },

    { "validation-error.label", "Error de Validaci\u00F3n" },
    { "validation-error.tip", "{shortMessage}" },
    { "validation-error.description", "Los errores de validaci\u00F3n son aquellos que se originan por una inconsistencia entre el c\u00F3digo XML del documento y las restricciones declaradas en un DTD o esquema." },
    { "validation-error.message", "{longMessage}" },

    { "validation-incomplete.label", "Validaci\u00F3n del Error de Estado Incompleto" },
    { "validation-incomplete.tip", "{shortMessage}" },
    { "validation-incomplete.description", "Se obtienen errores de estado incompleto a partir del contenido necesario que falta." },
    { "validation-incomplete.message", "{longMessage}" },

    { "validation-warning.label", "Advertencia de Validaci\u00F3n" },
    { "validation-warning.tip", "{shortMessage}" },
    { "validation-warning.description", "Las advertencias de validaci\u00F3n son aquellas que se originan por una inconsistencia entre el c\u00F3digo XML del documento y las restricciones declaradas en un DTD o esquema." },
    { "validation-warning.message", "{longMessage}" },

    { "validation-advisory.label", "Asesor de Validaci\u00F3n" },
    { "validation-advisory.tip", "{shortMessage}" },
    { "validation-advisory.description", "Los asesores de validaci\u00F3n son aquellos que se originan por una inconsistencia entre el c\u00F3digo XML del documento y las restricciones declaradas en un DTD o esquema." },
    { "validation-advisory.message", "{longMessage}" },

    { "other-error.label", "Otros Errores" },
    { "other-error.tip", "{shortMessage}" },
    { "other-error.description", "Todos los errores detectados por el procesador XML que no se consideran problemas de formato correcto o de validaci\u00F3n." },
    { "other-error.message", "{longMessage}" },

    { "other-warning.label", "Otras Advertencias" },
    { "other-warning.tip", "{shortMessage}" },
    { "other-warning.description", "Todas las advertencias detectadas por el procesador XML que no se consideran problemas de formato correcto o de validaci\u00F3n." },
    { "other-warning.message", "{longMessage}" },

    { "other-suggestion.label", "Otros Asesores" },
    { "other-suggestion.tip", "{shortMessage}" },
    { "other-suggestion.description", "Todos los asesores detectados por el procesador XML que no se consideran problemas de formato correcto o de validaci\u00F3n." },
    { "other-suggestion.message", "{longMessage}" },

    { "attribute-missing-error.label", "Falta Atributo Necesario" },
    { "attribute-missing-error.description", "Falta un atributo necesario para el DTD o esquema." },
    { "attribute-missing-error.message", "Falta el atributo necesario '{name.name}'" },

    { "attribute-missing-warning.label", "Falta Atributo Recomendado" },
    { "attribute-missing-warning.description", "Falta un atributo recomendado." },
    { "attribute-missing-warning.message", "Falta el atributo recomendado '{name.name}'" },

    { "attribute-missing-incomplete.label", "Falta Atributo Necesario" },
    { "attribute-missing-incomplete.description", "Falta un atributo necesario para el DTD o esquema." },
    { "attribute-missing-incomplete.message", "Falta el atributo necesario '{name.name}'" },

    { "attribute-duplicated.label", "Atributo Duplicado" },
    { "attribute-duplicated.description", "Un atributo est\u00E1 duplicado." },
    { "attribute-duplicated.message", "Atributo '{name.name}' duplicado" },

    { "attribute-value-missing.label", "Falta Valor de Atributo" },
    { "attribute-value-missing.description", "Falta el valor de un atributo." },
    { "attribute-value-missing.message", "Falta el valor del atributo '{name.name}'" },

    { "mismatched-end-tag.label", "Etiqueta Final No Coincidente" },
    { "mismatched-end-tag.tip", "{shortMessage}" },
    { "mismatched-end-tag.description", "La etiqueta final necesaria para un elemento determinado falta o es incorrecta ." },
    { "mismatched-end-tag.message", "{longMessage}" },

    { "add-attribute.label", "Agregar Atributo '{name.name}'" },
    { "add-attribute-value.label", "Agregar Valor de Atributo '{name.name}'" },
    { "remove-attribute.label", "Eliminar Atributo '{name.name}'" },
    { "remove-attribute-duplicates.label", "Eliminar Duplicados de Atributo '{name.name}'" },
    { "remove-attribute-duplicates-except.label", "Eliminar Duplicados de Atributo '{name.name}' Excepto el Valor \"{value}\"" },

  };

  /**
   * Each constant's value must match a key in contents character for character, because a lookup
   * with a misspelled key finds nothing. For example, WELLFORMEDNESS_LABEL resolves through
   * getString to the first row's value.
   */
  public static final String WELLFORMEDNESS_LABEL = "wellformedness.label";
  public static final String WELLFORMEDNESS_TIP = "wellformedness.tip";
  public static final String WELLFORMEDNESS_DESCRIPTION = "wellformedness.description";
  /**
   * The tip and message keys of the broad rule groups map to just {shortMessage} and
   * {longMessage}, so the visible text for those rules comes entirely from whatever fills those
   * placeholders.
   */
  public static final String WELLFORMEDNESS_ERROR_LABEL = "wellformedness-error.label";
  public static final String WELLFORMEDNESS_ERROR_TIP = "wellformedness-error.tip";
  public static final String WELLFORMEDNESS_ERROR_DESCRIPTION = "wellformedness-error.description";
  public static final String WELLFORMEDNESS_ERROR_MESSAGE = "wellformedness-error.message";
  public static final String WELLFORMEDNESS_WARNING_LABEL = "wellformedness-warning.label";
  public static final String WELLFORMEDNESS_WARNING_TIP = "wellformedness-warning.tip";
  public static final String WELLFORMEDNESS_WARNING_DESCRIPTION = "wellformedness-warning.description";
  public static final String WELLFORMEDNESS_WARNING_MESSAGE = "wellformedness-warning.message";
  public static final String VALIDATION_LABEL = "validation.label";
  public static final String VALIDATION_TIP = "validation.tip";
  public static final String VALIDATION_DESCRIPTION = "validation.description";
  public static final String VALIDATION_ERROR_LABEL = "validation-error.label";
  public static final String VALIDATION_ERROR_TIP = "validation-error.tip";
  public static final String VALIDATION_ERROR_DESCRIPTION = "validation-error.description";
  public static final String VALIDATION_ERROR_MESSAGE = "validation-error.message";
  /**
   * The incomplete group follows the same four-key layout as the error and warning groups; a group
   * added later needs all four rows and all four constants to stay in step.
   */
  public static final String VALIDATION_INCOMPLETE_LABEL = "validation-incomplete.label";
  public static final String VALIDATION_INCOMPLETE_TIP = "validation-incomplete.tip";
  public static final String VALIDATION_INCOMPLETE_DESCRIPTION = "validation-incomplete.description";
  public static final String VALIDATION_INCOMPLETE_MESSAGE = "validation-incomplete.message";
  public static final String VALIDATION_WARNING_LABEL = "validation-warning.label";
  public static final String VALIDATION_WARNING_TIP = "validation-warning.tip";
  public static final String VALIDATION_WARNING_DESCRIPTION = "validation-warning.description";
  public static final String VALIDATION_WARNING_MESSAGE = "validation-warning.message";
  public static final String VALIDATION_ADVISORY_LABEL = "validation-advisory.label";
  public static final String VALIDATION_ADVISORY_TIP = "validation-advisory.tip";
  public static final String VALIDATION_ADVISORY_DESCRIPTION = "validation-advisory.description";
  public static final String VALIDATION_ADVISORY_MESSAGE = "validation-advisory.message";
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
   * The attribute rules from here down to ATTRIBUTE_VALUE_MISSING_MESSAGE have label, description
   * and message keys but no tip key. A lookup of a tip for one of them falls through to the parent
   * bundle in ResourceBundle's chain, and throws MissingResourceException if no bundle in that
   * chain has the key.
   */
  public static final String ATTRIBUTE_MISSING_ERROR_LABEL = "attribute-missing-error.label";
  public static final String ATTRIBUTE_MISSING_ERROR_DESCRIPTION = "attribute-missing-error.description";
  public static final String ATTRIBUTE_MISSING_ERROR_MESSAGE = "attribute-missing-error.message";
  public static final String ATTRIBUTE_MISSING_WARNING_LABEL = "attribute-missing-warning.label";
  public static final String ATTRIBUTE_MISSING_WARNING_DESCRIPTION = "attribute-missing-warning.description";
  public static final String ATTRIBUTE_MISSING_WARNING_MESSAGE = "attribute-missing-warning.message";
  /**
   * The incomplete-attribute label, description and message text is the same as for the
   * missing-attribute error, but the keys are separate, so each can be changed alone.
   */
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_LABEL = "attribute-missing-incomplete.label";
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION = "attribute-missing-incomplete.description";
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE = "attribute-missing-incomplete.message";
  public static final String ATTRIBUTE_DUPLICATED_LABEL = "attribute-duplicated.label";
  public static final String ATTRIBUTE_DUPLICATED_DESCRIPTION = "attribute-duplicated.description";
  public static final String ATTRIBUTE_DUPLICATED_MESSAGE = "attribute-duplicated.message";
  public static final String ATTRIBUTE_VALUE_MISSING_LABEL = "attribute-value-missing.label";
  public static final String ATTRIBUTE_VALUE_MISSING_DESCRIPTION = "attribute-value-missing.description";
  public static final String ATTRIBUTE_VALUE_MISSING_MESSAGE = "attribute-value-missing.message";
  /**
   * The mismatched end tag rule uses the four-key layout again, with a tip, unlike the attribute
   * rules just above.
   */
  public static final String MISMATCHED_END_TAG_LABEL = "mismatched-end-tag.label";
  public static final String MISMATCHED_END_TAG_TIP = "mismatched-end-tag.tip";
  public static final String MISMATCHED_END_TAG_DESCRIPTION = "mismatched-end-tag.description";
  public static final String MISMATCHED_END_TAG_MESSAGE = "mismatched-end-tag.message";
  /**
   * The five action labels have only a .label key; their text names the attribute through
   * {name.name}, and the duplicates-except label also uses {value} inside escaped double quotes.
   */
  public static final String ADD_ATTRIBUTE_LABEL = "add-attribute.label";
  public static final String ADD_ATTRIBUTE_VALUE_LABEL = "add-attribute-value.label";
  public static final String REMOVE_ATTRIBUTE_LABEL = "remove-attribute.label";
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_LABEL = "remove-attribute-duplicates.label";
  /**
   * This last constant pairs with the last row of contents; a new row needs a constant added here
   * to keep the one-to-one match.
   */
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL = "remove-attribute-duplicates-except.label";

}
