/*
 * Base for explorer actions bound to the Enter key without modifiers; each starts disabled, takes
 * its enabled state from the subclass test when setEnabled() is called, and finds its explorer gui
 * through the action's ExplorerActionContext.
 */
package oracle.bali.xml.gui.jdev.explorer;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import oracle.bali.xml.util.XmlSelectionAction;

public abstract class AbstractExplorerAction
  extends XmlSelectionAction
{
  public AbstractExplorerAction(
    final String  mnemonicAndDisplayName,
    final String  actionCommand)
  {
    super( mnemonicAndDisplayName,
           KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
           actionCommand,
           true);
    // Stays disabled until the no-argument setEnabled() asks isEnabledImpl().
    setEnabled( false);
  }

  @Override
  abstract protected boolean isEnabledImpl();

  @Override
  abstract public void actionPerformed( final ActionEvent ae);

  protected JDevExplorerGui getXmlGui()
  {
    final ExplorerActionContext ctx =
      ExplorerActionContext.contextFrom( this);
    if( ctx == null)
    {
      // No action context is attached, so callers must handle a null gui.
      return null;
    }
    return ctx.getXmlGui();
  }
  public void setEnabled()
  {
    setEnabled( isEnabledImpl());
  }
}
