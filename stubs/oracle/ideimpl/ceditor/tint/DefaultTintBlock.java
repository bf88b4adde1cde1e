// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ideimpl.ceditor.tint;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.ceditor.tint.BlockType;
import oracle.javatools.buffer.TextBuffer;

/**
 * A tinted range of a text buffer, with the blocks nested in it.
 */
public class DefaultTintBlock
{
  private final TextBuffer _buffer;
  private final int _start;
  private final int _end;
  private final List<DefaultTintBlock> _children = new ArrayList<DefaultTintBlock>();
  private BlockType _blockType;

  public DefaultTintBlock(TextBuffer buffer, int start, int end)
  {
    _buffer = buffer;
    _start = start;
    _end = end;
  }

  public int getStartOffset()
  {
    return _start;
  }

  public int getEndOffset()
  {
    return _end;
  }

  public BlockType getBlockType()
  {
    return _blockType;
  }

  public List<DefaultTintBlock> getChildren()
  {
    return _children;
  }

  public void setBlockType(BlockType blockType)
  {
    _blockType = blockType;
  }

  public void addChild(DefaultTintBlock child)
  {
    _children.add(child);
  }
}
