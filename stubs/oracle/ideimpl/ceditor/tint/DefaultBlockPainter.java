// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ideimpl.ceditor.tint;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.text.BadLocationException;

import oracle.ide.ceditor.tint.BlockPainter;
import oracle.ide.ceditor.tint.TintModel;
import oracle.javatools.editor.BasicEditorPane;

/**
 * Paints each block of a tint model as a translucent band of its color over its lines, from the
 * block's start column to the right edge; nested blocks paint over their parents.
 */
public class DefaultBlockPainter implements BlockPainter
{
  /** Whether blocks are painted at all. */
  protected boolean isPaintingEnabled()
  {
    return true;
  }

  public int paint(Graphics g, BasicEditorPane pane, TintModel model)
  {
    DefaultTintBlock root = (model instanceof DefaultTintModel) ?
      ((DefaultTintModel)model).getRootBlock() : null;
    return (root == null || !isPaintingEnabled()) ? 0 : _paint(g, pane, root);
  }

  private int _paint(Graphics g, BasicEditorPane pane, DefaultTintBlock block)
  {
    int count = 0;
    Color color = (block.getBlockType() != null) ? block.getBlockType().getColor() : null;
    try
    {
      Rectangle start = pane.modelToView(block.getStartOffset());
      Rectangle end = pane.modelToView(block.getEndOffset());
      if (color != null && start != null && end != null)
      {
        g.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 40));
        g.fillRect(start.x, start.y, pane.getWidth() - start.x, end.y + end.height - start.y);
        count++;
      }
    }
    catch (BadLocationException e)
    {
      // the block lies past the shown text
    }
    for (DefaultTintBlock child : block.getChildren())
      count += _paint(g, pane, child);
    return count;
  }
}
