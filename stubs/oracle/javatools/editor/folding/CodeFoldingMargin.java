// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.editor.folding;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import oracle.javatools.editor.BasicEditorPane;

/**
 * The margin of an editor pane that shows and changes which blocks of a
 * folding model are collapsed: a box at the first line of each block, "-"
 * when expanded, "+" when collapsed. It sits left of the pane, which finds
 * it under the "code-folding-margin" property.
 */
public class CodeFoldingMargin extends JComponent
{
  private final BasicEditorPane _editor;
  private final CodeFoldingModel _model;
  private int _compoundDepth;

  public CodeFoldingMargin(BasicEditorPane editor, CodeFoldingModel model)
  {
    _editor = editor;
    _model = model;
    editor.putClientProperty("code-folding-margin", this);
    JScrollPane scroller =
      (JScrollPane)SwingUtilities.getAncestorOfClass(JScrollPane.class, editor);
    if (scroller != null)
      scroller.setRowHeaderView(this);
  }

  public CodeFoldingModel getModel()
  {
    return _model;
  }

  /** Collapses or expands a block; repaints unless in a compound fold. */
  public void setExpansionState(Object block, boolean expanded)
  {
    setExpansionState(block, expanded, _compoundDepth == 0);
  }

  public void setExpansionState(Object block, boolean expanded, boolean repaint)
  {
    _model.setExpanded(block, expanded);
    if (repaint)
      repaint();
  }

  /** Starts a group of folds that are shown together. */
  public void beginCompoundFold()
  {
    _compoundDepth++;
  }

  public void endCompoundFold()
  {
    _compoundDepth--;
  }

  @Override
  public Dimension getPreferredSize()
  {
    return new Dimension(12, _editor.getPreferredSize().height);
  }

  @Override
  protected void paintComponent(Graphics g)
  {
    _model.readLock();
    try
    {
      Object root = _model.getRoot();
      if (root != null)
        _paintChildren(g, root);
    }
    finally
    {
      _model.readUnlock();
    }
  }

  private void _paintChildren(Graphics g, Object block)
  {
    for (Iterator i = _model.getChildren(block); i.hasNext(); )
    {
      Object child = i.next();
      try
      {
        Rectangle r = _editor.modelToView(_model.getTextOffsets(child, null)[0]);
        if (r != null)
        {
          int y = r.y + r.height / 2;
          g.drawRect(2, y - 4, 8, 8);
          g.drawLine(4, y, 8, y);
          if (!_model.isExpanded(child))
            g.drawLine(6, y - 2, 6, y + 2);
        }
      }
      catch (BadLocationException e)
      {
        // the block lies past the shown text
      }
      _paintChildren(g, child);
    }
  }
}
