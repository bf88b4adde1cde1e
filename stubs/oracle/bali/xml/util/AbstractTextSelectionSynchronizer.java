// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.util;

import oracle.bali.xml.gui.GuiXmlContext;
import oracle.bali.xml.gui.base.ceditor.BaseXmlCodeEditorGui;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;

import org.w3c.dom.Node;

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

  /** Selects the text of the nodes selected in the context's model, from the first to the last. */
  public void syncTextSelection(XmlContext context, Object targetGui)
  {
    XmlModel model = (context != null) ? context.getModel() : null;
    if (model == null || model.getDomModel() == null)
      return;
    int start = -1;
    int end = -1;
    model.acquireReadLock();
    try
    {
      int[] range = new int[2];
      for (Node n : model.getSelection().getSelectedNodesList())
      {
        model.getDomModel().getTextOffsets(n, range);
        if (range[0] >= 0 && range[1] >= range[0])
        {
          start = (start < 0) ? range[0] : Math.min(start, range[0]);
          end = Math.max(end, range[1]);
        }
      }
    }
    finally
    {
      model.releaseReadLock();
    }
    if (start >= 0)
      syncTextSelection(model, start, end, targetGui);
  }

  public void listenerAttached(XmlModelEvent event)
  {
  }

  public void listenerDetached(XmlModelEvent event)
  {
  }

  /** Follows a selection change unless it came from the active code editor gui. */
  public void modelChanged(XmlModelEvent event)
  {
    if (!event.isSelectionChanged())
      return;
    XmlContext context = event.getModel().getContext();
    if (context instanceof GuiXmlContext &&
        ((GuiXmlContext) context).getActiveGui() instanceof BaseXmlCodeEditorGui)
      return;
    syncTextSelection(context);
  }

  public void noChange(XmlModelEvent event)
  {
  }

  public void invalidate(XmlModelEvent event)
  {
  }
}
