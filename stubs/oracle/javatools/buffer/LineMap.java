// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.buffer;

/**
 * Maps offsets of a text to zero-based line numbers and back. Live: it
 * reads the current text on every call.
 */
public class LineMap
{
  private final CharSequence _text;

  public LineMap(CharSequence text)
  {
    _text = text;
  }

  /** Returns the zero-based line that holds the offset. */
  public int getLineFromOffset(int offset)
  {
    int line = 0;
    int end = Math.min(offset, _text.length());
    for (int i = 0; i < end; i++)
    {
      if (_text.charAt(i) == '\n')
        line++;
    }
    return line;
  }

  /** Returns the offset of the first character of a zero-based line. */
  public int getLineStartOffset(int line)
  {
    int length = _text.length();
    for (int i = 0; i < length && line > 0; i++)
    {
      if (_text.charAt(i) == '\n' && --line == 0)
        return i + 1;
    }
    return line == 0 ? 0 : length;
  }
}
