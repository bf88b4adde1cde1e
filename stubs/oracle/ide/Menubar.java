// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide;

import javax.swing.JMenuItem;

import oracle.ide.controller.IdeAction;

/** The menu bar of the IDE window; it makes menu items for actions. */
public class Menubar
{
  public JMenuItem createMenuItem(IdeAction action)
  {
    return new JMenuItem(action);
  }
}
