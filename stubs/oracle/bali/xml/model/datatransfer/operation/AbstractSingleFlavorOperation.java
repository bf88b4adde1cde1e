// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.datatransfer.operation;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.share.TransactionToken;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * A transfer operation (drop, paste) for data of one flavor.
 */
public abstract class AbstractSingleFlavorOperation
  implements Operation
{
  /**
   * @return whether the document was changed
   */
  public abstract boolean apply(AbstractModel model, DomPosition targetPosition,
                                TransferDataInfo data, TransactionToken token)
    throws IOException, XmlCommitException;

  /**
   * @return the DataAndPositions the operation applies to
   */
  protected abstract List getApplicableDataAndPositionsImpl(AbstractModel model, List positions,
                                                            List dataInfos);

  protected abstract DataFlavor getRequiredDataFlavor();

  /** The DataAndPositions of the data infos of the required flavor. */
  public List getApplicableDataAndPositions(AbstractModel model, List positions, List dataInfos)
  {
    List<TransferDataInfo> infos = new ArrayList<TransferDataInfo>();
    for (Object o : dataInfos)
    {
      if (getRequiredDataFlavor().equals(((TransferDataInfo)o).getDataFlavor()))
        infos.add((TransferDataInfo)o);
    }
    return infos.isEmpty() ? infos : getApplicableDataAndPositionsImpl(model, positions, infos);
  }

  public abstract String getDisplayName(AbstractModel model, TransferDataInfo data);

  public float getSuitabilityRank()
  {
    return 1f;
  }

  public int getSupportedActions()
  {
    return 0;
  }

  public boolean doesActionMutateModel()
  {
    return true;
  }
}
