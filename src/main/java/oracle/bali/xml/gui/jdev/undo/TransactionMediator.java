package oracle.bali.xml.gui.jdev.undo;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.undo.UndoableEdit;

import oracle.bali.xml.share.AbstractTransactionMediator;
import oracle.bali.xml.share.TransactionToken;
import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Node;

/**
 * JDeveloper-specific implementation of a TransactionMediator.  In this
 * implementation, edits are funnelled through the CommandProcessor as
 * UndoableEditIdeCommands or MultiEditUndoableEditCommands.
 * <p>
 * @see UndoableEditIdeCommand
 */
public final class TransactionMediator
   extends AbstractTransactionMediator {

   /**
    * Return the shared singleton instance.
    */
   public static TransactionMediator getInstance() {
      // Created eagerly when the class loads.
      return _sINSTANCE;
   }

   /**
    * Append an edit for a specific node.
    * @param token The transaction to which this edit is being added
    * @param affectedNode The node affected by this edit.
    * @param edit The edit to append to the transaction.
    */
   public void addEdit(final TransactionToken token,
                       final Node affectedNode,
                       final UndoableEdit edit) {
      this.addEditImpl(token, affectedNode, edit);
   }

   protected void deliverMultipleEditsImpl(final TransactionToken token,
                                           Info info) {
      // info.documents are the nodes to notify; a single document becomes the command's Context
      // node.
      _invoke(
         new MultiEditUndoableEditCommand(
                token.getName(), info.documents, info.edits));
   }

   /**
    * keys is cast to Node, so it must be a Node.
    */
   protected void deliverOneEditImpl(final Object keys,
                                     final UndoableEdit undoableEdit) {
      // Use the node to find/create a command that wraps the edit.
      final Context ideContext = new Context((Node) keys);

      Command curCmd =
         CommandProcessor.getInstance().getCommand(ideContext);
      // Merging into the current command for the same node keeps consecutive edits as one undo
      // step, but only when the wrapped edit accepts them through addEdit.
      if (curCmd instanceof UndoableEditIdeCommand) {
         // Attempt to simply add the edit to the existing command, but if the
         // add fails proceed to creating a new command.
         if ( ((UndoableEditIdeCommand)curCmd).__addEdit(undoableEdit) ) {
            return;
         }
      }

      // Reached only when no merge happened.
      curCmd = new UndoableEditIdeCommand(undoableEdit);
      curCmd.setContext(ideContext);

      _invoke(curCmd);
   }

   private void _invoke(Command cmd) {
      try {
         // Exceptions are logged, not rethrown, so callers never see a failed delivery.
         CommandProcessor.getInstance().invoke(cmd);
      } catch (Exception e) {
         _LOGGER.log(Level.WARNING,
                     "Unexpected exception invoking undoable-edit command",
                     e);
      }
   }

   ///////////////////////////////////////////////////////////////////////////
   // members
   ///////////////////////////////////////////////////////////////////////////

   /** Singleton instance. */
   private static final TransactionMediator _sINSTANCE =
      new TransactionMediator();

   /** Logger for this class. */
   private static final Logger _LOGGER =
      Logger.getLogger(TransactionMediator.class.getName());

   private TransactionMediator() {
      // Use getInstance()
   }
}
