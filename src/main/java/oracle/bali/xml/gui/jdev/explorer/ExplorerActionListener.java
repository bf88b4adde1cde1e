package oracle.bali.xml.gui.jdev.explorer;

import java.util.EventListener;

/**
 * A listener interface notified when the explorer's show-as-top or
 * show-root actions are invoked.
 */
public interface ExplorerActionListener extends EventListener
{
  /**
   * Called when the show-as-top action is invoked; the show-root method pairs with it.
   */
  public void explorerShowAsTopInvoked();
  void explorerShowRootInvoked();
}
