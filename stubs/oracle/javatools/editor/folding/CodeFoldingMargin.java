// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.editor.folding;

import javax.swing.JComponent;

import oracle.javatools.editor.BasicEditorPane;

/**
 * The margin of an editor pane that shows and changes which blocks of a
 * folding model are collapsed. The pane finds it under the
 * "code-folding-margin" property.
 */
public class CodeFoldingMargin extends JComponent
{
  private final CodeFoldingModel _model;
  private int _compoundDepth;

  public CodeFoldingMargin(BasicEditorPane editor, CodeFoldingModel model)
  {
    _model = model;
    editor.putClientProperty("code-folding-margin", this);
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
}
