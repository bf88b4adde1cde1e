// Host IDE stand-in: the host commands, each a user's gesture in the IDE; the plug-in's own code
// does the work, and the command prints what the user would see.
package oracle.ideimpl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.undo.CompoundEdit;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.Command;
import oracle.ide.controller.DoneEditCommand;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.log.DefaultLogPage;
import oracle.ide.log.LogManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.editor.BasicEditorPane;

/**
 * Runs one host command a call, on the event thread, as the IDE runs a user's gesture.
 */
public class HostCommands
{
  HostCommands(IdeMain ide, PrintStream out)
  {
    _ide = ide;
    _out = out;
    for (String set : _COMMAND_SETS)
    {
      try
      {
        ((CommandSet)IdeMain.newInstance(Class.forName("oracle.ideimpl." + set))).install(this);
      }
      catch (ClassNotFoundException e)
      {
        // that part of the IDE is not in this build
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }
  }

  /** A command: runs with the rest of the command line. */
  public interface Handler
  {
    void run(String arg) throws Exception;
  }

  /** The commands of one part of the IDE, which it registers when the host starts. */
  public interface CommandSet
  {
    void install(HostCommands commands);
  }

  /** Adds a command. */
  public void register(String name, Handler handler)
  {
    _handlers.put(name, handler);
  }

  public PrintStream getOut()
  {
    return _out;
  }

  public IdeMain getIde()
  {
    return _ide;
  }

  public Project getProject()
  {
    return _project;
  }

  /**
   * Runs a command line; its errors are printed, not thrown. It returns when the command is done,
   * or when it opened a modal dialog, which the next commands answer.
   */
  public void run(final String line)
  {
    // the argument starts after one space: typed text keeps its leading spaces
    final String[] words = line.split(" ", 2);
    final String arg = words.length > 1 ? words[1] : "";
    if (words[0].equals("wait"))
    {
      _waitForWork();
      return;
    }
    _focus(words[0]);
    final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
    final int modals = DialogDriver.getModalCount();
    final int opened = DialogDriver._opened;
    final java.awt.Dialog shown = DialogDriver.getShownDialog();
    SwingUtilities.invokeLater(() -> {
      try
      {
        _run(words[0], arg);
      }
      catch (Throwable t)
      {
        _out.println("error: " + t);
        if (Boolean.getBoolean("ide.trace"))
          t.printStackTrace(_out);
      }
      finally
      {
        done.countDown();
      }
    });
    try
    {
      while (!done.await(20, java.util.concurrent.TimeUnit.MILLISECONDS))
      {
        // a modal window opened (maybe in place of one that closed): the next commands answer it
        if (DialogDriver.getModalCount() > modals || DialogDriver._opened > opened)
        {
          _printShownDialog(shown);
          return;
        }
      }
      flush();
      _printShownDialog(shown);
    }
    catch (Exception e)
    {
      _out.println("error: " + e);
    }
  }

  /**
   * Gives the focus to the window that the command's gesture clicks in (the code editor for the
   * caret and typing, the structure pane for its commands), as the user's click does: a click in
   * the editor makes its view the active one; where there is a display it waits until the window
   * has the focus.
   */
  private void _focus(final String command)
  {
    final Component[] target = new Component[1];
    try
    {
      SwingUtilities.invokeAndWait(() -> {
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        if (command.matches("caret|select|type") && editor instanceof CodeEditor)
        {
          Ide.getMainWindow().setActiveView(editor);
          target[0] = ((CodeEditor)editor).getFocusedEditorPane();
        }
        else if (command.startsWith("structure"))
          target[0] = find(Ide.getMainWindow().getDocked("structure"), JTree.class);
        if (java.awt.GraphicsEnvironment.isHeadless())
          target[0] = null;
        if (target[0] != null && !target[0].isFocusOwner())
          target[0].requestFocusInWindow();
      });
      for (int i = 0; i < 50 && target[0] != null && !target[0].isFocusOwner(); i++)
        Thread.sleep(20);
    }
    catch (Exception e)
    {
      _out.println("error: " + e);
    }
  }

  /** The first component of the type in the component's tree, or null. */
  public static <T> T find(Component c, Class<T> type)
  {
    if (type.isInstance(c))
      return type.cast(c);
    if (c instanceof Container)
    {
      for (Component child : ((Container)c).getComponents())
      {
        T found = find(child, type);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * Prints a message box that Swing itself shows since the command started (where there is a
   * display), as the driver prints its own dialogs.
   */
  private void _printShownDialog(java.awt.Dialog before) throws Exception
  {
    if (java.awt.GraphicsEnvironment.isHeadless())
      return;
    for (int i = 0; i < 5 && DialogDriver.getShownDialog() == before; i++)
    {
      Thread.sleep(20);
      flush();
    }
    java.awt.Dialog now = DialogDriver.getShownDialog();
    if (now != null && now != before)
      SwingUtilities.invokeAndWait(DialogDriver::print);
  }

  /** Lets the work that the event thread has queued run. */
  public void flush() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> { });
  }

  /** The context of the current editor, with the editor as its view; else of the project. */
  public Context getContext()
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    Context context = (editor != null && editor.getContext() != null) ?
      new Context(editor.getContext()) : new Context(Ide.getActiveWorkspace(), _project);
    if (editor != null)
      context.setView(editor);
    return context;
  }

  /** The file of a command's path, relative to the active project's folder. */
  public File file(String path)
  {
    File f = new File(path);
    return (f.isAbsolute() || _projectDir == null) ? f : new File(_projectDir, path);
  }

  /** Runs a command without argument from within another one; its errors are printed. */
  public void runNested(String command)
  {
    try
    {
      _run(command, "");
    }
    catch (Exception e)
    {
      _out.println("error: " + e);
    }
  }

  private void _run(String command, String arg) throws Exception
  {
    switch (command)
    {
      case "project": _project(arg); break;
      case "open": _open(arg); break;
      case "caret": _pane().setCaretPosition(Integer.parseInt(arg.trim())); break;
      case "select": _select(arg); break;
      case "type": _type(arg); break;
      case "action": runAction(arg.trim(), getContext()); break;
      case "menu": _menu(); break;
      case "undo": _out.println(CommandProcessor.getInstance().undo(getContext()) ?
                                "undone" : "nothing to undo"); break;
      case "redo": _out.println(CommandProcessor.getInstance().redo(getContext()) ?
                                "redone" : "nothing to redo"); break;
      case "text": _text(); break;
      case "save": _node().save(); _out.println("saved " + _node().getURL().getPath()); break;
      case "close": _close(); break;
      case "log": _log(); break;
      case "show": _show(arg.trim()); break;
      default:
        Handler handler = _handlers.get(command);
        if (handler == null)
          _out.println("unknown command: " + command);
        else
          handler.run(arg);
    }
  }

  private void _project(String dir) throws Exception
  {
    _projectDir = new File(dir).getAbsoluteFile();
    _projectDir.mkdirs();
    URL url = URLFactory.newFileURL(new File(_projectDir, _projectDir.getName() + ".jpr"));
    _project = (Project)NodeFactory.findOrCreate(Project.class, url);
    Workspace workspace = (Workspace)NodeFactory.findOrCreate(Workspace.class,
      URLFactory.newFileURL(new File(_projectDir, _projectDir.getName() + ".jws")));
    Ide.setActiveProject(workspace, _project);
    _out.println("project " + _projectDir);
  }

  private void _open(String path) throws Exception
  {
    URL url = URLFactory.newFileURL(file(path.trim()));
    Node node = NodeFactory.findOrCreate(url);
    Context context = new Context(node);
    context.setProject(_project);
    context.setWorkspace(Ide.getActiveWorkspace());
    EditorManager em = EditorManager.getEditorManager();
    Editor editor = (em.getBestEditorAddin(node) != null) ? em.openDefaultEditorInFrame(context) :
      (node instanceof TextNode) ? em.openEditorInFrame(CodeEditor.class, context) : null;
    _out.println("opened " + path.trim() + ": " + node.getClass().getName() +
                 (editor != null ? " in " + editor.getClass().getSimpleName() : ", no editor"));
  }

  private void _select(String arg)
  {
    String[] range = arg.trim().split("\\s+");
    BasicEditorPane pane = _pane();
    pane.setCaretPosition(Integer.parseInt(range[0]));
    pane.moveCaretPosition(Integer.parseInt(range[1]));
  }

  /** Types the text at the caret, over the selection, as one undoable edit. */
  private void _type(String arg) throws Exception
  {
    String text = arg.replace("\\n", "\n").replace("\\t", "\t");
    BasicEditorPane pane = _pane();
    int start = Math.min(pane.getSelectionStart(), pane.getSelectionEnd());
    int end = Math.max(pane.getSelectionStart(), pane.getSelectionEnd());
    TextNode node = (TextNode)_node();
    TextBuffer buffer = node.acquireTextBuffer();
    CompoundEdit edits = new CompoundEdit();
    buffer.writeLock();
    try
    {
      if (end > start)
        edits.addEdit(buffer.remove(start, end - start));
      edits.addEdit(buffer.insert(start, text.toCharArray()));
      edits.end();
    }
    finally
    {
      buffer.writeUnlock();
      node.releaseTextBuffer();
    }
    Command typing = new DoneEditCommand(Ide.findOrCreateCmdID("Typing"), "Typing", edits);
    typing.setContext(getContext());
    CommandProcessor.getInstance().invoke(typing);
    pane.setCaretPosition(Math.min(start + text.length(), pane.getDocument().getLength()));
  }

  /** Runs the command of the name in the context (update, then handle) as a menu or key does. */
  public void runAction(String name, Context context)
  {
    IdeAction action = IdeAction.find(name);
    Integer id = Ide.findCmdID(name);
    if (action == null && id != null)
      action = IdeAction.find(id);
    if (action == null)
    {
      _out.println("no action " + name);
      return;
    }
    action.update(context);
    if (!action.isEnabled())
      _out.println(name + ": disabled");
    else if (!action.performAction(context))
      _out.println(name + ": not handled");
  }

  /** Prints the current view's context menu, as its listeners and controllers made it. */
  private void _menu()
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    ContextMenu menu = (editor != null) ? editor.getContextMenu() : null;
    if (menu == null)
    {
      _out.println("no context menu");
      return;
    }
    Context context = getContext();
    menu.show(context);
    printMenu(menu.getGUI(true), context, "");
  }

