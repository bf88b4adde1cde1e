// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ideimpl.ceditor.tint;

import oracle.ide.ceditor.tint.BlockPainter;

public class DefaultBlockPainter implements BlockPainter
{
  /** Whether blocks are painted at all. */
  protected boolean isPaintingEnabled()
  {
    return true;
  }
}
