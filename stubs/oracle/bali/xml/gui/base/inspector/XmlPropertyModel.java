// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.base.inspector;

import oracle.bali.xml.share.TransactionToken;

/**
 * A property model whose edits go into XML transactions.
 */
public interface XmlPropertyModel
{
  /** The token for the transaction of the next edit. */
  public void setTransactionToken(TransactionToken token);

  public void addXmlPropertyChangeListener(XmlPropertyModelListener listener);

  public void removeXmlPropertyChangeListener(XmlPropertyModelListener listener);

  /** Tells the XmlPropertyModelListeners that the model changed. */
  public void fireXmlPropertyModelEvent(Object source);

  /** Whether a form layout is shown for this model instead of the property table. */
  public boolean isFormLayoutPromoted();
}
