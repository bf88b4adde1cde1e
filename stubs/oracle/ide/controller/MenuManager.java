// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.controller;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.javatools.util.StringUtil;

/**
 * Creates menu items for actions. An item's weight is kept in its
 * "menu-weight" client property.
 */
public class MenuManager
{
  public JMenuItem createMenuItem(Action action)
  {
    return new JMenuItem(action);
  }

  public JMenuItem createMenuItem(Action action, float weight)
  {
    JMenuItem item = createMenuItem(action);
    item.putClientProperty("menu-weight", weight);
    return item;
  }

  public JMenu createSubMenu(String name, Integer mnemonic)
  {
    JMenu menu = new JMenu(StringUtil.stripMnemonic(name));
    if (mnemonic != null)
      menu.setMnemonic(mnemonic.intValue());
    return menu;
  }
}
