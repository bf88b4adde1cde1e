/*
 * Chooses where a palette item is inserted when the XML code editor is the active GUI, by mapping
 * the editor's caret offset to a DOM position under the model's read lock. In every other case,
 * including an editor that is not a CodeEditor, the cursor-based lookup inherited from
 * VisualEditorItemHandler decides, and the inherited insertItem and doInsertion perform the
 * insertion.
 */
package oracle.bali.xml.gui.jdev.palette;

import oracle.bali.xml.addin.palette.XMLPaletteItemHandler;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.GuiXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.creatable.XmlCreatable;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.Editor;

public class CodeEditorItemHandler extends VisualEditorItemHandler
{
    /**
     * Creates the shared instance on the first call and returns it afterwards. The private
     * constructor makes this the only way to obtain one, and it hides the base class's own
     * getInstance.
     */
    public static XMLPaletteItemHandler getInstance()
    {
        if (_sInstance == null)
            _sInstance = new CodeEditorItemHandler();

        return _sInstance;
    }

    /**
     * Returns null for a negative offset without touching the model; otherwise it asks the DOM
     * model for the position at that offset. The read lock is released in finally even if the
     * lookup throws. For example, an offset of -1 yields null, which doInsertion reports as a
     * missing insertion position.
     */
    public static DomPosition getInsertionPositionAtOffset(XmlModel model, int offset)
    {
        DomPosition pos = null;

        if (offset >= 0) {
            model.acquireReadLock();
            try {
                DomModel dm = model.getDomModel();
                pos = dm.getDomPosition(offset);
            }
            finally {
                model.releaseReadLock();
            }
        }

        return pos;
    }

    protected DomPosition getInsertionPosition(Context ideContext, Editor editor, XmlContext xmlContext, XmlModel xmlModel, XmlView activeView, XmlCreatable xmlCreatable)
    {
        GuiXmlContext gc = (GuiXmlContext)xmlContext;
        //when the code editor is the active gui, insert at its caret position
        if (gc.getActiveGui() == gc.getGui(XmlUsage.XML_CODE_EDITOR)) {

            // Only a CodeEditor exposes a caret, so any other editor falls through to the
            // visual-editor lookup even while the code editor GUI is active.
            if (editor instanceof CodeEditor) {
                CodeEditor ce = (CodeEditor)editor;

                return getInsertionPositionAtOffset(xmlModel, ce.getCaretPosition());
            }
        }

        //otherwise get the dom position from the visual editor
        return super.getInsertionPosition(ideContext, editor, xmlContext, xmlModel, activeView, xmlCreatable);
    }
    
    private CodeEditorItemHandler()
    {
    }

    private static CodeEditorItemHandler _sInstance = null;
}
// end of class CodeEditorItemHandler