  /** Prints the items of a menu, updating their actions for the context first. */
  public void printMenu(java.awt.Container menu, Context context, String indent)
  {
    Component[] items = (menu instanceof JMenu) ? ((JMenu)menu).getMenuComponents() :
      menu.getComponents();
    for (Component item : items)
    {
      if (item instanceof JSeparator || item instanceof JPopupMenu.Separator)
      {
        _out.println(indent + "---");
      }
      else if (item instanceof JMenu)
      {
        _out.println(indent + ((JMenu)item).getText() + " >");
        printMenu((JMenu)item, context, indent + "  ");
      }
      else if (item instanceof AbstractButton)
      {
        Action a = ((AbstractButton)item).getAction();
        if (a instanceof IdeAction)
          ((IdeAction)a).update(context);
        boolean enabled = (a != null) ? a.isEnabled() : item.isEnabled();
        _out.println(indent + ((AbstractButton)item).getText() + (enabled ? "" : " (disabled)"));
      }
    }
  }

  private void _text()
  {
    TextNode node = (TextNode)_node();
    TextBuffer buffer = node.acquireTextBuffer();
    try
    {
      _out.print(buffer.getString(0, buffer.getLength()));
      if (buffer.getLength() == 0 || buffer.getChar(buffer.getLength() - 1) != '\n')
        _out.println();
    }
    finally
    {
      node.releaseTextBuffer();
    }
  }

