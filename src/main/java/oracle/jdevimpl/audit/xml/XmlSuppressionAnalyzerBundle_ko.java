package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * <p> The Korean resource bundle of XML suppression.
 */
 
public class XmlSuppressionAnalyzerBundle_ko extends ListResourceBundle {
  /**
   * getBundle builds this class reflectively for Korean locales, selected by the _ko suffix, so a
   * public no-argument constructor is required.
   */
  public XmlSuppressionAnalyzerBundle_ko() {
  }

  /**
   * ListResourceBundle calls this once, when the bundle is first queried, and the returned rows
   * become its lookup map. A null key or value in them makes loading throw NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {
    { "suppressions.label", "\uC228\uAE40 \uCCB4\uACC4" },
    { "suppressions.description", "XML \uBB38\uC81C\uC5D0 \uB300\uD55C \uC228\uAE40 \uCCB4\uACC4\uC785\uB2C8\uB2E4." },
    { "suppress-issues.label", "\uCC98\uB9AC \uBA85\uB839 \uC228\uAE40" },
    { "suppress-issues.description", "<html>\uCC98\uB9AC \uBA85\uB839\uC744 \uC0BD\uC785\uD558\uC5EC \uBB38\uC11C \uB610\uB294 \uC694\uC18C\uC758 XML \uBB38\uC81C\uB97C \uC228\uAE30\uB294 \uC228\uAE40 \uCCB4\uACC4\uC785\uB2C8\uB2E4. \uC228\uAE38 \uBB38\uC81C\uB294 \uBB38\uC81C\uC640 \uC5F0\uAD00\uB41C \uADDC\uCE59 ID \uB610\uB294 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACBD\uC6B0 \uBBF8\uB9AC \uC815\uC758\uB41C \uBCC4\uCE6D(\uC608: \"unchecked\" \uB610\uB294 \"deprecated\")\uC73C\uB85C \uC2DD\uBCC4\uB429\uB2C8\uB2E4.</html>" },
    { "suppress-error.label", "\uCC98\uB9AC \uBA85\uB839 \uC228\uAE40 \uC624\uB958" },
    { "suppress-error.message", "{message}" },
    { "suppress-error.description", "\uAC10\uC0AC \uCC98\uB9AC \uBA85\uB839 \uC624\uB958\uB294 \uAC10\uC0AC \uCC98\uB9AC \uBA85\uB839\uC758 \uB0B4\uC6A9\uC5D0\uC11C \uBC1C\uACAC\uB41C \uC624\uB958\uC785\uB2C8\uB2E4." },
    { "token-expected.message", "\"{0}\" \uB300\uC2E0 \"{1}\"\uC774(\uAC00) \uD544\uC694\uD569\uB2C8\uB2E4." },
    { "token-expected-eob.message", "\uCC98\uB9AC \uBA85\uB839 \uB05D \uB300\uC2E0\uC5D0 \"{0}\"\uC774(\uAC00) \uD544\uC694\uD569\uB2C8\uB2E4." },
    { "name-expected.message", "\"{0}\" \uB300\uC2E0 \uC228\uAE40 \uC774\uB984\uC774 \uD544\uC694\uD569\uB2C8\uB2E4." },
    { "name-expected-eob.message", "\uCC98\uB9AC \uBA85\uB839 \uB05D \uB300\uC2E0\uC5D0 \uC228\uAE40 \uC774\uB984\uC774 \uD544\uC694\uD569\uB2C8\uB2E4." },
    { "name-or-end-expected.message", "\"{0}\" \uB300\uC2E0\uC5D0 \uC228\uAE40 \uC774\uB984 \uB610\uB294 \"?>\"\uAC00 \uD544\uC694\uD569\uB2C8\uB2E4." },
    { "name-or-end-expected-eob.message", "\uCC98\uB9AC \uBA85\uB839 \uB05D \uB300\uC2E0\uC5D0 \uC228\uAE40 \uC774\uB984 \uB610\uB294 \"?>\"\uAC00 \uD544\uC694\uD569\uB2C8\uB2E4." },
    { "name-duplicated.message", "\uC228\uAE40 \uC774\uB984 \"{0}\"\uC774(\uAC00) \uC911\uBCF5\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
    { "name-required.message", "\uC228\uAE40 \uC774\uB984\uC774 \uD544\uC694\uD569\uB2C8\uB2E4." }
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
