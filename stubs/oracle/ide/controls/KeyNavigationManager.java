// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controls;

import java.awt.event.KeyEvent;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Type-ahead navigation: a typed letter or digit selects the next row whose
 * text starts with it.
 */
public class KeyNavigationManager
{
  private final TreeKeyAdapter _adapter;

  public KeyNavigationManager(TreeKeyAdapter adapter)
  {
    _adapter = adapter;
  }

  public void preProcessKeyEvent(KeyEvent e)
  {
    char c = e.getKeyChar();
    if (e.getID() == KeyEvent.KEY_TYPED && Character.isLetterOrDigit(c) &&
        !e.isControlDown() && !e.isAltDown() && _adapter.selectNext(c))
      e.consume();
  }

  public void postProcessKeyEvent(KeyEvent e)
  {
  }

  /**
   * Gives the navigation manager the rows of a tree and their text.
   */
  public static class TreeKeyAdapter
  {
    private final JTree _tree;

    public TreeKeyAdapter(JTree tree)
    {
      _tree = tree;
    }

    /** Returns the text of a row, given its TreePath. */
    public String toString(Object pathObj)
    {
      return String.valueOf(((TreePath)pathObj).getLastPathComponent());
    }

    boolean selectNext(char c)
    {
      int rows = _tree.getRowCount();
      int start = _tree.getLeadSelectionRow();
      for (int i = 1; i <= rows; i++)
      {
        int row = (start + i + rows) % rows;
        String text = toString(_tree.getPathForRow(row));
        if (text != null && !text.isEmpty() &&
            Character.toLowerCase(text.charAt(0)) == Character.toLowerCase(c))
        {
          _tree.setSelectionRow(row);
          _tree.scrollRowToVisible(row);
          return true;
        }
      }
      return false;
    }
  }
}
