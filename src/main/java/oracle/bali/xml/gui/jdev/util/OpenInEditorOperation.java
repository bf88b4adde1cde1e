/*
 * Offers a transfer operation for data carrying an IDE TransferableContext that opens editors
 * instead of inserting anything into the XML document. getApplicableDataAndPositionsImpl keeps
 * only the transfers in which at least one element is a Node with an editor addin, and pairs each
 * of them with the single position inside the document. apply then walks the context and opens an
 * editor for each element. It returns false, and doesActionMutateModel reports false, so the
 * document is not changed.
 */
package oracle.bali.xml.gui.jdev.util;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.TransferHandler;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.datatransfer.operation.AbstractSingleFlavorOperation;
import oracle.bali.xml.model.datatransfer.operation.DataAndPositions;
import oracle.bali.xml.share.TransactionToken;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * Operation that allows the elements contained in a transfer to be opened in
 * an editor.
 */
class OpenInEditorOperation
   extends AbstractSingleFlavorOperation {
   
   public boolean apply(final AbstractModel model,
                        final DomPosition targetPosition,
                        final TransferDataInfo data,
                        final TransactionToken token)
      throws IOException, XmlCommitException {
      // If the transfer yields no context, nothing is opened, and the method still returns false.
      TransferableContext txc = 
         (TransferableContext)data.getData(FetchMode.STANDARD, false);
      if (txc != null) {
         Iterator itor = txc.iterator();
         while (itor.hasNext()) {
            Element elem = (Element)itor.next();
            // Each element gets its own fresh IDE context. Every element is opened, not only the
            // ones that made the transfer applicable.
            Context copy = Context.newIdeContext();
            copy.setElement(elem);
            // An element that is also a Node is set as the context node as well as the context
            // element.
            if (elem instanceof Node) {
               copy.setNode((Node)elem);
            }
            OpenEditorOptions opt = new OpenEditorOptions(copy);
            EditorManager.getEditorManager().openEditor(opt);
         }
      }
      // don't change the document
      return false;
   }

   protected List getApplicableDataAndPositionsImpl(final AbstractModel model,
                                                    final List positions,
                                                    final List dataInfos) {
      // Pair each applicable transfer with the position inside the document
      DomPosition insideDoc = DomPositionFactory.inside(model.getDocument());
      // The list is sized for the case where every transfer qualifies. Transfers with no suitable
      // element are left out, so an empty input, or one with no editable nodes, gives an empty
      // list.
      List ret = new ArrayList(dataInfos.size());
      Iterator itor = dataInfos.iterator();
      while (itor.hasNext()) {
         TransferDataInfo data = (TransferDataInfo)itor.next();
         // make sure at least one of the transferables has an editor
         // associated with it
         if (transferableHasAnEditor(data)) {
            DataAndPositions dap = 
               new DataAndPositions(data, Collections.singletonList(insideDoc));
            ret.add(dap);
         }
      }
      return ret;

   }

   public String getDisplayName(final AbstractModel model,
                                final TransferDataInfo data) {
      return model.getTranslatedString("OpenFilesInEditor");
   }

   protected DataFlavor getRequiredDataFlavor() {
      return TransferableContext.contextFlavor;
   }

   public float getSuitabilityRank() {
      return 0.1f;
   }

   public int getSupportedActions() {
      return TransferHandler.COPY | TransferHandler.LINK;
   }

   public boolean doesActionMutateModel() {
      return false;
   }

   /**
    * A transfer qualifies as soon as one element is a Node for which the editor manager finds a
    * best editor addin. Elements that are not Nodes never make a transfer qualify.
    */
   private boolean transferableHasAnEditor(final TransferDataInfo data) {
      // try to find out if some Editor handles this transferable
      try {
         TransferableContext txc = 
            (TransferableContext)data.getData(FetchMode.STANDARD, false);
         if (txc != null) {
            Iterator itor = txc.iterator();
            while (itor.hasNext()) {
               Element elem = (Element)itor.next();
               if (elem instanceof Node &&
                      EditorManager.getEditorManager().getBestEditorAddin(
                        (Node)elem) != null) {
                  return true;
               }
            }
         }
      } catch (IOException ex) {
         // return false if we cannot get the data
      }
      // Reached when there is no context, when no element qualifies, or when fetching the data
      // threw an IOException.
      return false;
   }
}
