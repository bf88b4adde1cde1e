/*
 * Inserts a palette creatable into the XML model at a DOM position. insertItem resolves the active
 * view and asks the overridable getInsertionPosition for a position (the view's cursor location
 * here), and doInsertion then creates the node inside one transaction. Each failure path returns
 * false: a missing active view, a missing position, a position the creatable cannot occupy, or a
 * commit exception. Missing-view, missing-position, invalid-position and commit-failure cases are
 * reported through _showMessage using translated strings. One shared instance is created eagerly.
 */
package oracle.bali.xml.gui.jdev.palette;

import java.util.logging.Level;

import oracle.bali.xml.addin.palette.XMLPaletteItemHandler;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.creatable.XmlCreatable;
import oracle.bali.xml.model.creatable.XmlCreationContext;
import oracle.bali.xml.model.creatable.XmlCreationResult;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.bali.xml.model.task.StandardTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.javatools.dialogs.MessageDialog;

import org.w3c.dom.Node;

public class VisualEditorItemHandler implements XMLPaletteItemHandler
{
    public static XMLPaletteItemHandler getInstance()
    {
        return _sInstance;
    }

    /**
     * Returns false silently when the IDE context has no XML context, returns false with a message
     * when there is no active view, and otherwise returns whatever doInsertion reports.
     */
    public boolean insertItem(Context ideContext, XmlCreatable xmlCreatable, Editor editor)
    {
        JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(ideContext);
        
        if (xmlContext != null) {
            XmlModel xmlModel = xmlContext.getModel();
            XmlView activeView = xmlContext.getActiveView();
            
            if (activeView == null) {
                // With no view, the model supplies the translated strings and the read task for
                // the display name.
                _showMessage("NoActiveView",
                             "CannotInsertActiveView",
                             xmlModel,
                             xmlCreatable,
                             null);
                return false;
            }
            
            DomPosition pos = getInsertionPosition(ideContext,
                                                   editor,
                                                   xmlContext,
                                                   xmlModel,
                                                   activeView,
                                                   xmlCreatable);
            return doInsertion(activeView,
                               xmlCreatable,
                               pos);
        }
        
        //the xml context is null
        return false;
    }
    
    /**
     * Returns true only when a node was actually created; callers cannot tell a refused position
     * from a commit failure by the return value.
     */
    public boolean doInsertion(XmlView activeView,
                               final XmlCreatable creatable,
                               final DomPosition insertionPosition)
    {
        // A null position is reported before any transaction is started, so the model is not
        // touched.
        if (insertionPosition == null) {
            _showMessage("NoInsertionPosition",
                         "CannotInsertNoPos",
                         activeView,
                         creatable,
                         null);
            return false;
        }
        
        // One creation context is shared by the transaction name and the creation itself, so both
        // see the same view, the same "xmlef-palette" source string and the same position.
        final XmlCreationContext creationContext = XmlCreationContext.create(activeView,
                                                                             "xmlef-palette",
                                                                             insertionPosition);

        // Single-element arrays let the anonymous task report results back, because captured
        // locals must be final.
        final Node [] ret = new Node[1];
        final boolean[] positionInvalid = {false};
        
        try {
            new StandardTransactionTask() {
                protected String computeTransactionName(AbstractModel model)
                {
                    return model.getTranslatedString("INSERT_NODE_DESCRIPTION_FORMAT",
                                                     creatable.getShortDisplayName(creationContext));
                }
                
                protected void performTask(AbstractModel model) throws XmlCommitException
                {
                    XmlMetadataResolver service =
                            model.getXmlMetadataResolver();
                    
                    // Both checks must pass: the metadata must allow a child at the position, and
                    // the creatable must accept it. If either fails, nothing is created and the
                    // flag is set for a message after the transaction.
                    if (service.canAddChild(insertionPosition) &&
                        creatable.isValidPosition(creationContext,
                                                  insertionPosition)) {
                        XmlCreationResult result = creatable.createAtPosition(creationContext,
                                                                              insertionPosition,
                                                                              null);
                        // The first created node is the success signal read at the end of
                        // doInsertion.
                        ret[0] = result.getFirstCreatedNode();
                    }
                    else {
                        positionInvalid[0] = true;
                    }
                }
            }.runThrowingXCE(activeView);
        }
        catch (XmlCommitException e) {
            // On a commit failure the error is logged at FINER and shown with the exception
            // attached, and the method returns false.
            ret[0] = null;
            
            activeView.getLogger().log(
                    Level.FINER, "VisualEditorItemHandler insert failed",
                                                                         e);
            _showMessage("ErrorDuringInsertionTitle",
                         "ErrorDuringInsertion",
                         activeView,
                         creatable,
                         e);
        }
        
        // The invalid-position message is shown after the task has finished running, not from
        // inside performTask.
        if (positionInvalid[0]) {
            _showMessage("PALETTE.INVALID_INSERTION",
                         "CannotInsertInvalidPos",
                         activeView,
                         creatable,
                         null);
        }
        
        return (ret[0] != null);
    }

    /**
     * Reads the view's cursor location under the view's read lock, releasing it in finally. A null
     * view or a view with no cursor yields null, which doInsertion reports.
     */
    protected DomPosition getInsertionPosition(Context ideContext,
                                               Editor editor,
                                               XmlContext xmlContext,
                                               XmlModel xmlModel,
                                               XmlView activeView,
                                               XmlCreatable xmlCreatable)
    {
        DomPosition insertionPosition = null;

        if (activeView != null) {
            activeView.acquireReadLock();
            try {
                insertionPosition =
                        activeView.getSelection().getCursorLocation();
            }
            finally {
                activeView.releaseReadLock();
            }
        }

        return insertionPosition;
    }

    /**
     * Translates the title and the message format through the model, computes the creatable's
     * short name in a read-only task, and substitutes it into the format. With an exception the
     * message goes to the model context's error display; otherwise an information dialog opens on
     * the IDE main window.
     */
    private void _showMessage(String titleSpecifier,
                              String messageSpecifier,
                              AbstractModel model,
                              final XmlCreatable creatable,
                              Exception exc)
    {
        String title = model.getTranslatedString(titleSpecifier);
        String messageFormat = model.getTranslatedString(messageSpecifier);
        // No position is given, since the context is only used to compute a display name.
        final XmlCreationContext creationContext = XmlCreationContext.create(model,
                                                                             "xmlef-palette");
        String shortDisplayName =
                new ReadOnlyTask<String>() {
                    protected String runImpl(AbstractModel model)
                    {
                        return creatable.getShortDisplayName(creationContext);
                    }

                }.run(model);
        String message = FastMessageFormat.formatMessage(messageFormat,
                                                         shortDisplayName);

        if (exc != null)
            model.getContext().showErrorMessage(message, title, exc);
        else {
            MessageDialog.information(Ide.getMainWindow(), message, title, null);
        }
    }

    /**
     * Protected so that subclasses such as CodeEditorItemHandler can extend the handler, while
     * other code gets the shared instance through getInstance.
     */
    protected VisualEditorItemHandler()
    {
    }

    private static final XMLPaletteItemHandler _sInstance = new VisualEditorItemHandler();
}
