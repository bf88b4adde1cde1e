/*
 * Supplies the Brazilian Portuguese texts for the XML audit's rules and fixes as a
 * ListResourceBundle: each public constant is a lookup key, and the contents table pairs every key
 * with its translated string. A ResourceBundle lookup for the pt_BR locale resolves to this class
 * through its name suffix, then calls getContents to build its key map on first use. Keys follow a
 * topic-dot-role pattern, where the role is label, tip, description or message. Several values are
 * brace placeholders such as {shortMessage} or {name.name}, which this class returns verbatim for
 * the caller to fill in.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; key lookup, caching and locale fallback all come from
 * ListResourceBundle.
 */
public class XmlAnalyzerBundle_pt_BR extends ListResourceBundle
{
///////////////////////////////////////////////////////////////////////////////
// Message keys
///////////////////////////////////////////////////////////////////////////////

  public static final String WELLFORMEDNESS_LABEL =
    "wellformedness.label";
  /**
   * In the contents table this tip holds the same Portuguese text as the label, though the two
   * keys map to separate entries.
   */
  public static final String WELLFORMEDNESS_TIP =
    "wellformedness.tip";
  /**
   * Description keys hold full sentences, while labels hold short titles.
   */
  public static final String WELLFORMEDNESS_DESCRIPTION =
    "wellformedness.description";

  /**
   * The well-formedness error and warning groups each carry four keys; their tip and message
   * values are only {shortMessage} and {longMessage}, so the shown text comes wholly from whatever
   * fills those placeholders.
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
   * The warning description speaks of violations of basic XML formatting rules, the same wording
   * the error description uses.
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
   * Validation topics mirror the well-formedness layout: a parent label, tip and description, then
   * error, incomplete, warning and advisory groups of four keys each.
   */
  public static final String VALIDATION_LABEL =
    "validation.label";
  public static final String VALIDATION_TIP =
    "validation.tip";
  public static final String VALIDATION_DESCRIPTION =
    "validation.description";

  /**
   * The error description ties these problems to a mismatch between the document's XML and
   * constraints declared in a DTD or schema.
   */
  public static final String VALIDATION_ERROR_LABEL =
    "validation-error.label";
  public static final String VALIDATION_ERROR_TIP =
    "validation-error.tip";
  public static final String VALIDATION_ERROR_DESCRIPTION =
    "validation-error.description";
  public static final String VALIDATION_ERROR_MESSAGE =
    "validation-error.message";

  /**
   * The incomplete group describes required content that was not found; its label and description
   * differ from the error group, but its tip and message are the same two placeholders.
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
   * The warning and advisory descriptions use the same DTD-or-schema mismatch wording as the error
   * group, changing only the severity word.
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
   * Advisory values translate the severity as recommendation, the same term the other-suggestion
   * group uses.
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
   * The other-error, other-warning and other-suggestion groups, going by their descriptions, cover
   * processor reports that fit neither well-formedness nor validation.
   */
  public static final String OTHER_ERROR_LABEL =
    "other-error.label";
  public static final String OTHER_ERROR_TIP =
    "other-error.tip";
  public static final String OTHER_ERROR_DESCRIPTION =
    "other-error.description";
  public static final String OTHER_ERROR_MESSAGE =
    "other-error.message";

  /**
   * Same four-key layout as other-error, with tip and message left as placeholders.
   */
  public static final String OTHER_WARNING_LABEL =
    "other-warning.label";
  public static final String OTHER_WARNING_TIP =
    "other-warning.tip";
  public static final String OTHER_WARNING_DESCRIPTION =
    "other-warning.description";
  public static final String OTHER_WARNING_MESSAGE =
    "other-warning.message";

