// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.util;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;

/**
 * Selects in the source text what is selected in the XML model. As a model listener it
 * follows the models it is attached to.
 */
public abstract class AbstractTextSelectionSynchronizer
  implements XmlModelListener
{
  /** Selects the text from startOffset to endOffset in targetGui or the context's text editor. */
  public abstract void syncTextSelection(XmlModel xmlModel, int startOffset, int endOffset,
                                         Object targetGui);

  public void syncTextSelection(XmlContext context)
  {
    syncTextSelection(context, null);
  }

  public void syncTextSelection(XmlContext context, Object targetGui)
  {
  }

  public void listenerAttached(XmlModelEvent event)
  {
  }

  public void listenerDetached(XmlModelEvent event)
  {
  }

  public void modelChanged(XmlModelEvent event)
  {
  }

  public void noChange(XmlModelEvent event)
  {
  }

  public void invalidate(XmlModelEvent event)
  {
  }
}
