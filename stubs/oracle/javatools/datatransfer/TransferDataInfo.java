// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

/**
 * One piece of data offered by a transferable, in one flavor.
 */
public abstract class TransferDataInfo
{
  /** Metadata keys for descriptions of the data. */
  public static final String METADATA_SHORT_DESCRIPTION = "shortDescription";
  public static final String METADATA_MEDIUM_DESCRIPTION = "mediumDescription";
  public static final String METADATA_LONG_DESCRIPTION = "longDescription";

  public abstract Object getData(FetchMode mode, boolean asReference) throws IOException;

  public abstract DataFlavor getDataFlavor();

  public abstract Object getMetadata(Object key);

  /** Higher ranks are more suitable. */
  public abstract float getSuitabilityRank();
}
