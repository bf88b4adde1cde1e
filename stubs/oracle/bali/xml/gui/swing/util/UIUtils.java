// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * Swing helpers of the XML guis.
 */
public final class UIUtils
{
  private UIUtils()
  {
  }

  public static JMenuItem createMenuItem(Action action)
  {
    return new JMenuItem(action);
  }

  /**
   * The menu components of a list that holds components and actions; an action becomes a menu
   * item, anything else is left out.
   */
  public static List<Component> asComponentList(List items)
  {
    List<Component> components = new ArrayList<Component>();
    if (items != null)
      for (Object o : items)
      {
        if (o instanceof Component)
          components.add((Component)o);
        else if (o instanceof Action)
          components.add(createMenuItem((Action)o));
      }
    return components;
  }

  /** A container that lays out the components added to it as label / field pairs. */
  public static Container createLabelFieldContainer()
  {
    return new JPanel(new GridLayout(0, 2, 6, 6));
  }
}
