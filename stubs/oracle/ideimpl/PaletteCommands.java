// Host IDE stand-in: the component palette window and its commands. The palette page providers of
// the manifest give the pages for the current editor; a click on an item goes to the palette
// window's listeners.
package oracle.ideimpl;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.palette2.PaletteGroup;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PaletteManager;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePageProvider;
import oracle.ide.palette2.PalettePages;
import oracle.ide.palette2.PaletteSearch;
import oracle.ide.palette2.PaletteSection;

/**
 * palette: prints the pages, groups, sections (unnamed ones are not shown) and items for the
 * current editor; palette-insert ITEM clicks an item; palette-search WORD lists the items the
 * search field finds.
 */
public class PaletteCommands implements HostCommands.CommandSet
{
  public void install(HostCommands c)
  {
    _commands = c;
    c.register("palette", arg -> _print());
    c.register("palette-insert", arg -> _insert(arg.trim()));
    c.register("palette-search", arg -> _search(arg.trim()));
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
    Ide.getMainWindow().dock("palette", new JScrollPane(new JTree(root)));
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
    for (org.w3c.dom.Element e : _commands.getIde().getRegistrations()
           .getOrDefault("palette-page-provider", Collections.emptyList()))
    {
      PalettePageProvider provider = (PalettePageProvider)IdeMain.newInstance(Class.forName(
        e.getAttribute("class"), true, Thread.currentThread().getContextClassLoader()));
      PalettePages p = provider.createPalettePages(context);
      if (p != null)
        pages.addAll(p.getPages());
    }
    return pages;
  }

  private HostCommands _commands;
}
