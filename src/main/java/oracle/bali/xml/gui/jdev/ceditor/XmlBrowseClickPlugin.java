/*
 * Supports click navigation in the XML code editor: getIdentifierAtOffset reports the text span
 * that can be clicked, and performDeclarationClick jumps to its declaration. Both resolve the
 * JDevXmlContext through the pane's CodeEditor and skip the declaration step when
 * DependencyUtils.DISABLE_XDF is set. The static span lookup is also called by the peek plugin in
 * this package.
 */
package oracle.bali.xml.gui.jdev.ceditor;

import java.awt.Point;

import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.util.XdfGoToDeclarationAction;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.ide.Context;
import oracle.ide.ceditor.AbstractBrowseClickPlugin;
import oracle.ide.ceditor.CodeEditor;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.language.NumberRange;

public class XmlBrowseClickPlugin extends AbstractBrowseClickPlugin
{
  protected void performDeclarationClick(Point clickPoint)
  {
    BasicEditorPane editor = getEditorPane();
    if (editor != null) {
      //  Get context from CodeEditor.
      final CodeEditor ce = CodeEditor.getCodeEditor(editor);
      if (ce != null) {
        final Context ideContext = ce.getContext();
        JDevXmlContext context = JDevXmlContext.getXmlContext(ideContext);
        // The click point is not used here; goToDeclaration is called with -1 in place of an
        // offset.
        if (context != null && !DependencyUtils.DISABLE_XDF) {
          XdfGoToDeclarationAction.goToDeclaration(context, -1);
        }
      }
    }
  }

  protected NumberRange getIdentifierAtOffset(int offset)
  {
    return getXmlIdentifierAtOffset(getEditorPane(), offset);
  }

  /**
   * Returns null unless the editor, its CodeEditor, the XML context and a declaration range all
   * exist and both range ends map to non-negative text offsets; for example, ends at offsets 120
   * and 135 give NumberRange(120, 135).
   */
  static NumberRange getXmlIdentifierAtOffset (BasicEditorPane editor, int offset)
  {
    if (editor != null) {
      //  Get context from CodeEditor.

      final CodeEditor ce = CodeEditor.getCodeEditor(editor);
      if (ce != null) {
        final Context ideContext = ce.getContext();
        JDevXmlContext context = JDevXmlContext.getXmlContext(ideContext);
        if (context != null) {
          XmlModel model = context.getModel();
          // The read lock covers both the reference lookup and the offset conversion, and finally
          // releases it even when returning early from inside the try.
          model.acquireReadLock();
          try {
            int startEnd[] = new int[2];
            startEnd[0] = -1;
            startEnd[1] = -1;
            DomRange range = null;
            if (!DependencyUtils.DISABLE_XDF) {
              range = XdfGoToDeclarationAction.getDomRangeIfCanGoToDeclaration(context, offset);
            }
            if (range != null) {
              startEnd[0] = model.getTextOffset(range.getStart());
              startEnd[1] = model.getTextOffset(range.getEnd());
            }
            if (startEnd[0] >= 0 && startEnd[1] >= 0) {
              return new NumberRange(startEnd[0], startEnd[1]);
            }
          }
          finally {
            model.releaseReadLock();
          }
        }
      }
    }
    return null;
  }
}
