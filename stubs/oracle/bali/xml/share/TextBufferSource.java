// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.share;

import oracle.javatools.buffer.ReadWriteLock;
import oracle.javatools.buffer.TextBuffer;

/** Supplies a text buffer and the lock that guards it. */
public abstract class TextBufferSource
{
  public abstract TextBuffer getTextBuffer();

  public abstract ReadWriteLock getUnderlyingReadWriteLock();
}
