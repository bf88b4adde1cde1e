// Host IDE stand-in: the gestures on a file of the Applications navigator and the main menu's
// dynamic entries.
package oracle.ideimpl;

import java.net.URL;

import javax.swing.JPopupMenu;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.ide.view.View;

/**
 * navigator-menu PATH: the navigator's context menu on a file of the project (a right-click on
 * it); navigator-action PATH NAME: a command run on that file in the navigator; main-menu: the
 * main menu's dynamic entries for the active view.
 */
public class NavigatorCommands implements HostCommands.CommandSet
{
  public void install(HostCommands c)
  {
    _c = c;
    c.register("navigator-menu", arg -> {
      Context context = _select(arg.trim());
      NavigatorManager.getWorkspaceNavigatorManager().getContextMenu().show(context);
      c.printMenu(NavigatorManager.getWorkspaceNavigatorManager().getContextMenu().getGUI(true),
                  context, "");
    });
    c.register("navigator-action", arg -> {
      String[] words = arg.trim().split("\\s+", 2);
      c.runAction(words.length > 1 ? words[1] : "", _select(words[0]));
    });
    c.register("main-menu", arg -> {
      View view = Ide.getMainWindow().getActiveView();
      Context context = (view != null) ? view.getContext(null) : c.getContext();
      JPopupMenu menu = new JPopupMenu();
      for (javax.swing.JComponent item : Ide.getMainWindow().gatherDynamicActions(context))
        menu.add(item);
      c.printMenu(menu, context, "");
    });
  }

  /**
   * Clicks the file in the navigator: the navigator becomes the active view, with the file's node
   * selected in the active project; returns that context.
   */
  private Context _select(String path) throws Exception
  {
    URL url = URLFactory.newFileURL(_c.file(path));
    Node node = NodeFactory.findOrCreate(url);
    View navigator = NavigatorManager.getWorkspaceNavigatorManager().getNavigatorWindow();
    Context context = new Context(navigator, Ide.getActiveWorkspace(), _c.getProject(), node);
    context.setSelection(new Element[] { node });
    navigator.setContext(context);
    Ide.getMainWindow().setActiveView(navigator);
    return context;
  }

  private HostCommands _c;
}
