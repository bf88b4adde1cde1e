// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.util;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

import oracle.bali.xml.model.AbstractModel;

/** An action on the selection of a model. */
public abstract class XmlSelectionAction extends AbstractAction
{
  /**
   * @param mnemonicAndDisplayName the name, with '&' before the mnemonic character
   */
  public XmlSelectionAction(String mnemonicAndDisplayName, KeyStroke accelerator,
                            String actionCommand, boolean useSelection)
  {
    String name = mnemonicAndDisplayName;
    int amp = (name == null)? -1: name.indexOf('&');
    if (amp >= 0 && amp + 1 < name.length())
    {
      putValue(MNEMONIC_KEY, (int)Character.toUpperCase(name.charAt(amp + 1)));
      name = name.substring(0, amp) + name.substring(amp + 1);
    }
    putValue(NAME, name);
    putValue(ACCELERATOR_KEY, accelerator);
    putValue(ACTION_COMMAND_KEY, actionCommand);
    _useSelection = useSelection;
  }

  public void setModel(AbstractModel model)
  {
    _model = model;
  }

  public AbstractModel getModel()
  {
    return _model;
  }

  /** Asks isEnabledImpl, under the model's read lock. */
  public boolean isEnabled()
  {
    AbstractModel model = _model;
    if (model == null)
      return isEnabledImpl();
    model.acquireReadLock();
    try
    {
      return isEnabledImpl();
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  /** @return whether the action can run now; by default, whether it has a model. */
  protected boolean isEnabledImpl()
  {
    return _model != null;
  }

  private final boolean _useSelection;
  private AbstractModel _model;
}
