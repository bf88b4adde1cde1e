package oracle.bali.xml.gui.jdev.util;

import java.awt.event.ActionEvent;
import java.util.Collection;

import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.ceditor.JDevXmlCodeEditorGui;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.XmlReference;
import oracle.bali.xml.util.XmlSelectionAction;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * XmlSelectionAction that goes from the reference at the caret of the code editor to the
 * declaration it refers to, through the XML dependency framework.
 */
public class XdfGoToDeclarationAction
   extends XmlSelectionAction {

   public XdfGoToDeclarationAction(final String mnemonicAndDisplayName) {
      super(mnemonicAndDisplayName, null, "gotodeclaration", true);
   }

   public boolean isActiveViewAction() {
      return false;
   }

   public void actionPerformed(ActionEvent event) {
      goToDeclaration((JDevXmlContext)getModel().getContext(), -1);
   }

   /**
    * Goes to the declaration of the reference at offset, or at the caret for -1. Does nothing where
    * there is no reference or its declaration is not found.
    */
   public static void goToDeclaration(JDevXmlContext context, int offset) {
      XmlModel model = context.getModel();
      XmlReference ref;
      model.acquireReadLock();
      try {
         ref = getReference(context, offset);
      } finally {
         model.releaseReadLock();
      }
      if (ref != null) {
         JDevDependencyContext dc = new JDevDependencyContext(context.createContext());
         Declaration decl = ref.findDeclaration(dc);
         if (decl != null) {
            decl.gotoSelf(dc);
         }
      }
   }

   /**
    * The range of the reference at offset, where it has a declaration to go to; else null. The
    * caller holds the model's read lock.
    */
   public static DomRange getDomRangeIfCanGoToDeclaration(JDevXmlContext context, int offset) {
      XmlReference ref = getReference(context, offset);
      if (ref != null) {
         JDevDependencyContext dc = new JDevDependencyContext(context.createContext());
         if (ref.findDeclaration(dc) != null) {
            return ref.getDomRange(dc);
         }
      }
      return null;
   }

   /**
    * The reference whose text range holds offset (the caret for -1), or null. The caller holds the
    * model's read lock.
    */
   public static XmlReference getReference(JDevXmlContext context, int offset) {
      XmlModel model = context.getModel();
      if (offset < 0) {
         JDevXmlCodeEditorGui gui =
            (JDevXmlCodeEditorGui)context.getGui(XmlUsage.XML_CODE_EDITOR, false);
         if (gui == null || gui.getCodeEditor() == null) {
            return null;
         }
         offset = gui.getCodeEditor().getCaretPosition();
      }
      Node node = model.getDomModel().getNodeAtOffset(offset);
      if (node == null) {
         return null;
      }
      JDevDependencyContext dc = new JDevDependencyContext(context.createContext());
      XmlReference ref = _getReference(context, model, dc, node, offset);
      if (ref == null && node instanceof Element) {
         // references are mostly held by attribute values
         NamedNodeMap attrs = node.getAttributes();
         for (int i = 0; ref == null && i < attrs.getLength(); i++) {
            ref = _getReference(context, model, dc, attrs.item(i), offset);
         }
      }
      return ref;
   }

   private static XmlReference _getReference(JDevXmlContext context, XmlModel model,
                                             JDevDependencyContext dc, Node node, int offset) {
      Collection<Reference> refs = DependencyUtils.getReferences(context, node);
      for (Reference r : refs) {
         if (r instanceof XmlReference) {
            XmlReference ref = (XmlReference)r;
            DomRange range = ref.getDomRange(dc);
            if (range != null &&
                model.getTextOffset(range.getStart()) <= offset &&
                offset <= model.getTextOffset(range.getEnd())) {
               return ref;
            }
         }
      }
      return null;
   }
}
