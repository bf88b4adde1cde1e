// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlView;

/**
 * Gui that gives the contextual actions of the current selection of its view.
 */
public class BaseContextualActionsGui extends XmlGui
{
  public BaseContextualActionsGui(XmlView view)
  {
    super(view);
  }

  /** The actions for the current selection; none are known here. */
  public List<Action> getContextualActions()
  {
    return new ArrayList<Action>();
  }
}
