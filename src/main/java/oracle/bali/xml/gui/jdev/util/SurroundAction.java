/*
 * Extends the generic surround action so that, when the active view is a JDev code editor with a
 * text range selected, surrounding works on the DOM nodes covered by that range. getSelectedRange
 * maps the editor's selection offsets to DOM positions and builds a range from them.
 * getSelectedNodesArray and setSelectedNodes use that range when there is one; otherwise they fall
 * back to the superclass or leave the selection unchanged. isEnabled runs the enablement check
 * under the model's read lock.
 */
package oracle.bali.xml.gui.jdev.util;

import java.util.List;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.ceditor.JDevXmlCodeEditorGui;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.ceditor.CodeEditor;

import org.w3c.dom.Node;

/**
 * JDev specific surround action that allows the surround action to be 
 * associated with a range selection.
 */
public class SurroundAction
   extends oracle.bali.xml.gui.swing.action.SurroundAction {

   public SurroundAction() {
      super();
      // "ActionCommandKey" is the standard Swing Action key for the action command string.
      putValue("ActionCommandKey", "surroundNodeJDev");
   }

   /**
    * Checks enablement under the model's read lock.
    */
   public boolean isEnabled() {
      // acquire the model once and use it for lock and unlock
      AbstractModel model = getModel();
      // With no model, the action is disabled without taking any lock.
      if (model == null) {
         return false;
      }

      model.acquireReadLock();
      // The finally block releases the read lock even if isEnabledImpl throws.
      try {
         return isEnabledImpl();
      } finally {
         model.releaseReadLock();
      }
   }

   protected Node[] getSelectedNodesArray(final AbstractModel model) {
      DomRange range = getSelectedRange(model);
      // A null range means there is no text range selected in a code editor, so the superclass
      // decides which nodes are selected.
      if (range != null) {
         return
            (Node[])range.getNodesInRange(
               model.getBaseModel().getTreeTraversal()).toArray(new Node[0]);
      }
      return super.getSelectedNodesArray(model);
   }
   
   protected void setSelectedNodes(final AbstractModel model) {
      // select the range spanning the nodes of the source editor selection
      DomRange range = getSelectedRange(model);
      // With no range, or an empty one, the model selection is left as it is.
      if (range != null && !range.isEmptyRange()) {
         List<Node> nodes = 
            range.getNodesInRange(
               model.getBaseModel().getTreeTraversal());
         // The new range runs from before the first node to after the last, so it covers whole
         // nodes even when the text selection begins or ends inside one of them.
         DomPosition startPos = DomPositionFactory.before(nodes.get(0));
         DomPosition endPos = DomPositionFactory.after(nodes.get(nodes.size()-1));
         DomRange selectedRange = 
            DomRange.create(startPos,
                            endPos,
                            model.getBaseModel().getTreeTraversal());
         model.getSelection().setRangeSelection(selectedRange);
      }
   }

   private DomRange getSelectedRange(final AbstractModel model) {
      XmlContext context = model.getContext();
      if (context instanceof JDevXmlContext) {
         JDevXmlContext jContext = (JDevXmlContext)context;
         XmlGui gui = jContext.getActiveGui();
         if (gui != null && gui instanceof JDevXmlCodeEditorGui) {
            JDevXmlCodeEditorGui ceGui = (JDevXmlCodeEditorGui)gui;
            
            CodeEditor ce = ceGui.getCodeEditor();
            if (ce != null) {
               int start = ce.getSelectionStart();
               int end = ce.getSelectionEnd();
               
               // Equal offsets mean a bare caret rather than a range. For example, a caret at
               // offset 42 gives start = end = 42, so the method returns null.
               if (start != end) {
                  // There is a range selection in the source editor, so we 
                  // surround the range selection.
                  DomPosition startPos =
                     model.getDomModel().getDomPosition(start);
                  DomPosition endPos =
                     model.getDomModel().getDomPosition(end);
                  return DomRange.create(startPos,
                                         endPos, 
                                         model.getBaseModel().getTreeTraversal());
               }
            }
         }
      }
      return null;
   }
}
