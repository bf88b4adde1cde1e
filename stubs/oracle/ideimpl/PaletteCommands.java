// Host IDE stand-in: the component palette window and its commands. The palette page providers of
// the manifest give the pages for the current editor; a click on an item goes to the palette
// window's listeners. Files and palette items dropped on a code editor go to its drop handler
// plug-in.
package oracle.ideimpl;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.DropHandlerPlugin;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteManager;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePageProvider;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PaletteSearch;
import oracle.ide.palette2.PaletteSection;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * palette: prints the pages, groups, sections (unnamed ones are not shown) and items for the
 * current editor; palette-insert ITEM clicks an item; palette-search WORD lists the items the
 * search field finds; drop PATH... drops files on the code editor at the caret; palette-drop ITEM
 * OFFSET drags an item onto the code editor and drops it at the offset.
 */
public class PaletteCommands implements HostCommands.CommandSet
{
  public void install(HostCommands c)
  {
    _commands = c;
    c.register("palette", arg -> _print());
    c.register("palette-insert", arg -> _insert(arg.trim()));
    c.register("palette-search", arg -> _search(arg.trim()));
    c.register("drop", arg -> _drop(arg.trim()));
    c.register("palette-drop", arg -> _dropItem(arg.trim()));
  }

  private void _print() throws Exception
  {
    PrintStream out = _commands.getOut();
    DefaultMutableTreeNode root = new DefaultMutableTreeNode("palette");
    for (PalettePage page : _pages())
    {
      DefaultMutableTreeNode p = _add(root, page.getName());
      for (PaletteGroup group : page.getGroups())
      {
        DefaultMutableTreeNode g = _add(p, group.getName());
        for (PaletteSection section : group.getSections())
        {
          DefaultMutableTreeNode s = _add(g, section.getName());
          for (PaletteItem item : section.getItems())
            s.add(new DefaultMutableTreeNode(item.getName()));
        }
      }
    }
    JTree tree = new JTree(root);
    for (int row = 0; row < tree.getRowCount(); row++)
      tree.expandRow(row);
    Ide.getMainWindow().dock("palette", new JScrollPane(tree));
    _printNode(root, "", out);
  }

  /** Unnamed groups and sections add no level. */
  private static DefaultMutableTreeNode _add(DefaultMutableTreeNode parent, String name)
  {
    if (name == null || name.length() == 0)
      return parent;
    DefaultMutableTreeNode node = new DefaultMutableTreeNode(name);
    parent.add(node);
    return node;
  }

  private static void _printNode(DefaultMutableTreeNode node, String indent, PrintStream out)
  {
    if (node.getParent() != null)
      out.println(indent + node.getUserObject());
    for (int i = 0; i < node.getChildCount(); i++)
      _printNode((DefaultMutableTreeNode)node.getChildAt(i), (node.getParent() != null) ?
                 indent + "  " : indent, out);
  }

  private void _insert(String name) throws Exception
  {
    for (PaletteItem item : _items())
    {
      if (name.equals(item.getName()))
      {
        DialogDriver._later(() -> PaletteManager.getPaletteManager().getPaletteWindow()
                                                .fireItemSelected(item));
        return;
      }
    }
    _commands.getOut().println("no palette item " + name);
  }

  private void _search(String word) throws Exception
  {
    for (PaletteItem item : _items())
    {
      String searchClass = item.getSearchTextContext();
      if (searchClass != null)
      {
        PaletteSearch search = (PaletteSearch)IdeMain.newInstance(Class.forName(
          searchClass, true, Thread.currentThread().getContextClassLoader()));
        if (search.searchItemContainsText(item, word.toLowerCase()))
          _commands.getOut().println(item.getName());
      }
    }
  }

  private List<PaletteItem> _items() throws Exception
  {
    List<PaletteItem> items = new ArrayList<PaletteItem>();
    for (PalettePage page : _pages())
      for (PaletteGroup group : page.getGroups())
        for (PaletteSection section : group.getSections())
          items.addAll(section.getItems());
    return items;
  }

  /** The pages the providers give for the current editor's context. */
  private List<PalettePage> _pages() throws Exception
  {
    Context context = _commands.getContext();
    List<PalettePage> pages = new ArrayList<PalettePage>();
    for (org.w3c.dom.Element e : _commands.getIde().getRegistrations("palette-page-provider"))
    {
      PalettePageProvider provider = (PalettePageProvider)IdeMain.newInstance(Class.forName(
        e.getAttribute("class"), true, Thread.currentThread().getContextClassLoader()));
      PalettePages p = provider.createPalettePages(context);
      if (p != null)
        pages.addAll(p.getPages());
    }
    return pages;
  }

