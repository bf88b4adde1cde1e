// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.editor;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferListener;

/**
 * Swing document over a text buffer: it holds the buffer's text, edits made
 * through the document are made to the buffer, and changes of the buffer
 * are made to the document.
 */
public class BasicDocument extends PlainDocument implements TextBufferListener
{
  private final TextBuffer _buffer;
  private boolean _updating;

  public BasicDocument(TextBuffer buffer)
  {
    _buffer = buffer;
    textChanged(buffer, 0, 0, buffer.getLength());
    buffer.addTextBufferListener(this);
  }

  public TextBuffer getTextBuffer()
  {
    return _buffer;
  }

  @Override
  public void insertString(int offset, String text, AttributeSet attributes)
    throws BadLocationException
  {
    super.insertString(offset, text, attributes);
    if (text != null && !text.isEmpty())
      _update(() -> _buffer.insert(offset, text.toCharArray()));
  }

  @Override
  public void remove(int offset, int length) throws BadLocationException
  {
    super.remove(offset, length);
    if (length > 0)
      _update(() -> _buffer.remove(offset, length));
  }

  public void textChanged(TextBuffer buffer, int offset, int removedLength,
                          int insertedLength)
  {
    if (_updating)
      return;
    try
    {
      super.remove(offset, removedLength);
      super.insertString(offset, buffer.getString(offset, insertedLength), null);
    }
    catch (BadLocationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private void _update(Runnable edit)
  {
    _updating = true;
    try
    {
      edit.run();
    }
    finally
    {
      _updating = false;
    }
  }
}
