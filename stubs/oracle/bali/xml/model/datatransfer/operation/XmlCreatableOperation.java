// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.model.datatransfer.operation;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.TransferHandler;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.creatable.XmlCreatable;
import oracle.bali.xml.model.creatable.XmlCreationContext;
import oracle.bali.xml.model.datatransfer.XmlTransferUtils;
import oracle.bali.xml.share.TransactionToken;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * Creates the transferred XmlCreatable (the node of a palette item) at the drop position. Where
 * the grammar does not allow it there, the transaction fails, telling so.
 */
public class XmlCreatableOperation extends AbstractSingleFlavorOperation
{
  public boolean apply(AbstractModel model, DomPosition targetPosition, TransferDataInfo data,
                       TransactionToken token)
    throws IOException, XmlCommitException
  {
    XmlCreatable creatable = (XmlCreatable)data.getData(FetchMode.STANDARD, false);
    XmlCreationContext context = XmlCreationContext.create(model, "xmlef-dnd", targetPosition);
    if (!model.getXmlMetadataResolver().canAddChild(targetPosition) ||
        !creatable.isValidPosition(context, targetPosition))
      throw new XmlCommitException(model.getTranslatedString("CannotInsertInvalidPos",
        creatable.getShortDisplayName(context)));
    return creatable.createAtPosition(context, targetPosition, null).getFirstCreatedNode() != null;
  }

  /** Each creatable at the positions of the drop. */
  protected List getApplicableDataAndPositionsImpl(AbstractModel model, List positions,
                                                   List dataInfos)
  {
    List<DataAndPositions> applicable = new ArrayList<DataAndPositions>();
    for (Object data : dataInfos)
      applicable.add(new DataAndPositions((TransferDataInfo)data, positions));
    return applicable;
  }

  protected DataFlavor getRequiredDataFlavor()
  {
    return XmlTransferUtils.FLAVOR_XMLCREATABLE;
  }

  public String getDisplayName(AbstractModel model, TransferDataInfo data)
  {
    return model.getTranslatedString("INSERT_NODE_DESCRIPTION_FORMAT",
      data.getMetadata(TransferDataInfo.METADATA_SHORT_DESCRIPTION));
  }

  public int getSupportedActions()
  {
    return TransferHandler.COPY;
  }
}
