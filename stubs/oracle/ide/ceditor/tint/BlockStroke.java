// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor.tint;

/**
 * How the edge of a tinted block is drawn.
 */
public enum BlockStroke
{
  DASHED_1
}
