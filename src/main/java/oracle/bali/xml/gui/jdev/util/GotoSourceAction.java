package oracle.bali.xml.gui.jdev.util;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.SwingUtilities;

import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.ceditor.JDevTextSelectionSynchronizer;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.util.XmlSelectionAction;

import org.w3c.dom.Node;

/**
 * XmlSelectionAction that takes the active JDevXmlContext and navigates
 * to the text source in oracle.ide.ceditor.CodeEditor.
 */
public class GotoSourceAction
   extends XmlSelectionAction {

   public GotoSourceAction(final String mnemonicAndDisplayName) {
      super(mnemonicAndDisplayName, null, "gotosource", true);
   }

   public boolean isActiveViewAction() {
      return false;
   }

   public void actionPerformed(ActionEvent event) {
      final JDevXmlContext xmlContext =
         (JDevXmlContext)getModel().getContext();
      JDevUtils.openCodeEditor(xmlContext);
      // Synced now and once more after the events already queued have run, so the state set up by
      // opening the editor is in place.
      JDevTextSelectionSynchronizer.INSTANCE.syncTextSelection(xmlContext);

      // sync the selection again later on the event thread
      SwingUtilities.invokeLater(
         new Runnable() {
            public void run() {
               JDevTextSelectionSynchronizer.INSTANCE.syncTextSelection(
                  xmlContext);
            }
         });
   }

   protected boolean isEnabledImpl() {
      if (!super.isEnabledImpl()) {
         return false;
      }

      // enable only if some selected node has a text range in the source
      // document
      final XmlModel model = getModel().getBaseModel();
      boolean enabled = false;
      Iterator itor = model.getSelection().getSelectedNodes();
      while (itor.hasNext()) {
         Node modelNode = (Node)itor.next();
         // The Document node alone never enables the action.
         if (modelNode.getNodeType() == Node.DOCUMENT_NODE) {
            // skip the Document node
            continue;
         }
         final int start =
            model.getTextOffset(DomPositionFactory.before(modelNode));
         final int end =
            model.getTextOffset(DomPositionFactory.after(modelNode));

         // getTextOffset returns -1 for a position without text; both ends must have one.
         if (start != -1 && end != -1) {
            enabled = true;
            break;
         }
      }

      return enabled;
   }
}
