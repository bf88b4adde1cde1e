// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.model;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;

/**
 * A node whose content is text. The text buffer is loaded from the URL the
 * first time it is acquired; that opens the node.
 */
public class TextNode extends Node
{
  private TextBuffer _textBuffer;

  public TextNode()
  {
  }

  public TextNode(URL url)
  {
    super(url);
  }

  /** Returns the text buffer, loading it if needed; null if it cannot be read. */
  public TextBuffer acquireTextBuffer()
  {
    try
    {
      return acquireTextBufferOrThrow();
    }
    catch (IOException e)
    {
      return null;
    }
  }

  public TextBuffer acquireTextBufferOrThrow() throws IOException
  {
    TextBuffer buffer;
    synchronized (this)
    {
      buffer = _textBuffer;
      if (buffer == null)
      {
        buffer = new TextBuffer();
        URL url = getURL();
        if (url != null && URLFileSystem.exists(url))
        {
          try (Reader reader = createReader(url))
          {
            buffer.insert(0, reader);
          }
        }
        _textBuffer = buffer;
      }
    }
    opened();
    return buffer;
  }

  /** Returns the text buffer only if it is already loaded. */
  public TextBuffer tryAcquireTextBuffer()
  {
    return _textBuffer;
  }

  public void releaseTextBuffer()
  {
  }

  public TextBuffer getTextBufferDirectly()
  {
    return _textBuffer;
  }

  public boolean hasEmptyTextBuffer()
  {
    TextBuffer buffer = acquireTextBuffer();
    return buffer == null || buffer.getLength() == 0;
  }

  /** A reader of the current text: the buffer if loaded, else the file. */
  public Reader getReader() throws IOException
  {
    TextBuffer buffer = _textBuffer;
    if (buffer != null)
    {
      buffer.readLock();
      try
      {
        return new StringReader(buffer.getString(0, buffer.getLength()));
      }
      finally
      {
        buffer.readUnlock();
      }
    }
    return createReader(getURL());
  }

  protected Reader createReader(URL url) throws IOException
  {
    return URLFileSystem.createReader(url, getLoadEncoding());
  }

  public String getLoadEncoding()
  {
    return "UTF-8";
  }

  public String getSaveEncoding()
  {
    return "UTF-8";
  }

  /** Writes the loaded text buffer to the file. */
  @Override
  protected void saveImpl() throws IOException
  {
    TextBuffer buffer = _textBuffer;
    URL url = getURL();
    if (buffer == null || url == null)
    {
      return;
    }
    String encoding = getSaveEncoding();
    buffer.readLock();
    try (Writer w = new OutputStreamWriter(URLFileSystem.openOutputStream(url), encoding))
    {
      w.write(buffer.getString(0, buffer.getLength()));
    }
    finally
    {
      buffer.readUnlock();
    }
  }

  /** Reloads the loaded text buffer from the file. */
  @Override
  protected void revertImpl() throws IOException
  {
    TextBuffer buffer = _textBuffer;
    if (buffer == null)
    {
      return;
    }
    buffer.writeLock();
    try (Reader reader = createReader(getURL()))
    {
      buffer.removeToEnd(0);
      buffer.insert(0, reader);
    }
    finally
    {
      buffer.writeUnlock();
    }
  }

  @Override
  protected void closeImpl() throws IOException
  {
    _textBuffer = null;
  }
}
