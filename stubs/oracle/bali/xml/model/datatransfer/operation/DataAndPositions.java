// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.datatransfer.operation;

import java.util.List;

import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * Transferred data together with the positions it may be applied at.
 */
public class DataAndPositions
{
  public DataAndPositions(TransferDataInfo data, List positions)
  {
    _data = data;
    _positions = positions;
  }

  public TransferDataInfo getData()
  {
    return _data;
  }

  public List getPositions()
  {
    return _positions;
  }

  private final TransferDataInfo _data;
  private final List _positions;
}
