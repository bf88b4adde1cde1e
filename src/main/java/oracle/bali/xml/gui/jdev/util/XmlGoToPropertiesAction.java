package oracle.bali.xml.gui.jdev.util;

import java.awt.event.ActionEvent;

import oracle.bali.xml.util.XmlSelectionAction;
import oracle.ide.inspector.InspectorManager;

/**
 * XmlSelectionAction that shows the property inspector for the selected nodes.
 */
public class XmlGoToPropertiesAction
   extends XmlSelectionAction {

   public XmlGoToPropertiesAction(final String mnemonicAndDisplayName) {
      super(mnemonicAndDisplayName, null, "gotoproperties", true);
   }

   public void actionPerformed(ActionEvent event) {
      // The inspector follows the IDE selection, which the selection of the model already feeds.
      if (InspectorManager.getInspectorManager() != null) {
         InspectorManager.getInspectorManager().showLastView(null);
      }
   }
}
