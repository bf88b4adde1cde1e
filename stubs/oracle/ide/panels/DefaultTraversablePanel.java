// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.panels;

import javax.swing.JPanel;

import oracle.bali.ewt.help.HelpUtils;

/**
 * A panel of a dialog, told when it is entered and left.
 */
public class DefaultTraversablePanel extends JPanel
{
  public void setHelpID(String helpID)
  {
    HelpUtils.setHelpID(this, helpID);
  }

  public void onEntry(TraversableContext context)
  {
  }

  public void onExit(TraversableContext context) throws TraversalException
  {
  }
}
