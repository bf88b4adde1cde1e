package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * <p> The Japanese resource bundle of XML suppression.
 */
 
public class XmlSuppressionAnalyzerBundle_ja extends ListResourceBundle {
  /**
   * A public no-argument constructor is required because ResourceBundle.getBundle creates this
   * class by reflection for Japanese locales, which it matches by the _ja suffix.
   */
  public XmlSuppressionAnalyzerBundle_ja() {
  }

  /**
   * ListResourceBundle calls this on first access and caches the result as a map. Every row needs
   * a non-null String key and a non-null value, or loading fails with NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {
    { "suppressions.label", "\u6291\u5236\u30b9\u30ad\u30fc\u30e0" },
    { "suppressions.description", "XML\u306e\u554f\u984c\u306e\u6291\u5236\u30b9\u30ad\u30fc\u30e0\u3002" },
    { "suppress-issues.label", "\u51e6\u7406\u306e\u6307\u793a\u306e\u6291\u5236" },
    { "suppress-issues.description", "<html>\u51e6\u7406\u306e\u6307\u793a\u3092\u633f\u5165\u3059\u308b\u3053\u3068\u3067\u3001\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u307e\u305f\u306f\u8981\u7d20\u306eXML\u306e\u554f\u984c\u3092\u6291\u5236\u3059\u308b\u6291\u5236\u30b9\u30ad\u30fc\u30e0\u3002\u6291\u5236\u3059\u308b\u554f\u984c\u306f\u3001\u554f\u984c\u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u30eb\u30fc\u30eb\u306eID\u3001\u307e\u305f\u306f\u4f7f\u7528\u53ef\u80fd\u306a\u5834\u5408\u306f\u4e8b\u524d\u306b\u5b9a\u7fa9\u3055\u308c\u305f\u5225\u540d(\u672a\u30c1\u30a7\u30c3\u30af\u3001\u975e\u63a8\u5968\u306a\u3069)\u306b\u3088\u3063\u3066\u7279\u5b9a\u3055\u308c\u307e\u3059\u3002</html>" },
    { "suppress-error.label", "\u51e6\u7406\u306e\u6307\u793a\u306e\u6291\u5236\u30a8\u30e9\u30fc" },
    { "suppress-error.message", "{message}" },
    { "suppress-error.description", "\u76e3\u67fb\u51e6\u7406\u306e\u6307\u793a\u30a8\u30e9\u30fc\u306f\u3001\u76e3\u67fb\u51e6\u7406\u306e\u6307\u793a\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3067\u898b\u3064\u304b\u3063\u305f\u30a8\u30e9\u30fc\u3067\u3059\u3002" },
    { "token-expected.message", "\"{0}\"\u3067\u306f\u306a\u304f\"{1}\"\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059" },
    { "token-expected-eob.message", "\u51e6\u7406\u306e\u6307\u793a\u306e\u7d42\u4e86\u3067\u306f\u306a\u304f\"{0}\"\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059" },
    { "name-expected.message", "\"{0}\"\u3067\u306f\u306a\u304f\u6291\u5236\u540d\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059" },
    { "name-expected-eob.message", "\u51e6\u7406\u306e\u6307\u793a\u306e\u7d42\u4e86\u3067\u306f\u306a\u304f\u6291\u5236\u540d\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059" },
    { "name-or-end-expected.message", "\"{0}\"\u3067\u306f\u306a\u304f\u6291\u5236\u540d\u307e\u305f\u306f\"?>\"\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059" },
    { "name-or-end-expected-eob.message", "\u51e6\u7406\u306e\u6307\u793a\u306e\u7d42\u4e86\u3067\u306f\u306a\u304f\u6291\u5236\u540d\u307e\u305f\u306f\"?>\"\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059" },
    { "name-duplicated.message", "\u6291\u5236\u540d\"{0}\"\u304c\u91cd\u8907\u3057\u3066\u3044\u307e\u3059" },
    { "name-required.message", "\u6291\u5236\u540d\u304c\u5fc5\u8981\u3067\u3059" }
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
