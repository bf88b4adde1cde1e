// Host IDE stand-in: the log window's gestures for Validate XML.
package oracle.ideimpl;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.Element;

import oracle.ide.log.DefaultLogPage;
import oracle.ide.log.LogManager;
import oracle.javatools.editor.BasicEditorPane;

/**
 * log-open N: double-clicks the N-th message row (a leaf, counted from 1) of the last tree page
 * of the log window, then prints the caret's line:column in the current editor.
 */
public class ValidateCommands
  implements HostCommands.CommandSet
{
  public void install(final HostCommands c)
  {
    c.register("log-open", arg -> {
      JTree tree = null;
      for (DefaultLogPage page : LogManager.getLogManager().getPages())
      {
        if (page != LogManager.getLogManager().getMsgPage())
          tree = page.getTree();
      }
      int n = Integer.parseInt(arg.trim());
      int row = -1;
      for (int i = 0; tree != null && i < tree.getRowCount() && n > 0; i++)
      {
        if (tree.getModel().isLeaf(tree.getPathForRow(i).getLastPathComponent()) && --n == 0)
          row = i;
      }
      if (row < 0)
      {
        c.getOut().println("no row " + arg.trim());
        return;
      }
      tree.setSize(800, 600);
      Rectangle r = tree.getRowBounds(row);
      tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                                        0, r.x + 1, r.y + 1, 2, false, MouseEvent.BUTTON1));
      // the page navigates later on the event thread
      SwingUtilities.invokeLater(() -> {
        BasicEditorPane pane = c.getPane();
        int start = Math.min(pane.getSelectionStart(), pane.getSelectionEnd());
        int end = Math.max(pane.getSelectionStart(), pane.getSelectionEnd());
        c.getOut().println((start == end)? "caret at " + _position(pane, start):
                           "selected " + _position(pane, start) + "-" + _position(pane, end));
      });
    });
  }

  private static String _position(BasicEditorPane pane, int offset)
  {
    Element root = pane.getDocument().getDefaultRootElement();
    int line = root.getElementIndex(offset);
    return (line + 1) + ":" + (offset - root.getElement(line).getStartOffset() + 1);
  }
}
