// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.datatransfer.operation;

import java.util.List;

import java.io.IOException;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.share.TransactionToken;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * Something that can be done with transferred data at a position of a model (drop, paste).
 */
public interface Operation
{
  /**
   * @return whether the document was changed
   */
  public boolean apply(AbstractModel model, DomPosition targetPosition, TransferDataInfo data,
                       TransactionToken token)
    throws IOException, XmlCommitException;

  public String getDisplayName(AbstractModel model, TransferDataInfo data);

  /**
   * @return the DataAndPositions of the data infos this operation can apply at the positions
   */
  public List getApplicableDataAndPositions(AbstractModel model, List positions, List dataInfos);

  public float getSuitabilityRank();

  /**
   * @return the TransferHandler actions (COPY, MOVE, LINK) supported
   */
  public int getSupportedActions();

  public boolean doesActionMutateModel();
}
