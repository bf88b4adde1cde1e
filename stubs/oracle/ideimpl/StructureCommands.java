// Host IDE stand-in: the structure window and its commands. When an editor becomes current, the
// window shows the explorer that ExplorerManager has for the editor's node, in its context.
package oracle.ideimpl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.OverlayIcon;
import oracle.ide.controls.ToggleToolButton;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.Explorer;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.explorer.ExplorerWindow;
import oracle.ide.model.Node;
import oracle.javatools.ui.search.SearchField;

/**
 * The structure window: structure, structure-select PATH, structure-open PATH, structure-find TEXT.
 * The explorer's actions (XmlContext.showAsTop ...) reach it as from its toolbar.
 */
public class StructureCommands implements HostCommands.CommandSet, EditorListener, Controller
{
  public void install(HostCommands c)
  {
    _out = c.getOut();
    EditorManager.getEditorManager().addEditorListener(this);
    c.register("structure", arg -> _print());
    c.register("structure-select", arg -> _click(arg, 1));
    c.register("structure-open", arg -> _click(arg, 2));
    c.register("structure-find", arg -> _find(arg.trim()));
  }

  // EditorListener

  public void editorOpened(Editor editor)
  {
  }

  public void editorActivated(Editor editor)
  {
    Context context = editor.getContext();
    Node node = (context != null) ? context.getNode() : null;
    if (_window != null && _node == node)
      return;
    _hide();
    for (String name : _ACTIONS)
    {
      IdeAction action = IdeAction.find(name);
      if (action != null)
        action.addController(this);
    }
    Class type = (node != null) ?
      ExplorerManager.getExplorerManager().getExplorerClass(node.getClass()) : null;
    if (type == null)
      return;
    try
    {
      Explorer explorer = (Explorer)type.getDeclaredConstructor().newInstance();
      _window = new ExplorerWindow(explorer);
      _node = node;
      explorer.setOwner(_window);
      Context c = new Context(context);
      c.setView(editor);
      explorer.setContext(c);
      explorer.stateChanged(0);
      ExplorerManager.getExplorerManager().setOpen(explorer, true);
      // the toolbar's actions follow the selection, as the context menu's do
      explorer.addViewSelectionListener(e -> _updateToolbar());
      JPanel gui = new JPanel(new BorderLayout());
      gui.add(_window.getToolbar(), BorderLayout.NORTH);
      if (explorer.getGUI() != null)
        gui.add(explorer.getGUI(), BorderLayout.CENTER);
      Ide.getMainWindow().dock("structure", gui);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void editorDeactivated(Editor editor)
  {
  }

  public void editorClosed(Editor editor)
  {
    if (_window != null && editor.getContext() != null && editor.getContext().getNode() == _node)
      _hide();
  }

  // Controller: the explorer's toolbar and menu actions, run in the structure window

  public boolean update(IdeAction action, Context context)
  {
    Controller c = (_window != null) ? _window.getController() : null;
    return c != null && c.update(action, _window.getContext(null));
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    Controller c = (_window != null) ? _window.getController() : null;
    if (c == null || !c.handleEvent(action, _window.getContext(null)))
      return false;
    // the toolbar follows the command once its work is done, as the IDE updates it when idle
    Timer timer = new Timer(300, e -> _updateToolbar());
    timer.setRepeats(false);
    timer.start();
    return true;
  }

  /** Updates the toolbar's actions for the window's context. */
  private void _updateToolbar()
  {
    for (Component c : (_window != null) ? _window.getToolbar().getComponents() : new Component[0])
    {
      Action action = (c instanceof AbstractButton) ? ((AbstractButton)c).getAction() : null;
      if (action instanceof IdeAction)
        ((IdeAction)action).update(_window.getContext(null));
    }
  }

  private void _hide()
  {
    if (_window != null)
    {
      _window.getExplorer().stateChanged(2);
      ExplorerManager.getExplorerManager().setOpen(_window.getExplorer(), false);
    }
    _window = null;
    _node = null;
  }

  /** Prints the rows of the tree as its renderer shows them; '*' marks selected rows. */
  private void _print()
  {
    JTree tree = _tree();
    for (int row = 0; row < tree.getRowCount(); row++)
    {
      TreePath path = tree.getPathForRow(row);
      Object value = path.getLastPathComponent();
      Component c = tree.getCellRenderer().getTreeCellRendererComponent(tree, value,
        tree.isRowSelected(row), tree.isExpanded(row), tree.getModel().isLeaf(value), row, false);
      String label = (c instanceof JLabel) ? ((JLabel)c).getText() : String.valueOf(value);
      StringBuilder line = new StringBuilder(tree.isRowSelected(row) ? "* " : "  ");
      for (int i = tree.isRootVisible() ? 1 : 2; i < path.getPathCount(); i++)
        line.append("  ");
      line.append(label);
      if (c instanceof JLabel && ((JLabel)c).getIcon() instanceof OverlayIcon)
      {
        Object overlay = ((OverlayIcon)((JLabel)c).getIcon()).getOverlayIcon();
        String name = (overlay instanceof ImageIcon) ? ((ImageIcon)overlay).getDescription() : null;
        name = (name == null) ? "overlay" : name.substring(name.lastIndexOf('/') + 1);
        line.append(" [").append(name.replace(".png", "")).append("]");
      }
      _out.println(line);
    }
  }

  /** Clicks (count 1) or double-clicks (count 2) the row of the path of labels or indexes. */
  private void _click(String arg, int count)
  {
    JTree tree = _tree();
    TreePath path = new TreePath(tree.getModel().getRoot());
    for (String step : arg.trim().split("/"))
    {
      Object parent = path.getLastPathComponent();
      Object child = null;
      for (int i = 0; child == null && i < tree.getModel().getChildCount(parent); i++)
      {
        Object c = tree.getModel().getChild(parent, i);
        if (step.equals(String.valueOf(i)) || step.equals(_label(tree, c)))
          child = c;
      }
      if (child == null)
        throw new IllegalArgumentException("no row " + step);
      path = path.pathByAddingChild(child);
    }
    // a click activates the structure window
    Ide.getMainWindow().setActiveView(_window);
    tree.expandPath(path.getParentPath());
    tree.setSelectionPath(path);
    tree.setSize(400, 20000);
    java.awt.Rectangle r = tree.getPathBounds(path);
    // the look and feel's own listeners are left out: they need a display
    for (java.awt.event.MouseListener l : tree.getMouseListeners())
      if (!l.getClass().getName().startsWith("javax.swing."))
        for (int i = 1; i <= count; i++)
        {
          l.mousePressed(_mouse(tree, MouseEvent.MOUSE_PRESSED, r, i));
          l.mouseReleased(_mouse(tree, MouseEvent.MOUSE_RELEASED, r, i));
        }
  }

  private static MouseEvent _mouse(JTree tree, int id, java.awt.Rectangle r, int clicks)
  {
    return new MouseEvent(tree, id, System.currentTimeMillis(), 0, r.x + 1, r.y + 1, clicks, false,
                          MouseEvent.BUTTON1);
  }

  /** Opens the find field with the toolbar's find button, types the text and presses Enter. */
  private void _find(String text)
  {
    _tree();
    for (Component c : _window.getToolbar().getComponents())
      if (c instanceof ToggleToolButton && !((AbstractButton)c).isSelected())
        ((AbstractButton)c).doClick();
    SearchField field = _search(_window.getExplorer().getGUI());
    field.setText(text);
    field.postActionEvent();
  }

  private String _label(JTree tree, Object value)
  {
    Component c = tree.getCellRenderer().getTreeCellRendererComponent(tree, value, false, false,
      tree.getModel().isLeaf(value), 0, false);
    return (c instanceof JLabel) ? ((JLabel)c).getText() : String.valueOf(value);
  }

  private JTree _tree()
  {
    JTree tree = (_window != null) ? HostCommands.find(_window.getExplorer().getGUI(), JTree.class) : null;
    if (tree == null)
      throw new IllegalStateException("the structure window is empty");
    return tree;
  }

  private SearchField _search(Component root)
  {
    return HostCommands.find(root, SearchField.class);
  }

  private static final String[] _ACTIONS =
  {
    "XmlContext.showAsTop", "XmlContext.selectTop", "XmlContext.expandAllBelow",
    "XmlContext.collapseAllBelow"
  };

  private PrintStream _out;
  private ExplorerWindow _window;
  private Node _node;
}
