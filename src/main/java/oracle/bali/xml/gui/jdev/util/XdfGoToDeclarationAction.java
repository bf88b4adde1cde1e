package oracle.bali.xml.gui.jdev.util;

import java.awt.event.ActionEvent;
import java.util.Collection;

import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.ceditor.JDevXmlCodeEditorGui;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.model.AbstractModel;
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
 * XmlSelectionAction that goes from a reference to the declaration it refers to, through the XML
 * dependency framework: in the code editor from the reference at the caret, in the other views
 * (the structure pane) from that of the selected node.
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
      AbstractModel view = getModel();
      JDevXmlContext context = (JDevXmlContext)view.getContext();
      XmlGui editor = context.getGui(XmlUsage.XML_CODE_EDITOR, false);
      _goToDeclaration(context, (editor != null && editor.getView() == view) ? null : view, -1);
   }

   /**
    * Goes to the declaration of the reference at offset, or at the caret for -1. Does nothing where
    * there is no reference or its declaration is not found.
    */
   public static void goToDeclaration(JDevXmlContext context, int offset) {
      _goToDeclaration(context, null, offset);
   }

   /**
    * Goes to the declaration of the reference of the view's first selected node (the node's own,
    * else its attributes'), or for a null view of that at offset.
    */
   private static void _goToDeclaration(JDevXmlContext context, AbstractModel view, int offset) {
      XmlModel model = context.getModel();
      XmlReference ref;
      model.acquireReadLock();
      try {
         ref = (view == null) ? getReference(context, offset) :
            _getReference(context, view.getSelection().getFirstSelectedNode(), -1);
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
      return _getReference(context, model.getDomModel().getNodeAtOffset(offset), offset);
   }

   /**
    * The reference of the node, else of its attributes, whose text range holds offset (any range
    * for -1), or null.
    */
   private static XmlReference _getReference(JDevXmlContext context, Node node, int offset) {
      if (node == null) {
         return null;
      }
      XmlModel model = context.getModel();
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
            if (range != null && (offset < 0 ||
                model.getTextOffset(range.getStart()) <= offset &&
                offset <= model.getTextOffset(range.getEnd()))) {
               return ref;
            }
         }
      }
      return null;
   }
}
