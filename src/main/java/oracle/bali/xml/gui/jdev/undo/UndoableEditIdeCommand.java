package oracle.bali.xml.gui.jdev.undo;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.undo.UndoableEdit;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.model.Node;

/**
 * Undo stack entry that allows edits to be handled as a unit by the
 * undo manager.
 * @see MultiEditUndoableEditCommand
 */
public class UndoableEditIdeCommand
   extends Command {

   /**
    * Construct an Undo stack entry.
    * @param edit the edit this Command allows to be stashed in the undo stack.
    */
   public UndoableEditIdeCommand(final UndoableEdit edit) {
      // The command type comes from the edit: 0 significant, 1 insignificant, 2 cannot be undone.
      super(_CMD_ID, MultiEditUndoableEditCommand.__getType(edit));
      m_edit = edit;
   }

   /** Overridden superclass method. */
   public int doit()
      throws Exception {
      // The first doit() comes from the initial invoke, when the edit is already applied; redo
      // runs only after an undo.
      if (m_hasBeenUndone) {
         r_LOGGER.log(Level.FINER, "redo: {0}", m_edit);
         try {
            m_edit.redo();
         } catch (Exception ex) {
            // Report an error
            r_LOGGER.log(Level.SEVERE, "Exception in redo!", ex);
            // On failure 1 is returned and observers are not notified.
            return 1;
         }
      } else {
         r_LOGGER.log(Level.FINER, "Ignored redo: {0}", m_edit);
      }

      _notify();
      return 0;
   }

   /** Overridden superclass method. */
   public int undo()
      throws Exception {
      // Set before the undo, so a later redo is attempted even if this undo throws.
      m_hasBeenUndone = true;
      r_LOGGER.log(Level.FINER, "undo: {0}", m_edit);
      try {
         m_edit.undo();
      } catch (Exception ex) {
         // Report an error
         r_LOGGER.log(Level.SEVERE, "Exception in undo!", ex);
         return 1;
      }
      _notify();
      return 0;
   }

   /** Overridden superclass method. */
   public String getName() {
      // Read from the wrapped edit on each call.
      return m_edit.getPresentationName();
   }

   /** Add an edit if possible to enable combining. */
   boolean __addEdit(UndoableEdit edit) {
      // Returns false when the wrapped edit refuses; the caller then wraps the edit in a new
      // command.
      return m_edit.addEdit(edit);
   }

   private void _notify() {
      // Notify the IDE Context node of the structure change.
      final Context jideCtx = this.getContext();
      if (jideCtx != null) {
         final Node node = jideCtx.getNode();
         MultiEditUndoableEditCommand.__notify(node);
      }
   }

   private boolean      m_hasBeenUndone = false;
   private final UndoableEdit m_edit;

   private static final int _CMD_ID =
      Ide.findOrCreateCmdID(
         UndoableEditIdeCommand.class.getName());

   private static final Logger r_LOGGER =
      Logger.getLogger(UndoableEditIdeCommand.class.getName());
}
