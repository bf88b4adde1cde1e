package oracle.jdevimpl.audit.xml;

import java.util.List;
import java.util.Set;

import oracle.javatools.buffer.TextBuffer;

/**
 * Reads the audit processing instructions that suppress issues: {@code <?audit suppress NAME...?>},
 * with one or more suppression names separated by white space.
 */
public class XmlSuppressionAnalyzer {
  private static final String START = "<?";
  private static final String TARGET = "audit";
  private static final String DIRECTIVE = "suppress";
  private static final String END = "?>";

  /**
   * An error found in the text of an audit processing instruction, at a range of the text buffer.
   */
  public static class ParseError {
    private final String message;
    private final int offset;
    private final int length;

    public ParseError(String message, int offset, int length) {
      this.message = message;
      this.offset = offset;
      this.length = length;
    }

    public String getMessage() {
      return message;
    }

    public int getOffset() {
      return offset;
    }

    public int getLength() {
      return length;
    }

    @Override
    public String toString() {
      return message + " at " + offset;
    }
  }

  /**
   * Parses the processing instruction held by the text range of buffer from offset, of length
   * characters. Adds each suppression name it lists to ids and each problem found to errors.
   */
  public static void parseAuditProcessingInstruction(TextBuffer buffer, int offset, int length,
                                                     Set<String> ids, List<ParseError> errors) {
    int end = Math.min(offset + length, buffer.getLength());
    String text = buffer.getString(offset, end - offset);
    int[] pos = {0};
    if (!expect(text, pos, START, offset, errors) || !expect(text, pos, TARGET, offset, errors) ||
        !expect(text, pos, DIRECTIVE, offset, errors)) {
      return;
    }
    boolean named = false;
    while (true) {
      skipSpace(text, pos);
      if (pos[0] >= text.length()) {
        errors.add(new ParseError(XmlSuppressionAnalyzerBundle.format(
          named ? XmlSuppressionAnalyzerBundle.NAME_OR_END_EXPECTED_EOB_MESSAGE
                : XmlSuppressionAnalyzerBundle.NAME_EXPECTED_EOB_MESSAGE), offset + pos[0], 0));
        return;
      }
      if (text.startsWith(END, pos[0])) {
        if (!named) {
          errors.add(new ParseError(XmlSuppressionAnalyzerBundle.format(
            XmlSuppressionAnalyzerBundle.NAME_REQUIRED_MESSAGE), offset + pos[0], END.length()));
        }
        return;
      }
      String token = token(text, pos[0]);
      if (!isName(token)) {
        errors.add(new ParseError(XmlSuppressionAnalyzerBundle.format(
          named ? XmlSuppressionAnalyzerBundle.NAME_OR_END_EXPECTED_MESSAGE
                : XmlSuppressionAnalyzerBundle.NAME_EXPECTED_MESSAGE, token),
          offset + pos[0], token.length()));
        return;
      }
      if (!ids.add(token)) {
        errors.add(new ParseError(XmlSuppressionAnalyzerBundle.format(
          XmlSuppressionAnalyzerBundle.NAME_DUPLICATED_MESSAGE, token), offset + pos[0],
          token.length()));
      }
      named = true;
      pos[0] += token.length();
    }
  }

  /**
   * Reads the expected token at pos (after white space, but for the opening "<?"), or reports it.
   */
  private static boolean expect(String text, int[] pos, String expected, int offset,
                                List<ParseError> errors) {
    if (!START.equals(expected)) {
      skipSpace(text, pos);
    }
    if (pos[0] >= text.length()) {
      errors.add(new ParseError(XmlSuppressionAnalyzerBundle.format(
        XmlSuppressionAnalyzerBundle.TOKEN_EXPECTED_EOB_MESSAGE, expected), offset + pos[0], 0));
      return false;
    }
    String found = START.equals(expected)
      ? text.substring(pos[0], Math.min(text.length(), pos[0] + START.length()))
      : token(text, pos[0]);
    if (!expected.equals(found)) {
      errors.add(new ParseError(XmlSuppressionAnalyzerBundle.format(
        XmlSuppressionAnalyzerBundle.TOKEN_EXPECTED_MESSAGE, found, expected), offset + pos[0],
        found.length()));
      return false;
    }
    pos[0] += found.length();
    return true;
  }

  private static void skipSpace(String text, int[] pos) {
    while (pos[0] < text.length() && Character.isWhitespace(text.charAt(pos[0]))) {
      pos[0]++;
    }
  }

  /**
   * The text from start up to white space or "?>".
   */
  private static String token(String text, int start) {
    int i = start;
    while (i < text.length() && !Character.isWhitespace(text.charAt(i)) &&
           !text.startsWith(END, i)) {
      i++;
    }
    return i == start ? text.substring(start, start + 1) : text.substring(start, i);
  }

  private static boolean isName(String token) {
    for (int i = 0; i < token.length(); i++) {
      char c = token.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '-' && c != '_' && c != '.' && c != ':') {
        return false;
      }
    }
    return true;
  }
}
