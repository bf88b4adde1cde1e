// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.buffer;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;

/**
 * Editable text held in a StringBuilder, guarded by a read/write lock.
 * Every change increments the change id, is told to the listeners and
 * returns an undoable edit.
 */
public class TextBuffer implements ReadTextBuffer
{
  private final StringBuilder _text = new StringBuilder();
  private final ReadWriteLock _lock = new ReadWriteLock();
  private final LineMap _lineMap = new LineMap(_text);
  private final List<TextBufferListener> _listeners =
    new CopyOnWriteArrayList<TextBufferListener>();
  private volatile int _changeId;

  public TextBuffer()
  {
  }

  public TextBuffer(String text)
  {
    _text.append(text);
  }

  public int getLength()
  {
    return _text.length();
  }

  public char getChar(int offset)
  {
    return _text.charAt(offset);
  }

  public char[] getChars(int offset, int length)
  {
    char[] chars = new char[length];
    _text.getChars(offset, offset + length, chars, 0);
    return chars;
  }

  public String getString(int offset, int length)
  {
    return _text.substring(offset, offset + length);
  }

  public LineMap getLineMap()
  {
    return _lineMap;
  }

  public int getChangeId()
  {
    return _changeId;
  }

  public ReadWriteLock getReadWriteLock()
  {
    return _lock;
  }

  public void readLock()
  {
    _lock.readLock();
  }

  public void readUnlock()
  {
    _lock.readUnlock();
  }

  public void writeLock()
  {
    _lock.writeLock();
  }

  public void writeUnlock()
  {
    _lock.writeUnlock();
  }

  public void addTextBufferListener(TextBufferListener listener)
  {
    _listeners.add(listener);
  }

  public void removeTextBufferListener(TextBufferListener listener)
  {
    _listeners.remove(listener);
  }

  public UndoableEdit insert(int offset, char[] chars)
  {
    return _change(offset, "", new String(chars));
  }

  /** Inserts everything the reader yields. */
  public UndoableEdit insert(int offset, Reader reader) throws IOException
  {
    StringBuilder text = new StringBuilder();
    char[] chunk = new char[4096];
    for (int n; (n = reader.read(chunk)) != -1; )
      text.append(chunk, 0, n);
    return _change(offset, "", text.toString());
  }

  public UndoableEdit remove(int offset, int length)
  {
    return _change(offset, getString(offset, length), "");
  }

  public UndoableEdit removeToEnd(int offset)
  {
    return remove(offset, getLength() - offset);
  }

  private UndoableEdit _change(final int offset, final String removed,
                               final String inserted)
  {
    _replace(offset, removed.length(), inserted);
    return new AbstractUndoableEdit()
    {
      @Override
      public void undo()
      {
        super.undo();
        _replace(offset, inserted.length(), removed);
      }

      @Override
      public void redo()
      {
        super.redo();
        _replace(offset, removed.length(), inserted);
      }
    };
  }

  private void _replace(int offset, int length, String text)
  {
    _text.replace(offset, offset + length, text);
    _changeId++;
    for (TextBufferListener listener : _listeners)
      listener.textChanged(this, offset, length, text.length());
  }
}
