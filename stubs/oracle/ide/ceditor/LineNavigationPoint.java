// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

import javax.swing.text.Element;

import oracle.ide.Context;
import oracle.javatools.editor.BasicEditorPane;

/**
 * A place to go to: a one-based line and column in the document of a
 * context. Going there moves the caret of the context's code editor.
 */
public class LineNavigationPoint
{
  private final Context _context;
  private final int _line;
  private final int _column;
  private final boolean _select;
  private boolean _explicit;

  /**
   * @param select whether to select the line rather than only put the caret
   *   on it.
   */
  public LineNavigationPoint(Context context, int line, int column, boolean select)
  {
    _context = context;
    _line = line;
    _column = column;
    _select = select;
  }

  /** Marks the point as one the user asked for, to be kept in the history. */
  public void setExplicit(boolean explicit)
  {
    _explicit = explicit;
  }

  public void navigate()
  {
    if (!(_context.getView() instanceof CodeEditor))
      return;
    BasicEditorPane pane = ((CodeEditor)_context.getView()).getFocusedEditorPane();
    Element root = pane.getDocument().getDefaultRootElement();
    Element line = root.getElement(Math.max(0, Math.min(_line - 1, root.getElementCount() - 1)));
    int offset = Math.min(line.getStartOffset() + Math.max(_column - 1, 0),
                          line.getEndOffset() - 1);
    if (_select)
    {
      pane.setCaretPosition(line.getStartOffset());
      pane.moveCaretPosition(line.getEndOffset() - 1);
    }
    else
    {
      pane.setCaretPosition(offset);
    }
  }
}