  /**
   * The suggestion severity closes the generic groups; after it come the attribute-specific
   * groups.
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
   * From here the attribute groups have no tip key, only label, description and message, so a
   * lookup of an attribute tip key finds no entry in this table and ResourceBundle goes on to its
   * parent chain, throwing MissingResourceException if none has it.
   */
  public static final String ATTRIBUTE_MISSING_ERROR_LABEL =
    "attribute-missing-error.label";
  public static final String ATTRIBUTE_MISSING_ERROR_DESCRIPTION =
    "attribute-missing-error.description";
  /**
   * The message embeds {name.name}, a dotted placeholder kept verbatim inside single quotes in the
   * translated sentence.
   */
  public static final String ATTRIBUTE_MISSING_ERROR_MESSAGE =
    "attribute-missing-error.message";

  /**
   * The warning variant speaks of a recommended attribute rather than a required one; its message
   * uses the same {name.name} placeholder.
   */
  public static final String ATTRIBUTE_MISSING_WARNING_LABEL =
    "attribute-missing-warning.label";
  public static final String ATTRIBUTE_MISSING_WARNING_DESCRIPTION =
    "attribute-missing-warning.description";
  public static final String ATTRIBUTE_MISSING_WARNING_MESSAGE =
    "attribute-missing-warning.message";

  /**
   * The incomplete variant carries the same label, description and message text as the
   * required-attribute error group in the contents table; only the keys differ.
   */
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_LABEL =
    "attribute-missing-incomplete.label";
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION =
    "attribute-missing-incomplete.description";
  public static final String ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE =
    "attribute-missing-incomplete.message";

  /**
   * The duplicated-attribute message also names the attribute through {name.name}, matching the
   * removal fixes further down.
   */
  public static final String ATTRIBUTE_DUPLICATED_LABEL =
    "attribute-duplicated.label";
  public static final String ATTRIBUTE_DUPLICATED_DESCRIPTION =
    "attribute-duplicated.description";
  public static final String ATTRIBUTE_DUPLICATED_MESSAGE =
    "attribute-duplicated.message";

  /**
   * The missing-value message uses {name.name} as well; the add-attribute-value fix below uses the
   * same placeholder.
   */
  public static final String ATTRIBUTE_VALUE_MISSING_LABEL =
    "attribute-value-missing.label";
  public static final String ATTRIBUTE_VALUE_MISSING_DESCRIPTION =
    "attribute-value-missing.description";
  public static final String ATTRIBUTE_VALUE_MISSING_MESSAGE =
    "attribute-value-missing.message";

  /**
   * The mismatched end tag group returns to the full four-key layout, with tip and message left as
   * placeholders.
   */
  public static final String MISMATCHED_END_TAG_LABEL =
    "mismatched-end-tag.label";
  public static final String MISMATCHED_END_TAG_TIP =
    "mismatched-end-tag.tip";
  public static final String MISMATCHED_END_TAG_DESCRIPTION =
    "mismatched-end-tag.description";
  public static final String MISMATCHED_END_TAG_MESSAGE =
    "mismatched-end-tag.message";

  // ----- Refactorings -----

  public static final String ADD_ATTRIBUTE_LABEL =
    "add-attribute.label";
  /**
   * Refactoring labels take the attribute's name through the same {name.name} placeholder as the
   * attribute problem messages.
   */
  public static final String ADD_ATTRIBUTE_VALUE_LABEL =
    "add-attribute-value.label";

