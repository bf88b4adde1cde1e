package oracle.bali.xml.gui.jdev.ceditor;

import java.awt.Rectangle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.text.BadLocationException;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.util.JDevUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.util.AbstractTextSelectionSynchronizer;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.javatools.editor.BasicEditorPane;

/**
 * Holds no state of its own; use the shared INSTANCE.
 */
public class JDevTextSelectionSynchronizer
  extends AbstractTextSelectionSynchronizer
{
  public static final JDevTextSelectionSynchronizer INSTANCE
          = new JDevTextSelectionSynchronizer();
  private JDevTextSelectionSynchronizer()
  {
  }

  /**
   * Select the text between <code>startOffset</code> and <code>endOffset</code> in the
   * source (JDev Code Editor).
   *
   * @param xmlModel the XML model managing the DOM tree.
   * @param startOffset the beginning position to set the text selection in the document.
   * @param endOffset the ending position to set the text selection in the document.
   * @param targetGui the code editor to use; if it is not a code editor, the
   * code editor of the model's context is used.
   */
  public void syncTextSelection(XmlModel xmlModel, int startOffset, int endOffset,
          final Object targetGui)
  {
    JDevXmlContext ctx = (JDevXmlContext) xmlModel.getContext();
    CodeEditor codeEditor =
      (targetGui instanceof CodeEditor)
      ? (CodeEditor) targetGui : JDevUtils.getCodeEditor(ctx);
    if (codeEditor != null)
    {
      BasicEditorPane bep = codeEditor.getFocusedEditorPane();
      if (bep != null)
      {
        // endNavigation runs in the finally block, so the bracket closes even if a caret move
        // throws.
        bep.beginNavigation();
        try
        {
          // Setting the end first and moving to the start selects the whole range with the caret
          // at the start; offsets 10 and 25 select 10 to 25 with the caret at 10.
          bep.setCaretPosition(endOffset);
          bep.moveCaretPosition(startOffset);
          if (_LOGGER.isLoggable(Level.FINER))
          {
            _LOGGER.log(Level.FINER, "Selected {0}-{1} in {2}",
                new Object[] {Integer.valueOf(startOffset),
                  Integer.valueOf(endOffset),
                  xmlModel});
          }
          try
          {
            // Scrolls to the union of both offsets so the whole range shows where possible; if the
            // end has no rectangle, only the start is used.
            Rectangle r1 = bep.modelToView(startOffset);
            if (r1 != null)
            {
              Rectangle r2 = bep.modelToView(endOffset);
              if (r2 != null)
                r1 = r1.union(r2);
              bep.scrollRectToVisible(r1);
              _LOGGER.log(Level.FINER,
                  "Scrolled to visible: {0}", r1);
            }
            else
              _LOGGER.finer("Rect == null in syncTextSelection");
          }
          catch (BadLocationException ble)
          {
            ; // OK, the caret position is good, just not modelToView
          }
        }
        finally
        {
          bep.endNavigation();
        }
      }
      else
        _LOGGER.finer("No editor pane in syncTextSelection");
    }
    else
      _LOGGER.finer("No code editor in syncTextSelection");
  }

  public final void syncTextSelection(final Context ideCtx)
  {
    // Nothing is synced unless an XML context already exists for ideCtx; each skip is logged at
    // FINER.
    if (JDevXmlContext.hasXmlContextBeenCreated(ideCtx))
    {
      final JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(ideCtx);
      if (xmlContext != null)
      {
        syncTextSelection(xmlContext, ideCtx.getView());
      }
      else
        _LOGGER.finer("XML context == null in syncTextSelection");
    }
    else
      _LOGGER.finer("XML context not created in syncTextSelection");
  }
  private static final Logger _LOGGER =
    Logger.getLogger(JDevTextSelectionSynchronizer.class.getName());
}
