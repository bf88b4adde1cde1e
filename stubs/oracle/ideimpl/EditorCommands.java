// Host IDE stand-in: the code editor's commands: breadcrumbs, crumb NAME, folds, tint [on|off],
// toolbar, help (F1), selection, resolve URL. It also attaches the code editor controllers that
// the manifests declare (<editor-controller class actions>) when the first editor opens, puts
// the code editor's own Surround With (code templates) in its context menu, and shows the windows
// that an editor's preferred layout asks for (palette, inspector) when it is first activated.
package oracle.ideimpl;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.CodeMenuConstants;
import oracle.ide.ceditor.tint.AbstractTintPlugin;
import oracle.ide.ceditor.tint.TintOptions;
import oracle.ide.config.Preferences;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.ToolbarManager;
import oracle.ide.controls.Toolbar;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.DynamicHelpProvider;
import oracle.ide.help.HelpInfo;
import oracle.ide.layout.Layout;
import oracle.ide.model.Element;
import oracle.ide.model.ElementFactory;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFactory;
import oracle.ide.view.View;
import oracle.ideimpl.ceditor.tint.DefaultTintBlock;
import oracle.ideimpl.ceditor.tint.DefaultTintModel;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.folding.CodeFoldingMargin;
import oracle.javatools.editor.folding.CodeFoldingModel;
import oracle.javatools.editor.plugins.EditorPlugin;
import oracle.javatools.ui.breadcrumbs.BreadcrumbsModel;
import oracle.javatools.ui.breadcrumbs.JBreadcrumbs;

/**
 * The code editor's commands, on the current editor.
 */
