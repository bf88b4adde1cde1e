// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.peek;

/**
 * A component that hands peeks over to a peekable.
 */
public interface PeekableDelegator
{
  void setPeekable(Peekable peekable);

  Peekable getPeekable();
}
