// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.log;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import oracle.ide.help.HelpInfo;
import oracle.ide.layout.ViewId;

/**
 * A page of the log window: logged text, and a tree view pages can fill.
 */
public class DefaultLogPage
{
  public DefaultLogPage(ViewId viewId, Icon icon, boolean closeable)
  {
    _tree.setRootVisible(false);
    // a double click on a row activates it
    _tree.addMouseListener(new MouseAdapter()
      {
        public void mouseClicked(MouseEvent e)
        {
          TreePath path = _tree.getPathForLocation(e.getX(), e.getY());
          if (e.getClickCount() == 2 && path != null)
            activateObject(path.getLastPathComponent());
        }
      });
  }

  public HelpInfo getHelpInfo()
  {
    return null;
  }

  public synchronized void log(String message)
  {
    _messages.add(message);
  }

  /**
   * Removes the logged text.
   */
  public synchronized void clearAll()
  {
    _messages.clear();
  }

  /** The logged lines, oldest first. */
  public synchronized List<String> getMessages()
  {
    return new ArrayList<String>(_messages);
  }

  /**
   * Brings the page to the front of the log window, adding it there first.
   */
  public void show()
  {
    LogManager.getLogManager().addPage(this);
  }

  public JTree getTree()
  {
    return _tree;
  }

  public Component getCurrentView()
  {
    return _currentView;
  }

  public void setCurrentView(Component view)
  {
    _currentView = view;
  }

  /**
   * Called when the user activates an object shown in the page.
   */
  protected void activateObject(Object object)
  {
  }

  private final List<String> _messages = new ArrayList<String>();
  private final JTree _tree = new JTree();
  private Component _currentView;
}
