// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A transferable made of data infos, to which plugins may add more.
 */
public class AugmentableTransferable implements Transferable
{
  private final List<TransferDataInfo> _infos = new ArrayList<TransferDataInfo>();

  public AugmentableTransferable()
  {
  }

  /** A transferable offering the data of the source, one data info for each of its flavors. */
  public AugmentableTransferable(final Transferable source)
  {
    for (final DataFlavor flavor : source.getTransferDataFlavors())
    {
      augment(new TransferDataInfo()
      {
        public Object getData(FetchMode mode, boolean asReference) throws IOException
        {
          try
          {
            return source.getTransferData(flavor);
          }
          catch (UnsupportedFlavorException e)
          {
            throw new IOException(e);
          }
        }

        public DataFlavor getDataFlavor()
        {
          return flavor;
        }

        public Object getMetadata(Object key)
        {
          return null;
        }

        public float getSuitabilityRank()
        {
          return 1f;
        }
      });
    }
  }

  public void augment(TransferDataInfo info)
  {
    _infos.add(info);
  }

  public List<TransferDataInfo> getTransferDataInfos()
  {
    return new ArrayList<TransferDataInfo>(_infos);
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return _infos.stream().map(TransferDataInfo::getDataFlavor).toArray(DataFlavor[]::new);
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return _find(flavor) != null;
  }

  public Object getTransferData(DataFlavor flavor)
    throws UnsupportedFlavorException, IOException
  {
    TransferDataInfo info = _find(flavor);
    if (info == null)
      throw new UnsupportedFlavorException(flavor);
    return info.getData(FetchMode.STANDARD, false);
  }

  private TransferDataInfo _find(DataFlavor flavor)
  {
    for (TransferDataInfo info : _infos)
    {
      if (flavor != null && flavor.equals(info.getDataFlavor()))
        return info;
    }
    return null;
  }
}