  /**
   * Removal labels come in three forms: a single attribute, all its duplicates, and all its
   * duplicates but one value.
   */
  public static final String REMOVE_ATTRIBUTE_LABEL =
    "remove-attribute.label";
  /**
   * Like the other refactoring keys, this one has only a label entry in the table.
   */
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_LABEL =
    "remove-attribute-duplicates.label";
  /**
   * Its value is the only one in the table with a second placeholder, {value}, wrapped in double
   * quotes escaped inside the Java string literal.
   */
  public static final String REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL =
    "remove-attribute-duplicates-except.label";

///////////////////////////////////////////////////////////////////////////////
// XmlAnalyzer.class
///////////////////////////////////////////////////////////////////////////////

  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy; ListResourceBundle reads it when it
    // builds its lookup map, which it does once per bundle instance on first access.
    return contents;
  }

  /**
   * Each row is a key and its value; ListResourceBundle rejects a null key or value with
   * NullPointerException when it loads the table, and a key listed twice keeps the later row's
   * value. Row order does not affect lookup, so rows can be regrouped freely as long as every
   * constant above still has exactly one row.
   */
  static final Object[][] contents =
  {
    { WELLFORMEDNESS_LABEL                              , "Problemas de má-formação" },
    { WELLFORMEDNESS_TIP                                , "Problemas de má-formação" },
    { WELLFORMEDNESS_DESCRIPTION                        , "Erros e advertências de má-formação relatados pelo processador XML." },

    { WELLFORMEDNESS_ERROR_LABEL                        , "Erro de má-formação" },
    { WELLFORMEDNESS_ERROR_TIP                          , "{shortMessage}" },
    { WELLFORMEDNESS_ERROR_DESCRIPTION                  , "Os erros de má-formação são aqueles que violam as regras básicas de formatação XML." },
    { WELLFORMEDNESS_ERROR_MESSAGE                      , "{longMessage}" },

    { WELLFORMEDNESS_WARNING_LABEL                      , "Advertência de má-formação" },
    { WELLFORMEDNESS_WARNING_TIP                        , "{shortMessage}" },
    { WELLFORMEDNESS_WARNING_DESCRIPTION                , "As advertências de má-formação são aquelas que violam as regras de formatação básicas de XML." },
    { WELLFORMEDNESS_WARNING_MESSAGE                    , "{longMessage}" },

    { VALIDATION_LABEL                              , "Problemas de Validação" },
    { VALIDATION_TIP                                , "Problemas de Validação" },
    { VALIDATION_DESCRIPTION                        , "Erros e advertências de validação relatados pelo processador XML." },

    { VALIDATION_ERROR_LABEL                        , "Erro de Validação" },
    { VALIDATION_ERROR_TIP                          , "{shortMessage}" },
    { VALIDATION_ERROR_DESCRIPTION                  , "Os erros de validação são aqueles que resultam de uma inconsistência entre o XML no documento e as constraints declaradas em um DTD ou esquema." },
    { VALIDATION_ERROR_MESSAGE                      , "{longMessage}" },

    { VALIDATION_INCOMPLETE_LABEL                          , "Erro Sem Integralidade de Validação" },
    { VALIDATION_INCOMPLETE_TIP                        , "{shortMessage}" },
    { VALIDATION_INCOMPLETE_DESCRIPTION                , "Erros sem integralidade resultantes do conteúdo obrigatório não encontrado." },
    { VALIDATION_INCOMPLETE_MESSAGE                    , "{longMessage}" },

    { VALIDATION_WARNING_LABEL                      , "Advertência de Validação" },
    { VALIDATION_WARNING_TIP                        , "{shortMessage}" },
    { VALIDATION_WARNING_DESCRIPTION                , "As advertências de validação são aquelas que resultam de uma inconsistência entre o XML no documento e as constraints declaradas em um DTD ou esquema." },
    { VALIDATION_WARNING_MESSAGE                    , "{longMessage}" },

    { VALIDATION_ADVISORY_LABEL                      , "Recomendação da Validação" },
    { VALIDATION_ADVISORY_TIP                        , "{shortMessage}" },
    { VALIDATION_ADVISORY_DESCRIPTION                , "As recomendações de validação são recomendações que resultam de uma inconsistência entre o XML no documento e as constraints declaradas em um DTD ou esquema." },
    { VALIDATION_ADVISORY_MESSAGE                    , "{longMessage}" },

    { OTHER_ERROR_LABEL                             , "Outro Erro" },
    { OTHER_ERROR_TIP                               , "{shortMessage}" },
    { OTHER_ERROR_DESCRIPTION                       , "Todos os erros que forem detectados pelo processador XML que não forem caracterizados como problemas de má-formação ou validação." },
    { OTHER_ERROR_MESSAGE                           , "{longMessage}" },

    { OTHER_WARNING_LABEL                           , "Outra Advertência" },
    { OTHER_WARNING_TIP                             , "{shortMessage}" },
    { OTHER_WARNING_DESCRIPTION                     , "Todas as advertências detectadas pelo processador XML que não sejam caracterizadas como problemas de má-formação ou validação." },
    { OTHER_WARNING_MESSAGE                         , "{longMessage}" },

    { OTHER_SUGGESTION_LABEL                           , "Outra Recomendação" },
    { OTHER_SUGGESTION_TIP                             , "{shortMessage}" },
    { OTHER_SUGGESTION_DESCRIPTION                     , "Todas as recomendações detectadas pelo processador XML que não forem caracterizadas como problemas de má-formação ou validação." },
    { OTHER_SUGGESTION_MESSAGE                         , "{longMessage}" },

    { ATTRIBUTE_MISSING_ERROR_LABEL                     , "Atributo Obrigatório Ausente" },
    { ATTRIBUTE_MISSING_ERROR_DESCRIPTION               , "Está faltando um atributo exigido pelo DTD ou esquema." },
    { ATTRIBUTE_MISSING_ERROR_MESSAGE                   , "O atributo necessário '{name.name}' está ausente" },

    { ATTRIBUTE_MISSING_WARNING_LABEL                     , "Atributo Recomendado Ausente" },
    { ATTRIBUTE_MISSING_WARNING_DESCRIPTION               , "Um atributo recomendado está ausente." },
    { ATTRIBUTE_MISSING_WARNING_MESSAGE                   , "O atributo recomendado '{name.name}' está ausente" },

    { ATTRIBUTE_MISSING_INCOMPLETE_LABEL                       , "Atributo Obrigatório Ausente" },
    { ATTRIBUTE_MISSING_INCOMPLETE_DESCRIPTION                 , "Está faltando um atributo exigido pelo DTD ou esquema." },
    { ATTRIBUTE_MISSING_INCOMPLETE_MESSAGE                     , "O atributo necessário '{name.name}' está ausente" },

    { ATTRIBUTE_DUPLICATED_LABEL                          , "Atributo Duplicado" },
    { ATTRIBUTE_DUPLICATED_DESCRIPTION                    , "Um atributo está duplicado." },
    { ATTRIBUTE_DUPLICATED_MESSAGE                        , "Atributo '{name.name}' duplicado" },

    { ATTRIBUTE_VALUE_MISSING_LABEL                       , "Valor de Atributo Ausente" },
    { ATTRIBUTE_VALUE_MISSING_DESCRIPTION                 , "Um atributo está com o valor faltando." },
    { ATTRIBUTE_VALUE_MISSING_MESSAGE                     , "Valor do atributo '{name.name}' ausente" },

    { MISMATCHED_END_TAG_LABEL                     , "Tag Final Incompatível" },
    { MISMATCHED_END_TAG_TIP                        , "{shortMessage}" },
    { MISMATCHED_END_TAG_DESCRIPTION                , "O tag final exigido para determinado elemento está ausente ou incorreto." },
    { MISMATCHED_END_TAG_MESSAGE                    , "{longMessage}" },

    { ADD_ATTRIBUTE_LABEL                , "Adicionar Atributo '{name.name}'" },
    { ADD_ATTRIBUTE_VALUE_LABEL          , "Adicionar Valor do Atributo '{name.name}'" },

    { REMOVE_ATTRIBUTE_LABEL                    , "Remover Atributo '{name.name}'" },
    { REMOVE_ATTRIBUTE_DUPLICATES_LABEL         , "Remover Duplicados do Atributo '{name.name}'" },
    { REMOVE_ATTRIBUTE_DUPLICATES_EXCEPT_LABEL  , "Remover Duplicados do Atributo '{name.name}', Exceto o Valor \"{value}\"" },

  };
}
