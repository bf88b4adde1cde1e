// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.buffer;

/**
 * Told when a thread asks for the write lock of a {@link ReadWriteLock}.
 */
public interface WriteLockRequestListener
{
  void writeLockRequested(ReadWriteLock lock);
}
