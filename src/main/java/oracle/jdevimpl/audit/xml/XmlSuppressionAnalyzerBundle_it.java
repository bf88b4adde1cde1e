package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * <p> The Italian resource bundle of XML suppression.
 */
 
public class XmlSuppressionAnalyzerBundle_it extends ListResourceBundle {
  /**
   * Must remain public and take no arguments, because getBundle instantiates this class
   * reflectively when the requested locale is Italian.
   */
  public XmlSuppressionAnalyzerBundle_it() {
  }

  /**
   * Returns the shared array itself. ListResourceBundle reads it once, lazily, to fill its lookup
   * table, so later lookups use that table.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {
    { "suppressions.label", "Schemi di eliminazione" },
    { "suppressions.description", "Schemi di eliminazione per i problemi XML." },
    { "suppress-issues.label", "Istruzione di elaborazione eliminazione" },
    { "suppress-issues.description", "<html>Schema di eliminazione per eliminare i problemi XML di un documento o di un elemento mediante l'inserimento di un'istruzione di elaborazione. Il problema da eliminare \u00e8 identificato dall'ID della regola associata al problema oppure, se disponibile, da un alias predefinito (ad esempio, \"non selezionato\" o \"non valido\").</html>" },
    { "suppress-error.label", "Errori dell'istruzione di elaborazione eliminazione" },
    { "suppress-error.message", "{message}" },
    { "suppress-error.description", "Gli errori dell'istruzione di elaborazione audit sono gli errori trovati nel contenuto di un'istruzione di elaborazione audit." },
    { "token-expected.message", "Previsto \"{1}\" invece di \"{0}\"" },
    { "token-expected-eob.message", "Previsto \"{0}\" invece della fine dell''istruzione di elaborazione" },
    { "name-expected.message", "Previsto un nome eliminazione invece di \"{0}\"" },
    { "name-expected-eob.message", "Previsto un nome eliminazione invece della fine dell'istruzione di elaborazione" },
    { "name-or-end-expected.message", "Previsto un nome eliminazione o \"?>\" invece di \"{0}\"" },
    { "name-or-end-expected-eob.message", "Previsto un nome eliminazione o \"?>\" invece della fine dell'istruzione di elaborazione" },
    { "name-duplicated.message", "Nome eliminazione \"{0}\" duplicato" },
    { "name-required.message", "\u00C8 richiesto un nome eliminazione" }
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
