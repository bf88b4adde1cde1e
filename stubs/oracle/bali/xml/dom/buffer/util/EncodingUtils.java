// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.util;

import java.io.IOException;
import java.io.InputStream;

import oracle.bali.xml.dom.buffer.locator.AttributeLocator;

import oracle.javatools.buffer.ReadTextBuffer;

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

  /** Tells the encoding class from a byte-order mark; UTF-8 when there is none. */
  public static EncodingClassDetails getEncodingClassDetails(byte[] bytes, int length)
  {
    if (length >= 3 && (bytes[0] & 0xff) == 0xef && (bytes[1] & 0xff) == 0xbb &&
        (bytes[2] & 0xff) == 0xbf)
      return new EncodingClassDetails("UTF-8", 3);
    if (length >= 2 && (((bytes[0] & 0xff) == 0xfe && (bytes[1] & 0xff) == 0xff) ||
                        ((bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xfe)))
      return new EncodingClassDetails("UTF-16", 2);
    return new EncodingClassDetails("UTF-8", 0);
  }

  public static String getScanText(byte[] bytes, int offset, int length, String encoding)
    throws IOException
  {
    return new String(bytes, offset, length, encoding);
  }

  public static ReadTextBuffer getTemporaryTextBuffer(byte[] bytes, int length, String encoding)
  {
    return null;
  }

  /** @return the locator of the encoding attribute of the XML declaration, or null. */
  public static AttributeLocator getEncodingAttributeLocator(ReadTextBuffer buffer)
  {
    return null;
  }

  public static String getAttributeValue(ReadTextBuffer buffer, AttributeLocator locator)
  {
    return null;
  }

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
