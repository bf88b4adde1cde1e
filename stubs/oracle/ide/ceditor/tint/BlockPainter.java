// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor.tint;

import java.awt.Graphics;

import oracle.javatools.editor.BasicEditorPane;

/**
 * Paints the blocks of a tint model.
 */
public interface BlockPainter
{
  /** @return the number of blocks painted */
  int paint(Graphics g, BasicEditorPane pane, TintModel model);
}
