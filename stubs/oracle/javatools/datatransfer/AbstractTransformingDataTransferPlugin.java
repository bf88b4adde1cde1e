// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A plugin that adds data derived from a transferable's data of one source
 * flavor.
 */
public abstract class AbstractTransformingDataTransferPlugin
{
  protected abstract DataFlavor getSourceFlavor();

  protected abstract void augmentImpl(AugmentableTransferable trans, Collection sourceDataInfos);

  /** Calls augmentImpl with the transferable's data infos of the source flavor, if any. */
  public void augment(AugmentableTransferable trans)
  {
    DataFlavor source = getSourceFlavor();
    List<TransferDataInfo> infos = new ArrayList<TransferDataInfo>();
    for (TransferDataInfo info : trans.getTransferDataInfos())
    {
      if (source != null && source.equals(info.getDataFlavor()))
        infos.add(info);
    }
    if (!infos.isEmpty())
      augmentImpl(trans, infos);
  }
}