  /**
   * Drops the files on the current code editor at the caret, as a file manager drops them: as a
   * file list and a URI list.
   */
  private void _drop(String paths) throws Exception
  {
    final List<File> files = new ArrayList<File>();
    final StringBuilder uris = new StringBuilder();
    for (String path : paths.split("\\s+"))
    {
      files.add(_commands.file(path));
      uris.append(_commands.file(path).toURI()).append("\r\n");
    }
    final DataFlavor uriList = new DataFlavor("text/uri-list;class=java.lang.String");
    _dropOn(new DataFlavor[] { DataFlavor.javaFileListFlavor, uriList },
            flavor -> DataFlavor.javaFileListFlavor.equals(flavor) ? files : uris.toString(),
            _commands.getPane().getCaretPosition());
  }

  /** Drags the palette item and drops it on the current code editor at the offset. */
  private void _dropItem(String arg) throws Exception
  {
    int space = arg.lastIndexOf(' ');
    String name = arg.substring(0, Math.max(space, 0));
    for (PaletteItem item : _items())
    {
      if (name.equals(item.getName()))
      {
        int offset = Integer.parseInt(arg.substring(space + 1));
        DialogDriver._later(() -> _dropOn(new DataFlavor[] { PaletteItem.PALETTE_ITEM_FLAVOR },
                                          flavor -> item, offset));
        return;
      }
    }
    _commands.getOut().println("no palette item " + name);
  }

  /** Drops the data on the current code editor at the offset, through its drop handler. */
  private void _dropOn(final DataFlavor[] flavors, final Function<DataFlavor, Object> data,
                       int offset) throws Exception
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    DropHandlerPlugin handler = null;
    for (EditorPlugin p : (editor instanceof CodeEditor) ? ((CodeEditor)editor).getPlugins() :
         Collections.<EditorPlugin>emptyList())
    {
      if (p instanceof DropHandlerPlugin)
        handler = (DropHandlerPlugin)p;
    }
    if (handler == null)
    {
      _commands.getOut().println("no drop handler");
      return;
    }
    BasicEditorPane pane = _commands.getPane();
    pane.setSize(1000, 20000);
    Rectangle at = pane.modelToView(offset);
    final Transferable transferable = new Transferable()
    {
      public DataFlavor[] getTransferDataFlavors()
      {
        return flavors.clone();
      }

      public boolean isDataFlavorSupported(DataFlavor flavor)
      {
        return Arrays.asList(flavors).contains(flavor);
      }

      public Object getTransferData(DataFlavor flavor)
      {
        return data.apply(flavor);
      }
    };
    DropTargetDropEvent event = new DropTargetDropEvent(
      Target.create(pane), (at != null) ? at.getLocation() : new Point(0, 0),
      DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY_OR_MOVE)
    {
      public Transferable getTransferable()
      {
        return transferable;
      }

      public DataFlavor[] getCurrentDataFlavors()
      {
        return transferable.getTransferDataFlavors();
      }

      public List<DataFlavor> getCurrentDataFlavorsAsList()
      {
        return Arrays.asList(transferable.getTransferDataFlavors());
      }

      public boolean isDataFlavorSupported(DataFlavor flavor)
      {
        return transferable.isDataFlavorSupported(flavor);
      }

      public void acceptDrop(int action)
      {
      }

      public void rejectDrop()
      {
        _commands.getOut().println("drop refused");
      }

      public void dropComplete(boolean changed)
      {
        if (changed)
          _commands.getOut().println("dropped");
      }
    };
    List before = EditorManager.getEditorManager().getAllEditors();
    handler.drop(event);
    for (Object e : EditorManager.getEditorManager().getAllEditors())
    {
      if (!before.contains(e) && ((Editor)e).getContext() != null)
        _commands.getOut().println("opened " + ((Editor)e).getContext().getNode().getURL()
          .getPath().replaceFirst(".*/", "") + " in " + e.getClass().getSimpleName());
    }
  }

  /**
   * The drop target of a pane. AWT makes drop targets only where there is a display, so the host
   * allocates this one without running a constructor.
   */
  private static final class Target extends DropTarget
  {
    static DropTargetContext create(Component component) throws Exception
    {
      java.lang.reflect.Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
      f.setAccessible(true);
      Object unsafe = f.get(null);
      Target t = (Target)unsafe.getClass().getMethod("allocateInstance", Class.class)
                               .invoke(unsafe, Target.class);
      t._component = component;
      return t.createDropTargetContext();
    }

    private Target()
    {
    }

    public Component getComponent()
    {
      return _component;
    }

    private Component _component;
  }

  private HostCommands _commands;
}
