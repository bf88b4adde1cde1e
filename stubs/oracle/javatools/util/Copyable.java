// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.util;

/**
 * An object that can copy its state to another instance.
 */
public interface Copyable
{
  /**
   * Copies this object's state to target, or to a new instance when target is null.
   * @return the object copied to
   */
  Object copyTo(Object target);
}
