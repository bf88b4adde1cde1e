/*
 * Supplies the Simplified Chinese texts for the XML suppression analyzer as a ListResourceBundle,
 * which ResourceBundle.getBundle selects for the zh_CN locale by this class's name suffix. The
 * bundle's lookup table comes from getContents, which hands back the static contents array of key
 * and text pairs. The public string constants repeat those keys so that callers can look texts up
 * without typing key literals.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the {@link XmlSuppressionAnalyzer}.
 *
 */
public class XmlSuppressionAnalyzerBundle_zh_CN extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy, so the same rows back every lookup
   * ListResourceBundle builds from it.
   */
  @Override
  public Object[][] getContents()
  {
    return(contents);
  }

  /**
   * Each row is a key and its text; "{0}" and "{1}" are positional arguments the caller supplies,
   * and in token-expected the translation puts {1} before {0}, so argument 0 is the token found
   * and argument 1 the one expected. The "-eob" variants drop the found-token argument because the
   * instruction ended before it.
   */
  static final Object[][] contents =
  {
    {"suppressions.label", "隐藏方案"},
    {"suppressions.description", "XML 问题的隐藏方案。"},
    {"suppress-issues.label", "隐藏处理指令"},
    {"suppress-issues.description", "<html>隐藏方案通过插入处理指令来隐藏文档或元素的 XML 问题。要隐藏的问题由与问题关联的规则的 ID 标识, 或者在适用时由预定义的别名标识 (例如, \"未选中\" 或 \"已过时\")。</html>"},
    {"suppress-error.label", "隐藏处理指令错误"},
    {"suppress-error.message", "{message}"},
    {"suppress-error.description", "审计处理指令错误是在审计处理指令的内容中发现的错误。"},
    {"token-expected.message", "预期 \"{1}\" 而不是 \"{0}\""},
    {"token-expected-eob.message", "预期 \"{0}\" 而不是处理指令结束"},
    {"name-expected.message", "预期隐藏名称而不是 \"{0}\""},
    {"name-expected-eob.message", "预期隐藏名称而不是处理指令结束"},
    {"name-or-end-expected.message", "预期隐藏名称或 \"?>\" 而不是 \"{0}\""},
    {"name-or-end-expected-eob.message", "预期隐藏名称或 \"?>\" 而不是处理指令结束"},
    {"name-duplicated.message", "隐藏名称 \"{0}\" 重复"},
    {"name-required.message", "需要隐藏名称"},
  };

  /**
   * Every constant here must stay equal to a key in contents, since a key with no matching row
   * makes the bundle lookup fail for that key.
   */
  public static final String SUPPRESSIONS_LABEL = "suppressions.label";
  public static final String SUPPRESSIONS_DESCRIPTION = "suppressions.description";
  public static final String SUPPRESS_ISSUES_LABEL = "suppress-issues.label";
  public static final String SUPPRESS_ISSUES_DESCRIPTION = "suppress-issues.description";
  public static final String SUPPRESS_ERROR_LABEL = "suppress-error.label";
  public static final String SUPPRESS_ERROR_MESSAGE = "suppress-error.message";
  public static final String SUPPRESS_ERROR_DESCRIPTION = "suppress-error.description";
  public static final String TOKEN_EXPECTED_MESSAGE = "token-expected.message";
  public static final String TOKEN_EXPECTED_EOB_MESSAGE = "token-expected-eob.message";
  public static final String NAME_EXPECTED_MESSAGE = "name-expected.message";
  public static final String NAME_EXPECTED_EOB_MESSAGE = "name-expected-eob.message";
  public static final String NAME_OR_END_EXPECTED_MESSAGE = "name-or-end-expected.message";
  public static final String NAME_OR_END_EXPECTED_EOB_MESSAGE = "name-or-end-expected-eob.message";
  public static final String NAME_DUPLICATED_MESSAGE = "name-duplicated.message";
  public static final String NAME_REQUIRED_MESSAGE = "name-required.message";
}
