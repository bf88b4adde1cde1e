/*
 * Provides the Traditional Chinese texts for the XML suppression analyzer, chosen by
 * ResourceBundle.getBundle for the zh_TW locale from the class name. getContents exposes the
 * static contents table, and the public constants name the same keys that table uses. The rows
 * hold the same keys as the zh_CN bundle, with placeholders in the same positions, so a caller
 * formats either translation with the same arguments.
 */
package oracle.jdevimpl.audit.xml;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the {@link XmlSuppressionAnalyzer}.
 *
 */
public class XmlSuppressionAnalyzerBundle_zh_TW extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle the static table directly; it is read when the bundle fills its key
   * map.
   */
  @Override
  public Object[][] getContents()
  {
    return(contents);
  }

  /**
   * The alias examples in the suppress-issues description stay as the English words "unchecked"
   * and "deprecated". In token-expected the expected token {1} again comes before the found token
   * {0}, and name-duplicated takes the repeated name as {0}. The "{message}" text is a named
   * placeholder, not a numbered one.
   */
  static final Object[][] contents =
  {
    {"suppressions.label", "隱藏配置"},
    {"suppressions.description", "XML 問題的隱藏配置."},
    {"suppress-issues.label", "隱藏處理指示"},
    {"suppress-issues.description", "<html>隱藏配置主要透過插入處理指示來隱藏文件或元素的 XML 問題. 要隱藏的問題由與問題關聯之規則的 ID 或可用的預先定義別名 (例如 \"unchecked\" 或 \"deprecated\") 識別.</html>"},
    {"suppress-error.label", "隱藏處理指示錯誤"},
    {"suppress-error.message", "{message}"},
    {"suppress-error.description", "稽核處理指示錯誤指的是在「稽核」處理指示的內容中發現的錯誤."},
    {"token-expected.message", "預期應為 \"{1}\", 而非 \"{0}\""},
    {"token-expected-eob.message", "預期應為 \"{0}\", 而非處理指示結尾"},
    {"name-expected.message", "預期應為隱藏名稱, 而非 \"{0}\""},
    {"name-expected-eob.message", "預期應為隱藏名稱, 而非處理指示結尾"},
    {"name-or-end-expected.message", "預期應為隱藏名稱或 \"?>\", 而非 \"{0}\""},
    {"name-or-end-expected-eob.message", "預期應為隱藏名稱或 \"?>\", 而非處理指示結尾"},
    {"name-duplicated.message", "重複的隱藏名稱 \"{0}\""},
    {"name-required.message", "需要輸入隱藏名稱"},
  };

  /**
   * These key names match the keys in contents and in the zh_CN bundle; changing one here without
   * changing the table leaves that lookup without a matching entry.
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
