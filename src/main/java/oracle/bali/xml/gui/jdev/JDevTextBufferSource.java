/*
 * Adapts an IDE text node and a supplied read-write lock to TextBufferSource. The buffer is
 * acquired from the node on every getTextBuffer call rather than cached, and the lock is returned
 * exactly as given to the constructor.
 */
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.share.TextBufferSource;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.ReadWriteLock;
import oracle.javatools.buffer.TextBuffer;

final public class JDevTextBufferSource extends TextBufferSource
{
  public JDevTextBufferSource(TextNode textNode, ReadWriteLock aReadWriteLock)
  {
    _textNode = textNode;
    _readWriteLock = aReadWriteLock;
  }

  public TextBuffer getTextBuffer()
  {
    return _textNode.acquireTextBuffer();
  }

  public ReadWriteLock getUnderlyingReadWriteLock()
  {
    return _readWriteLock;
  }

  public TextNode getTextNode()
  {
    return _textNode;
  }

  public String toString()
  {
    return _textNode.toString();
  }

  private final TextNode _textNode;
  private final ReadWriteLock _readWriteLock;
}