  private void _close() throws Exception
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    Node node = _node();
    EditorManager.getEditorManager().closeEditor(editor);
    node.close();
    // the file's undo history goes with it
    CommandProcessor.getInstance().flush(node);
    _out.println("closed " + node.getURL().getPath());
  }

  /** Prints the log window's pages: message lines, tree pages indented. */
  private void _log()
  {
    for (DefaultLogPage page : LogManager.getLogManager().getPages())
    {
      for (String message : page.getMessages())
        _out.println(message);
      JTree tree = page.getTree();
      TreeModel model = tree.getModel();
      if (model != null && model.getRoot() != null && page != LogManager.getLogManager().getMsgPage())
        _printTree(model, model.getRoot(), "", tree.isRootVisible());
    }
  }

  private void _printTree(TreeModel model, Object node, String indent, boolean show)
  {
    if (show)
      _out.println(indent + node);
    for (int i = 0; i < model.getChildCount(node); i++)
      _printTree(model, model.getChild(node, i), show ? indent + "  " : indent, true);
  }

  /**
   * Lays out the main window (the current editor, with the docked structure window on its left,
   * inspector and palette on its right and the log below) and saves a picture of it; the window
   * also opens where there is a display.
   */
  private void _show(String png) throws Exception
  {
    IdeMainWindow main = Ide.getMainWindow();
    main.removeAll();
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    if (editor != null)
      main.add(editor.getGUI(), BorderLayout.CENTER);
    _dock(main, "structure", BorderLayout.WEST, 260);
    JPanel east = new JPanel(new GridLayout(0, 1));
    for (String name : new String[] { "inspector", "palette" })
    {
      if (main.getDocked(name) != null)
        east.add(_titled(name, main.getDocked(name)));
    }
    if (east.getComponentCount() > 0)
    {
      east.setPreferredSize(new Dimension(300, 600));
      main.add(east, BorderLayout.EAST);
    }
    StringBuilder log = new StringBuilder();
    for (DefaultLogPage page : LogManager.getLogManager().getPages())
    {
      for (String message : page.getMessages())
        log.append(message).append('\n');
    }
    JTextArea logArea = new JTextArea(log.toString(), 6, 80);
    main.add(_titled("log", new JScrollPane(logArea)), BorderLayout.SOUTH);
    main.setSize(1280, 800);
    if (main.getFrame() != null)
      main.getFrame().validate();
    else
      _layout(main);
    BufferedImage image = new BufferedImage(1280, 800, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    main.printAll(g);
    g.dispose();
    File file = file(png);
    ImageIO.write(image, "png", file);
    _out.println("saved " + file);
  }

  private static void _dock(IdeMainWindow main, String name, String position, int width)
  {
    Component window = main.getDocked(name);
    if (window != null)
    {
      Component titled = _titled(name, window);
      titled.setPreferredSize(new Dimension(width, 600));
      main.add(titled, position);
    }
  }

  private static JComponent _titled(String title, Component window)
  {
    JPanel panel = new JPanel(new BorderLayout());
    panel.setBorder(BorderFactory.createTitledBorder(title));
    panel.add(window, BorderLayout.CENTER);
    return panel;
  }

  private static void _layout(Component c)
  {
    if (c instanceof Container)
    {
      ((Container)c).doLayout();
      for (Component child : ((Container)c).getComponents())
        _layout(child);
    }
  }

  /**
   * Waits, off the event thread, until the work queued on the event thread, the timers and the
   * background work of the IDE had time to run.
   */
  private void _waitForWork()
  {
    try
    {
      for (int i = 0; i < 10; i++)
      {
        Thread.sleep(150);
        flush();
      }
    }
    catch (Exception e)
    {
      _out.println("error: " + e);
    }
  }

  /** The node of the current editor. */
  public Node getNode()
  {
    return _node();
  }

  /** The editor pane of the current code editor. */
  public BasicEditorPane getPane()
  {
    return _pane();
  }

  private Node _node()
  {
    Node node = getContext().getNode();
    if (node == null)
      throw new IllegalStateException("no file is open");
    return node;
  }

  private BasicEditorPane _pane()
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    if (!(editor instanceof CodeEditor))
      throw new IllegalStateException("the current editor is no code editor");
    return ((CodeEditor)editor).getFocusedEditorPane();
  }

  // the command sets of the other parts of the IDE, in oracle.ideimpl
  private static final String[] _COMMAND_SETS =
  {
    "EditorCommands", "StructureCommands", "InspectorCommands", "PaletteCommands",
    "PreferenceCommands", "WizardCommands", "AuditCommands", "IndexCommands", "XmlEditCommands",
    "ViewCommands", "ValidateCommands", "NavigatorCommands"
  };

  private final java.util.Map<String, Handler> _handlers = new java.util.HashMap<String, Handler>();
  private final IdeMain _ide;
  private final PrintStream _out;
  private File _projectDir;
  private Project _project;
}
