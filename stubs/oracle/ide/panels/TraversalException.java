// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.panels;

/**
 * Thrown by a panel that cannot be left, e.g. because of invalid input.
 */
public class TraversalException extends Exception
{
  public TraversalException(String message)
  {
    super(message);
  }
}
