// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor.tint;

import java.awt.Color;

/**
 * The look of a kind of tinted block.
 */
public class BlockType
{
  private final String _id;
  private final Color _color;
  private final Color _edgeColor;
  private final BlockStroke _stroke;

  public BlockType(String id, Color color, Color edgeColor, BlockStroke stroke)
  {
    _id = id;
    _color = color;
    _edgeColor = edgeColor;
    _stroke = stroke;
  }

  public String getId()
  {
    return _id;
  }

  public Color getColor()
  {
    return _color;
  }
}
