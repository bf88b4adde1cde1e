// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.peek;

import java.awt.Point;

/**
 * Something that can show a peek for a screen point.
 */
public interface Peekable
{
  /** Returns the peek for the point, or null if there is none. */
  Peek peek(Point point);
}
