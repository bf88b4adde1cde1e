// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.buffer;

/**
 * Read access to a text buffer.
 */
public interface ReadTextBuffer
{
  int getLength();

  char getChar(int offset);

  char[] getChars(int offset, int length);

  String getString(int offset, int length);

  LineMap getLineMap();

  void readLock();

  void readUnlock();
}
