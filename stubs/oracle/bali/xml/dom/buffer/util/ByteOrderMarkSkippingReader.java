// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.dom.buffer.util;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;

/** Drops a leading byte-order mark (U+FEFF) from a reader. */
public class ByteOrderMarkSkippingReader
{
  public static Reader createByteOrderMarkSkippingReader(Reader reader)
    throws IOException
  {
    PushbackReader pr = new PushbackReader(reader);
    int c = pr.read();
    if (c != -1 && c != '\uFEFF')
      pr.unread(c);
    return pr;
  }
}
