package oracle.bali.xml.gui.jdev.undo;

import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.swing.undo.UndoableEdit;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;

/**
 * Undo stack entry that allows multiple edits to be handled as a unit by the
 * undo manager. The affected nodes are supplied by the caller so that they
 * can be notified of structure changes after an undo or redo.
 *
 * @see UndoableEditIdeCommand
 */
public class MultiEditUndoableEditCommand extends Command {

   /**
    * Construct an Undo stack entry.
    * @param name Text that describes this Command (appears in the Edit
    *   menu)
    * @param nodes Nodes that were targeted by the edits; these will be
    *   notified after an undo or redo.
    * @param edits The edits making up this command, in the order they were
    *   made.
    */
   public MultiEditUndoableEditCommand(final String name,
                                       final Collection nodes,
                                       final Collection edits) {
      // The type passed here is 1, the value the loop below tests before it changes.
      super(_CMD_ID, 1, name);

      // Derive the command type from the types of the individual edits:
      // 0 = significant, 1 = insignificant, 2 = cannot be undone.
      Iterator itor = edits.iterator();
      // One edit that cannot be undone makes the whole command type 2 and ends the scan.
      while (itor.hasNext()) {
         final UndoableEdit curEdit = (UndoableEdit)itor.next();
         final int curType = __getType(curEdit);
         if (curType == 2) {
            type = 2;
            break;
         } else if ( (curType == 0) && (type == 1) ) {
            type = 0;
         }
      }

      // An empty collection takes the else branch and gives an empty array with a Context that has
      // no node.
      final int numNodes = nodes.size();

      // A single node becomes the Context node; several nodes are kept
      // separately and reported as the affected nodes.
      if (numNodes == 1) {
         m_nodes = null;
         // With one node, m_nodes stays null, so _notify reports that node only once, through the
         // Context.
         final Context jideCtx = new Context((Node)nodes.iterator().next());
         this.setContext(jideCtx);
      } else {
         m_nodes = (Node[])nodes.toArray(new Node[numNodes]);
         final Context jideCtx = new Context();
         this.setContext(jideCtx);
      }

      // The edits are copied into an array, so later changes to the caller's collection do not
      // alter this command.
      m_edits = (UndoableEdit[])edits.toArray(new UndoableEdit[edits.size()]);
   }

   /** Overridden superclass method. */
   public int doit() throws Exception {
      boolean ok = true;

      // Replay the edits, but only if we ever got beyond an undo operation.
      //
      if (m_hasBeenUndone) {
         // Redo replays the edits in their original order. A failing edit is logged, the rest
         // still run, and the command returns 1.
         for (int i = 0; i < m_edits.length; ++i) {
            int ret = _unOrReDo(m_edits[i], false);
            if (ret != 0) {
               ok = false;
            }
         }
      } else {
         // Before any undo the edits are already applied, so the first doit() from the initial
         // invoke must not redo them.
         r_LOGGER.log(Level.FINER, "Ignored redo: {0}", this.getName());
      }

      // Observers are notified even when nothing was replayed or an edit failed.
      _notify();
      return ok ? 0 : 1;
   }

   /** Overridden superclass method. */
   public int undo() throws Exception {
      boolean ok = true;

      // Undo in reverse order.
      for (int i = m_edits.length - 1; i >= 0; --i) {
         int ret = _unOrReDo(m_edits[i], true);
         if (ret != 0) {
            ok = false;
         }
      }

      _notify();
      return ok ? 0 : 1;
   }

   /** No confirmation is required. */
   public boolean enableConfirmation() {
      return false;
   }

   /** Returns the explicitly supplied nodes, or null for a single node. */
   public oracle.ide.model.Node[] getAffectedNodes() {
      return m_nodes;
   }

   /** Call undo() or redo() on a single edit. */
   private int _unOrReDo(final UndoableEdit edit, boolean isUndo) {
      final String word = isUndo ? "undo" : "redo";
      // Set on redo too. It only matters that it becomes true once an undo has run, and it never
      // goes back to false.
      m_hasBeenUndone = true;
      if (r_LOGGER.isLoggable(Level.FINER)) {
         r_LOGGER.finer(word + ' ' + edit);
      }
      try {
         if (isUndo) {
            edit.undo();
         } else {
            edit.redo();
         }
      } catch (Exception ex) {
         // Report an error
         r_LOGGER.log(Level.SEVERE, "Exception in " + word + '!', ex);
         return 1;
      }
      return 0;
   }

   /** Utility for callers to deduce what type an UndoableEdit object is. */
   static int __getType(final UndoableEdit edit) {
      if (edit.canUndo()) {
         if (edit.isSignificant()) {
            return 0;
         }
         return 1;
      }
      return 2;
   }

   private void _notify() {
      // Notify for both the IDE Context node,
      // and those we were explicitly given.
      //
      final Context jideCtx = this.getContext();
      if (jideCtx != null) {
         __notify(jideCtx.getNode());
      }
      if (m_nodes != null) {
         __notify(m_nodes);
      }
   }

   /** May be called from other classes. */
   static void __notify(final Node... nodes) {
      // Observers are notified only on the event dispatch thread; from any other thread the same
      // call is reposted there. Null entries, such as a Context without a node, are skipped.
      if (SwingUtilities.isEventDispatchThread()) {
         for (final Node node : nodes) {
            if (node != null) {
               node.notifyObservers(
                  node /** sender */,
                  new UpdateMessage(UpdateMessage.STRUCTURE_CHANGED, node));
            }
         }
      } else {
         SwingUtilities.invokeLater(
            new Runnable() {
               public void run() {
                  __notify(nodes);
               }
            });
      }
   }

   private boolean            m_hasBeenUndone = false;
   private final Node[]       m_nodes;
   private final UndoableEdit[] m_edits;

   private final static int _CMD_ID =
      Ide.findOrCreateCmdID(
         MultiEditUndoableEditCommand.class.getName());

   private final static Logger r_LOGGER =
      Logger.getLogger(MultiEditUndoableEditCommand.class.getName());
}
