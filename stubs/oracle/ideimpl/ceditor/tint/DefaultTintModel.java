// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ideimpl.ceditor.tint;

import oracle.ide.ceditor.tint.TintModel;

/**
 * Tint model holding a tree of blocks and its depth.
 */
public class DefaultTintModel implements TintModel
{
  protected DefaultTintBlock rootBlock;
  protected int maxDepth;

  public DefaultTintBlock getRootBlock()
  {
    return rootBlock;
  }

  /** Drops all blocks. */
  public void dispose()
  {
    rootBlock = null;
    maxDepth = 0;
  }
}
