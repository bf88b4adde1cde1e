// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.explorer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.util.ArrayResourceBundle;
import oracle.ide.view.View;

/**
 * Keeps the explorer class registered per node type and the open explorers.
 */
public class ExplorerManager implements Controller
{
  private static final ExplorerManager _INSTANCE = new ExplorerManager();

  private final Map<Class, Class> _explorerClasses = new HashMap<Class, Class>();
  private final ContextMenu _contextMenu = new ContextMenu();
  private final List<View> _views = new CopyOnWriteArrayList<View>();

  public static ExplorerManager getExplorerManager()
  {
    return _INSTANCE;
  }

  public ContextMenu getContextMenu()
  {
    return _contextMenu;
  }

  public synchronized void register(Class nodeType, Class explorerClass, Class viewType,
                                    String title, ArrayResourceBundle iconBundle, String iconKey)
  {
    _explorerClasses.put(nodeType, explorerClass);
  }

  /** The explorer class registered for the node's class or its nearest superclass, or null. */
  public synchronized Class getExplorerClass(Class nodeType)
  {
    for (Class c = nodeType; c != null; c = c.getSuperclass())
    {
      if (_explorerClasses.containsKey(c))
        return _explorerClasses.get(c);
    }
    return null;
  }

  public TreeExplorer createTreeExplorer(Element root)
  {
    return new TreeExplorer(root);
  }

  /** Returns the open explorer views. */
  public Collection getViews()
  {
    return new ArrayList<View>(_views);
  }

  /** The host's structure window tells of the explorer it shows (open) and hides. */
  public void setOpen(View view, boolean open)
  {
    if (open)
      _views.add(view);
    else
      _views.remove(view);
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    return false;
  }

  public boolean update(IdeAction action, Context context)
  {
    return false;
  }
}
