// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.util;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.model.AbstractModel;

/**
 * Makes the "insert" menus for a position of a model.
 */
public final class InsertionMenuGenerator
{
  private InsertionMenuGenerator()
  {
  }

  /** The insertion menus for the position; none are known here. */
  public static List generateInsertionMenus(AbstractModel model, DomPosition position)
  {
    return new ArrayList();
  }
}
