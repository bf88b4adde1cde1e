package oracle.bali.xml.gui.jdev.explorer;

import javax.swing.Action;

/**
 * Context shared with explorer actions, stored on an Action as a property.
 * It holds the explorer gui the actions work on.
 */
public final class ExplorerActionContext
{
  /**
   * Holds the gui until dispose; getXmlGui returns null after that.
   */
  public ExplorerActionContext(JDevExplorerGui xmlGui)
  {
    _xmlGui = xmlGui;
  }

  /** Releases the reference to the XmlGui. */
  public void dispose()
  {
    _xmlGui = null;
  }


  /** Returns the reference to the XmlGui. */
  public JDevExplorerGui getXmlGui()
  {
    return _xmlGui;
  }


  private static final String ACTION_CONTEXT_PROPERTY =
    ExplorerActionContext.class.getName();

  private JDevExplorerGui _xmlGui;

  public static ExplorerActionContext contextFrom(Action action)
  {
    // Keyed by this class's name. Returns null when the action carries no context.
    return (ExplorerActionContext)action.getValue(ACTION_CONTEXT_PROPERTY);
  }

  public static Action updateContextIn(Action action, ExplorerActionContext context)
  {
    action.putValue(ACTION_CONTEXT_PROPERTY, context);
    // Returns the same action so calls can be chained.
    return action;
  }
}
