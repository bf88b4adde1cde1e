// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.bali.xml.dom.buffer.locator.AttributeLocator;
import oracle.bali.xml.dom.buffer.locator.SimpleLocator;
import oracle.bali.xml.dom.buffer.locator.TextLocator;

import oracle.javatools.buffer.ReadTextBuffer;
import oracle.javatools.buffer.TextBuffer;

/** Finds the encoding of XML bytes. */
public class EncodingUtils
{
  /** Reads up to size bytes into scanArray. @return the number read. */
  public static int fillEncodingScanArray(InputStream in, byte[] scanArray, int size)
    throws IOException
  {
    int n = 0;
    while (n < size)
    {
      int r = in.read(scanArray, n, size - n);
      if (r < 0)
        break;
      n += r;
    }
    return n;
  }

  /**
   * Tells the encoding class, with its byte order, from a byte-order mark or from the first
   * four bytes, those of "<?" (as the XML recommendation's appendix F gives them); UTF-8
   * otherwise.
   */
  public static EncodingClassDetails getEncodingClassDetails(byte[] bytes, int length)
  {
    for (int i = 0; i < _SIGNATURES.length; i++)
    {
      int n = _SIGNATURES[i].length;
      if (length >= n && Arrays.equals(bytes, 0, n, _SIGNATURES[i], 0, n))
        return new EncodingClassDetails(_SIGNATURE_ENCODINGS[i], (i < 3)? n: 0);
    }
    return new EncodingClassDetails("UTF-8", 0);
  }

  public static String getScanText(byte[] bytes, int offset, int length, String encoding)
    throws IOException
  {
    return new String(bytes, offset, length, encoding);
  }

  /** @return the bytes decoded in the encoding class, enough to read the XML declaration */
  public static ReadTextBuffer getTemporaryTextBuffer(byte[] bytes, int length, String encoding)
  {
    return new TextBuffer(new String(bytes, 0, length, Charset.forName(encoding)));
  }

  /**
   * @return the locator of the encoding attribute of the XML declaration, or null; its value
   *   locator spans the quotes
   */
  public static AttributeLocator getEncodingAttributeLocator(ReadTextBuffer buffer)
  {
    String text;
    buffer.readLock();
    try
    {
      text = buffer.getString(0, Math.min(buffer.getLength(), 1024));
    }
    finally
    {
      buffer.readUnlock();
    }
    Matcher decl = _DECLARATION.matcher(text);
    if (!decl.lookingAt())
      return null;
    Matcher m = _ENCODING.matcher(decl.group());
    if (!m.find())
      return null;
    return new Loc(m.start(), m.end(), m.start(1), m.start(2));
  }

  /** @return the attribute's value without its quotes */
  public static String getAttributeValue(ReadTextBuffer buffer, AttributeLocator locator)
  {
    TextLocator value = locator.getValueLocator();
    buffer.readLock();
    try
    {
      return buffer.getString(value.getStartOffset() + 1, value.getLength() - 2);
    }
    finally
    {
      buffer.readUnlock();
    }
  }

  /** Locates an attribute, its name, equals sign and quoted value. */
  private static class Loc
    implements AttributeLocator, TextLocator
  {
    Loc(int start, int end, int equals, int value)
    {
      _start = start;
      _end = end;
      _equals = equals;
      _value = value;
    }

    public int getStartOffset()
    {
      return _start;
    }

    public int getEndOffset()
    {
      return _end;
    }

    public int getLength()
    {
      return _end - _start;
    }

    public int getContentTextOffset(int contentOffset)
    {
      return _start + 1 + contentOffset;
    }

    public SimpleLocator getNameLocator()
    {
      return new Loc(_start, _start + 8, 0, 0);
    }

    public SimpleLocator getEqualsLocator()
    {
      return new Loc(_equals, _equals + 1, 0, 0);
    }

    public TextLocator getValueLocator()
    {
      return new Loc(_value, _end, 0, 0);
    }

    private final int _start;
    private final int _end;
    private final int _equals;
    private final int _value;
  }

  // the byte-order marks (the first three), then "<?" without a mark
  private static final byte[][] _SIGNATURES =
  { { (byte)0xef, (byte)0xbb, (byte)0xbf }, { (byte)0xfe, (byte)0xff }, { (byte)0xff, (byte)0xfe },
    { 0, '<', 0, '?' }, { '<', 0, '?', 0 } };
  private static final String[] _SIGNATURE_ENCODINGS =
  { "UTF-8", "UTF-16BE", "UTF-16LE", "UTF-16BE", "UTF-16LE" };

  private static final Pattern _DECLARATION = Pattern.compile("\\uFEFF?<\\?xml\\s[^>]*?\\?>");
  private static final Pattern _ENCODING =
    Pattern.compile("(?<=\\s)encoding\\s*(=)\\s*(\"[^\"<]*\"|'[^'<]*')");

  public static class EncodingClassDetails
  {
    public EncodingClassDetails(String encodingClass, int byteOrderMarkLength)
    {
      _encodingClass = encodingClass;
      _byteOrderMarkLength = byteOrderMarkLength;
    }

    public String getEncodingClass()
    {
      return _encodingClass;
    }

    public boolean isByteOrderMarkDetected()
    {
      return _byteOrderMarkLength > 0;
    }

    public int getByteOrderMarkLength()
    {
      return _byteOrderMarkLength;
    }

    private final String _encodingClass;
    private final int _byteOrderMarkLength;
  }
}
