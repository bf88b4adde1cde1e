// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.buffer;

/**
 * Told after the text of a buffer changed: at the offset, removedLength
 * characters were replaced by insertedLength characters.
 */
public interface TextBufferListener
{
  void textChanged(TextBuffer buffer, int offset, int removedLength, int insertedLength);
}
