package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * <p> The Portuguese BR resource bundle of XML suppression.
 */
 
public class XmlSuppressionAnalyzerBundle_pt_BR extends ListResourceBundle {
  /**
   * Must be public and take no arguments, because getBundle picks this class through the _pt_BR
   * suffix for Brazilian Portuguese locales and instantiates it by reflection. Keys not found here
   * are looked up next in a _pt bundle, then in the base bundle.
   */
  public XmlSuppressionAnalyzerBundle_pt_BR() {
  }

  /**
   * Returns the static table directly. ListResourceBundle reads it once, on the first lookup, and
   * keeps its own map of the pairs.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {
    { "suppressions.label", "Esquemas de Supress\u00e3o" },
    { "suppressions.description", "Esquemas de supress\u00e3o para problemas de XML." },
    { "suppress-issues.label", "Instru\u00e7\u00e3o para Processamento de Supress\u00e3o" },
    { "suppress-issues.description", "<html>Um esquema de supress\u00e3o para suprimir problemas de XML em um documento ou elemento, inserindo uma instru\u00e7\u00e3o de processamento. O problema a ser suprimido \u00e9 identificado pelo id da regra associada ao problema ou, onde dispon\u00edvel, por um alias predefinido (por exemplo, \"desmarcado\" ou \"obsoleto\").</html>" },
    { "suppress-error.label", "Erros da Instru\u00e7\u00e3o para Processamento de Supress\u00e3o" },
    { "suppress-error.message", "{message}" },
    { "suppress-error.description", "Erros de instru\u00e7\u00e3o de processamento de auditoria s\u00e3o erros encontrados no conte\u00fado de uma instru\u00e7\u00e3o de processamento de Auditoria." },
    { "token-expected.message", "Esperava \"{1}\", em vez de \"{0}\"" },
    { "token-expected-eob.message", "Esperava \"{0}\", em vez do fim da instru\u00e7\u00e3o de processamento" },
    { "name-expected.message", "Nome de supress\u00e3o esperado, em vez de \"{0}\"" },
    { "name-expected-eob.message", "Nome de supress\u00e3o esperado, em vez do fim da instru\u00e7\u00e3o de processamento" },
    { "name-or-end-expected.message", "Nome de supress\u00e3o esperado ou \"?>\", em vez de \"{0}\"" },
    { "name-or-end-expected-eob.message", "Nome de supress\u00e3o esperado ou \"?>\", em vez de fim da instru\u00e7\u00e3o de processamento" },
    { "name-duplicated.message", "Nome de supress\u00e3o \"{0}\" duplicado" },
    { "name-required.message", "Nome de supress\u00e3o necess\u00e1rio" }
  };
    
  /**
   * The key for the message used for the name of the suppression schemes category.
   */
  public static final String SUPPRESSIONS_LABEL = "suppressions.label";
  /**
   * The key for the message used for the description of the suppression schemes category.
   */
  public static final String SUPPRESSIONS_DESCRIPTION = "suppressions.description";
  /**
   * The key for the message used for the name of the suppress scheme.
   */
  public static final String SUPPRESS_ISSUES_LABEL = "suppress-issues.label";
  /**
   * The key for the message used for the description of the suppress scheme.
   */
  public static final String SUPPRESS_ISSUES_DESCRIPTION = "suppress-issues.description";
  /**
   * The key for the message used for the name of the problem.
   */
  public static final String SUPPRESS_ERROR_LABEL = "suppress-error.label";
  /**
   * The key for the message used for the problem message.
   */
  public static final String SUPPRESS_ERROR_MESSAGE = "suppress-error.message";
  /**
   * The key for the message used for the description of the problem.
   */
  public static final String SUPPRESS_ERROR_DESCRIPTION = "suppress-error.description";
  /**
   * The key for the message used for the problem message. 
   */
  public static final String TOKEN_EXPECTED_MESSAGE = "token-expected.message";
  /**
   * The key for the message used for the problem message. 
   */
  public static final String TOKEN_EXPECTED_EOB_MESSAGE = "token-expected-eob.message";
  /**
   * The key for the message used for the problem message. 
   */
  public static final String NAME_EXPECTED_MESSAGE = "name-expected.message";
  /**
   * The key for the message used for the problem message. 
   */
  public static final String NAME_EXPECTED_EOB_MESSAGE = "name-expected-eob.message";
  /**
   * The key for the message used for the problem message. 
   */
  public static final String NAME_OR_END_EXPECTED_MESSAGE = "name-or-end-expected.message";
  /**
   * The key for the message used for the problem message. 
   */
  public static final String NAME_OR_END_EXPECTED_EOB_MESSAGE = "name-or-end-expected-eob.message";
  /**
   * The key for the message used for the problem message. 
   */
  public static final String NAME_DUPLICATED_MESSAGE = "name-duplicated.message";
  /**
   * The key for the message used for the problem message. 
   */
  public static final String NAME_REQUIRED_MESSAGE = "name-required.message";
}
