// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor.tint;

/**
 * Paints the blocks of a tint model.
 */
public interface BlockPainter
{
}
