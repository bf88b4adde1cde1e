// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.dnd;

import java.awt.Component;
import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.swing.SwingXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.datatransfer.operation.DataAndPositions;
import oracle.bali.xml.model.datatransfer.operation.Operation;
import oracle.bali.xml.model.task.StandardTransactionTask;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;

/**
 * Finds the DOM position of a drop on a gui's component. Subclasses map component points to
 * positions; performDrop runs the context's transfer operations on the dropped data.
 */
public abstract class DropHandlerHelper
{
  public DropHandlerHelper(XmlGui gui)
  {
    _gui = gui;
  }

  public XmlGui getGui()
  {
    return _gui;
  }

  public XmlView getView()
  {
    return _gui.getView();
  }

  /** The position found by the last considerPossibilitiesAndSetLocation, or null. */
  public DomPosition getDropLocation()
  {
    return _location;
  }

  /** @return the drop action if there is a drop position for the drag, else ACTION_NONE */
  public int considerPossibilitiesAndSetLocation(DropTargetDragEvent event)
  {
    _location = getClosestDropPosition(event.getDropTargetContext().getComponent(),
                                       event.getLocation());
    return (_location == null) ? DnDConstants.ACTION_NONE : event.getDropAction();
  }

  /** @return the drop action if there is a drop position for the drop, else ACTION_NONE */
  public int considerPossibilities(DropTargetDropEvent event)
  {
    DomPosition p = getClosestDropPosition(event.getDropTargetContext().getComponent(),
                                           event.getLocation());
    return (p == null) ? DnDConstants.ACTION_NONE : event.getDropAction();
  }

  /**
   * Drops the data at the closest position: the data transfer plug-ins add the flavors they make
   * from the dropped data, and the context's most suitable operation that applies is run.
   * @return whether the document was changed
   */
  public boolean performDrop(DropTargetDropEvent event)
  {
    cleanupDrop();
    final DomPosition position = getClosestDropPosition(
      event.getDropTargetContext().getComponent(), event.getLocation());
    if (position == null)
      return false;
    AugmentableTransferable trans = new AugmentableTransferable(event.getTransferable());
    DataTransferPluginRegistry.getGlobalInstance().augment(trans);
    Operation best = null;
    DataAndPositions bestData = null;
    for (Operation op : getView().getContext().getOperationManager().getOperations())
    {
      List applicable = op.getApplicableDataAndPositions(getView(),
        Collections.singletonList(position), trans.getTransferDataInfos());
      if (!applicable.isEmpty() &&
          (best == null || op.getSuitabilityRank() > best.getSuitabilityRank()))
      {
        best = op;
        bestData = (DataAndPositions)applicable.get(0);
      }
    }
    if (best == null)
      return false;
    final Operation op = best;
    final DataAndPositions data = bestData;
    final DomPosition target = data.getPositions().isEmpty() ? position :
      (DomPosition)data.getPositions().get(0);
    final boolean[] changed = new boolean[1];
    try
    {
      if (!op.doesActionMutateModel())
        return op.apply(getView(), target, data.getData(), null);
      new StandardTransactionTask()
      {
        protected String computeTransactionName(AbstractModel model)
        {
          return op.getDisplayName(model, data.getData());
        }

        protected void performTask(AbstractModel model) throws XmlCommitException
        {
          try
          {
            changed[0] = op.apply(model, target, data.getData(), null);
          }
          catch (IOException e)
          {
            throw new IllegalStateException(e);
          }
        }
      }.runThrowingXCE(getView());
    }
    catch (IOException | XmlCommitException e)
    {
      getView().getLogger().log(Level.FINE, "drop failed", e);
      // an operation that refuses the drop tells why
      if (e instanceof XmlCommitException && e.getMessage() != null &&
          getView().getContext() instanceof SwingXmlContext)
        ((SwingXmlContext)getView().getContext()).showErrorMessage(e.getMessage(),
          op.getDisplayName(getView(), data.getData()), e,
          event.getDropTargetContext().getComponent());
    }
    return changed[0];
  }

  public void cleanupDrop()
  {
    _location = null;
  }

  protected abstract DomPosition getClosestDropPosition(Component dropComponent, Point point);

  /** Adds to out the other positions near the point that a drop could go to. */
  protected abstract void findOtherClosePositions(Component dropComponent, Point point,
                                                  DomPosition closestPosition, List out);

  private final XmlGui _gui;
  private DomPosition _location;
}
