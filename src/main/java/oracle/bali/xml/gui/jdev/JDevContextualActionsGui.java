package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.gui.base.BaseContextualActionsGui;
import oracle.bali.xml.model.XmlView;

/**
 * JDev-specific <code>XmlGui</code> that gives the contextual actions of the current selection, which
 * the XML controllers add to the context menus and the inspector shows.
 */
public class JDevContextualActionsGui extends BaseContextualActionsGui
{
  /**
   * Creates the contextual actions gui for the specified <code>XmlView</code>.
   *
   * @param xmlView the <code>XmlView</code>
   */
  public JDevContextualActionsGui(XmlView xmlView)
  {
    super(xmlView);
  }
}
