package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * <p> The French resource bundle of XML suppression.
 */
 
public class XmlSuppressionAnalyzerBundle_fr extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle creates this class by reflection, so it must stay public with a
   * public no-argument constructor. The _fr suffix in the class name is what selects it for French
   * locales.
   */
  public XmlSuppressionAnalyzerBundle_fr() {
  }

  /**
   * ListResourceBundle calls this once, on the first lookup, and builds its key map from the
   * returned pairs. A null key or value in any row makes that loading throw NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {
    { "suppressions.label", "Mod\u00e8les de suppression" },
    { "suppressions.description", "Mod\u00e8les de suppression pour les probl\u00e8mes XML." },
    { "suppress-issues.label", "Supprimer l'instruction de traitement" },
    { "suppress-issues.description", "<html>Mod\u00e8le de suppression pour supprimer les probl\u00e8mes XML d'un document ou d'un \u00e9l\u00e9ment en ins\u00e9rant une instruction de traitement. Le probl\u00e8me \u00e0 supprimer est identifi\u00e9 par l'ID de la r\u00e8gle qui lui est associ\u00e9e ou, lorsque celui-ci est disponible, par un alias pr\u00e9d\u00e9fini (par exemple, \"unchecked\" ou \"deprecated\").</html>" },
    { "suppress-error.label", "Supprimer les erreurs d'instruction de traitement" },
    { "suppress-error.message", "{message}" },
    { "suppress-error.description", "Les erreurs d'instruction de traitement d'audit sont des erreurs trouv\u00e9es dans le contenu d'une instruction de traitement d'audit." },
    { "token-expected.message", "El\u00e9ment \"{1}\" attendu au lieu de \"{0}\"" },
    { "token-expected-eob.message", "\"{0}\" attendu au lieu de la fin de l''instruction de traitement" },
    { "name-expected.message", "Nom de suppression attendu au lieu de \"{0}\"" },
    { "name-expected-eob.message", "Nom de suppression attendu au lieu de la fin de l'instruction de traitement" },
    { "name-or-end-expected.message", "Nom de suppression attendu ou \"?>\" au lieu de \"{0}\"" },
    { "name-or-end-expected-eob.message", "Nom de suppression attendu ou \"?>\" au lieu de la fin de l'instruction de traitement" },
    { "name-duplicated.message", "Nom de suppression \"{0}\" en double" },
    { "name-required.message", "Nom de suppression obligatoire" }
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