public class EditorCommands
  implements HostCommands.CommandSet, EditorListener, ContextMenuListener
{
  public void install(HostCommands c)
  {
    _c = c;
    _out = c.getOut();
    EditorManager.getEditorManager().addEditorListener(this);
    EditorManager.getEditorManager().getContextMenu().addContextMenuListener(this);
    c.register("breadcrumbs", arg -> _breadcrumbs());
    c.register("crumb", arg -> _crumb(arg.trim()));
    c.register("folds", arg -> _folds());
    c.register("tint", arg -> _tint(arg.trim()));
    c.register("toolbar", arg -> _toolbar());
    c.register("help", arg -> _help());
    c.register("selection", arg -> _selection());
    c.register("resolve", arg -> _resolve(arg.trim()));
  }

  public void editorOpened(Editor editor)
  {
    if (_controllersAttached)
      return;
    _controllersAttached = true;
    try
    {
      for (org.w3c.dom.Element entry : _c.getIde().getRegistrations("editor-controller"))
      {
        List<IdeAction> actions = new ArrayList<IdeAction>();
        for (String name : entry.getAttribute("actions").trim().split("\\s+"))
          actions.add(IdeAction.get(Ide.findOrCreateCmdID(name), name, name));
        Controller controller = (Controller)IdeMain.newInstance(
          EditorCommands.class.getClassLoader().loadClass(entry.getAttribute("class")));
        for (IdeAction action : actions)
          action.addController(controller);
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void editorActivated(Editor editor)
  {
    for (org.w3c.dom.Element entry : _c.getIde().getRegistrations("toolbar"))
      _toolbar(entry, editor);
    final Layout layout = EditorManager.getEditorManager().getPreferredLayout(editor);
    if (layout != null && _shownLayouts.add(layout))
    {
      // after the gesture that opened the editor, as the IDE lays out its windows
      SwingUtilities.invokeLater(() -> {
        if (Boolean.parseBoolean(layout.getProperty("Layout.ShowPalette2")))
          _c.runNested("palette");
        if (Boolean.parseBoolean(layout.getProperty("Layout.ShowInspector")))
          _c.runNested("inspect");
      });
    }
  }

  public void editorDeactivated(Editor editor)
  {
  }

  public void editorClosed(Editor editor)
  {
  }

  // ContextMenuListener: the code editor's own items

  public void menuWillShow(ContextMenu popup)
  {
    if (popup.getContext().getView() instanceof CodeEditor)
      popup.add(popup.createMenuItem(_SURROUND_WITH), CodeMenuConstants.SECTION_SOURCE_CTXT_MENU);
  }

  public void menuWillHide(ContextMenu popup)
  {
  }

  public boolean handleDefaultAction(Context context)
  {
    return false;
  }

  /** Prints the crumbs of the editor's breadcrumbs bar, root first. */
  private void _breadcrumbs()
  {
    JBreadcrumbs bar = HostCommands.find(_editor().getGUI(), JBreadcrumbs.class);
    BreadcrumbsModel model = (bar != null) ? bar.getModel() : null;
    if (model == null)
    {
      _out.println("no breadcrumbs");
      return;
    }
    StringBuilder line = new StringBuilder();
    for (int i = 0; i < model.getBreadcrumbCount(); i++)
      line.append(i > 0 ? " > " : "").append(model.getBreadcrumb(i).getShortName().getText());
    _out.println(line);
  }

  /** Clicks the crumb with that text in the breadcrumbs bar. */
  private void _crumb(String name)
  {
    JBreadcrumbs bar = HostCommands.find(_editor().getGUI(), JBreadcrumbs.class);
    for (Component item : (bar != null) ? bar.getComponents() : new Component[0])
    {
      if (item instanceof AbstractButton && name.equals(((AbstractButton)item).getText()))
      {
        ((AbstractButton)item).doClick();
        return;
      }
    }
    _out.println("no crumb " + name);
  }

  /** Prints the fold blocks of the folding margin: lines, state and first line, nested. */
  private void _folds()
  {
    BasicEditorPane pane = _c.getPane();
    CodeFoldingMargin margin = (CodeFoldingMargin)pane.getProperty("code-folding-margin");
    if (margin == null || margin.getModel() == null)
    {
      _out.println("no folds");
      return;
    }
    CodeFoldingModel model = margin.getModel();
    model.readLock();
    try
    {
      if (model.getRoot() != null)
        _printFolds(model, model.getRoot(), pane, "");
    }
    finally
    {
      model.readUnlock();
    }
  }

  private void _printFolds(CodeFoldingModel model, Object block, BasicEditorPane pane,
                           String indent)
  {
    for (Iterator i = model.getChildren(block); i.hasNext(); )
    {
      Object child = i.next();
      int[] offsets = model.getTextOffsets(child, null);
      int line = pane.getLineFromOffset(offsets[0]);
      javax.swing.text.Element lineElement =
        pane.getDocument().getDefaultRootElement().getElement(line);
      String text = "";
      try
      {
        text = pane.getText(offsets[0], lineElement.getEndOffset() - 1 - offsets[0]).trim();
      }
      catch (javax.swing.text.BadLocationException e)
      {
        // no text shown for it
      }
      _out.println(indent + (line + 1) + "-" + (pane.getLineFromOffset(offsets[1]) + 1) + " " +
                   (model.isExpanded(child) ? "expanded" : "collapsed") + " " + text);
      _printFolds(model, child, pane, indent + "  ");
    }
  }

  /** Switches tinting on or off (Preferences), then prints the tint blocks and paints them. */
  private void _tint(String arg)
  {
    TintOptions options = TintOptions.getInstance(Preferences.getPreferences());
    if (arg.equals("on") || arg.equals("off"))
      options.setEnabled(arg.equals("on"));
    AbstractTintPlugin plugin = null;
    for (EditorPlugin p : _editor().getPlugins())
    {
      if (p instanceof AbstractTintPlugin)
        plugin = (AbstractTintPlugin)p;
    }
    if (plugin == null)
    {
      _out.println("no tint");
      return;
    }
    _out.println("tint " + (options.isEnabled() ? "on" : "off"));
    if (plugin.getTintModel() instanceof DefaultTintModel)
      _printTint(((DefaultTintModel)plugin.getTintModel()).getRootBlock(), "");
    BasicEditorPane pane = _c.getPane();
    if (pane.getWidth() == 0)
      pane.setSize(pane.getPreferredSize());
    BufferedImage image = new BufferedImage(Math.max(1, pane.getWidth()),
                                            Math.max(1, pane.getHeight()),
                                            BufferedImage.TYPE_INT_ARGB);
    _out.println("painted " + plugin.paintTint(image.getGraphics()) + " blocks");
  }

  private void _printTint(DefaultTintBlock block, String indent)
  {
    if (block == null)
      return;
    String id = (block.getBlockType() != null) ? block.getBlockType().getId() : null;
    String color = (block.getBlockType() != null) ?
      String.format("#%06x", block.getBlockType().getColor().getRGB() & 0xffffff) : "";
    _out.println(indent + id + " " + block.getStartOffset() + "-" + block.getEndOffset() + " " +
                 color);
    for (DefaultTintBlock child : block.getChildren())
      _printTint(child, indent + "  ");
  }

  /**
   * Prints the on-demand toolbars of the current editor, with their actions' states; where
   * another window is the active view (the structure pane), its toolbar as it shows.
   */
  private void _toolbar()
  {
    View active = Ide.getMainWindow().getActiveView();
    if (active != null && !(active instanceof Editor) && active.getToolbar() != null)
    {
      _out.println("toolbar:" + _items(active.getToolbar(), null));
      return;
    }
    Context context = _c.getContext();
    boolean shown = false;
    for (org.w3c.dom.Element entry : _c.getIde().getRegistrations("toolbar"))
    {
      Toolbar toolbar = _toolbar(entry, context.getView());
      if (toolbar == null)
        continue;
      _out.println("toolbar " + entry.getAttribute("id") + ":" + _items(toolbar, context));
      shown = true;
    }
    if (!shown)
      _out.println("no toolbar");
  }

  /** The toolbar's actions with their states, updated for the context first if one is given. */
  private static String _items(Toolbar toolbar, Context context)
  {
    StringBuilder line = new StringBuilder();
    for (Component item : toolbar.getComponents())
    {
      Action action = (item instanceof AbstractButton) ? ((AbstractButton)item).getAction() : null;
      if (action instanceof IdeAction)
      {
        if (context != null)
          ((IdeAction)action).update(context);
        line.append(" [").append(action.getValue(Action.NAME))
            .append(action.isEnabled() ? "" : " (disabled)").append("]");
      }
    }
    return line.toString();
  }

  /**
   * The on-demand toolbar that a manifest declares (<toolbar id actions>) if the view registered
   * it, else null; the host fills it with the actions the first time.
   */
  private Toolbar _toolbar(org.w3c.dom.Element entry, View view)
  {
    Toolbar toolbar = ToolbarManager.getToolbarManager().findOnDemandToolbar(
      entry.getAttribute("id"));
    if (toolbar == null || view == null || toolbar != view.getToolbar())
      return null;
    if (toolbar.getComponentCount() == 0)
    {
      for (String name : entry.getAttribute("actions").trim().split("\\s+"))
      {
        Integer id = Ide.findCmdID(name);
        IdeAction action = (id != null) ? IdeAction.find(id) : IdeAction.find(name);
        if (action != null)
          toolbar.add(action);
      }
    }
    return toolbar;
  }

  /** F1: prints the help topic of the current view. */
  private void _help()
  {
    View view = _c.getContext().getView();
    HelpInfo info = (view != null) ? view.getHelpInfo() : null;
    _out.println((info != null && info.getTopic() != null) ? "help " + info.getTopic() : "no help");
  }

  /**
   * Prints the text selection of a code editor, then the IDE selection of the current view: each
   * element's label, URL (and the element the URL resolves back to) and dynamic help topics.
   */
  private void _selection() throws Exception
  {
    View view = _c.getContext().getView();
    if (view instanceof CodeEditor)
      _out.println("text " + ((CodeEditor)view).getSelectionStart() + "-" +
                   ((CodeEditor)view).getSelectionEnd());
    Element[] selection = (view != null) ? view.getSelection() : null;
    if (selection == null || selection.length == 0)
    {
      _out.println("no selection");
      return;
    }
    for (Element element : selection)
    {
      _out.println(element.getClass().getSimpleName() + " " + element.getShortLabel());
      URL url = (element instanceof Locatable) ? ((Locatable)element).getURL() : null;
      if (url != null)
        _out.println("  url " + url);
      if (element instanceof DynamicHelpProvider)
      {
        Collection ids = ((DynamicHelpProvider)element).getDynamicHelpIds();
        _out.println("  help " + ids);
      }
    }
  }

  /** Resolves the URL of an element (as the IDE does for history or bookmarks) and prints it. */
  private void _resolve(String spec) throws Exception
  {
    Element element = ElementFactory.findOrCreate(URLFactory.newURL(spec), _c.getProject());
    _out.println((element == null) ? "nothing" :
                 element.getClass().getSimpleName() + " " + element.getShortLabel());
  }

  private CodeEditor _editor()
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    if (!(editor instanceof CodeEditor))
      throw new IllegalStateException("the current editor is no code editor");
    return (CodeEditor)editor;
  }


  // the code templates' Surround With; the host has no code templates to run
  private static final IdeAction _SURROUND_WITH = IdeAction.get(
    Ide.findOrCreateCmdID("CodeTemplate.SURROUND_WITH"), "CodeTemplate.SURROUND_WITH",
    "Surround With...");

  private HostCommands _c;
  private PrintStream _out;
  private boolean _controllersAttached;
  private final java.util.Set<Layout> _shownLayouts = new java.util.HashSet<Layout>();
}
