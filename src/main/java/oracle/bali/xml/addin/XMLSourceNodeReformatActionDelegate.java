/*
 * Runs the code editor's Format command on an XML source node by reformatting part or all of its
 * DOM inside a model transaction. doAction maps the editor selection to DOM nodes under a read
 * lock and reformats either their lowest common ancestor or the whole document. It then returns a
 * new selection. A transaction token and the post-reformat undoable edit are kept in fields, so
 * undoAction can reverse the last reformat. Other commands are left to the superclass for enabling
 * and are ignored by doAction.
 */
package oracle.bali.xml.addin;

import javax.swing.undo.UndoableEdit;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.undo.TransactionMediator;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.share.TransactionToken;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jdeveloper.controller.NodeActionDelegate;

public class XMLSourceNodeReformatActionDelegate extends NodeActionDelegate
{

  public XMLSourceNodeReformatActionDelegate()
  {
    super();
  }

  @Override
  public boolean isEnabled(
    IdeAction action,
    Context context,
    Element[] elements,
    int[] text)
  {
    int           cmdId = action.getCommandId();

    // The command id is looked up, or registered, by name on every call and compared as an int.
    if ( cmdId == Ide.findOrCreateCmdID("CodeEditor.Format") ) {
      return _isPrettyPrintEnabled(action, context, elements, text);
    } else {
      return super.isEnabled(action, context, elements, text);
    }
  }

  public int[] doAction(
    Context context,
    Element[] elements,
    int[] text,
    IdeAction action)
    throws Exception
  {
    int           cmdId = action.getCommandId();

    if ( cmdId == Ide.findOrCreateCmdID("CodeEditor.Format") ) {
      return _doPrettyPrintAction(context, elements, text, action);
    } else {
      // Commands other than Format do nothing here and return no selection.
      return null;
    }
  }

  private boolean _isPrettyPrintEnabled(
    IdeAction action,
    Context context,
    Element[] elements,
    int[] text)
  {
    boolean       prettyPrintEnabled = false;
    Node          node = context.getNode();

    if ( node != null && (node instanceof XMLSourceNode) ) {
      boolean[]     status = _checkStatus(context);
      
      // Enabled only when the node is an XMLSourceNode and is not read-only; status[0] repeats the
      // type check made above.
      if ( status[0] && status[1] ) {
        prettyPrintEnabled = true;
      }
    }

    return prettyPrintEnabled;
  }

  private int[] _doPrettyPrintAction(
    Context context,
    Element[] elements,
    int[] text,
    IdeAction action)
    throws Exception
  {
    Project project = context.getProject();
    Node node = context.getNode();
    if ( node != null && (node instanceof XMLSourceNode) )
    {
      JDevXmlContext xmlContext = 
        ((XMLSourceNode) node).getXmlContext(project);
      XmlModel       model = xmlContext.getModel();
      DomModel       domModel = model.getDomModel();
      org.w3c.dom.Node reformatRoot = null;
      int            selStart = -1;
      int            selEnd = -1;
      int            cursorDelta = 0;
      org.w3c.dom.Node cursorNode = null;
      
      // A null text array leaves both offsets at -1.
      if ( text != null )
      {
        selStart = text[0];
        selEnd = text[1];
      }

      // The read lock keeps offsets and nodes consistent while they are resolved, and it is
      // released before the write transaction starts.
      model.acquireReadLock();
      try {
        cursorNode = domModel.getNodeAtOffset(selStart);
        if ( cursorNode != null )
        {
          // cursorDelta is the caret's distance into cursorNode, and it is reapplied after
          // reformatting. For example, selStart 40 with the node starting at 33 gives 7.
          cursorDelta = 
            selStart - 
            domModel.getTextOffset(DomPositionFactory.before(cursorNode));

          // Without a selection only the whole document is reformatted.
          if ( selStart != selEnd ) {
            // Try to find the lowest common ancestor between cursorNode
            // and the end node.
            org.w3c.dom.Node endNode = domModel.getNodeAtOffset(selEnd);
            if ( endNode != null )
            {
              // For a selection from offset 10 to 80, the node at each end is found, and their
              // lowest common ancestor becomes the subtree to reformat. If either end has no node,
              // the whole document is used.
              reformatRoot = DomUtils.lowestCommonAncestor(cursorNode,
                                                           endNode);
            }
          }
        }

        if ( reformatRoot == null ) {
          // Last ditch, reformat the entire document
          reformatRoot = domModel.getDocument();
        }
      } finally {
        model.releaseReadLock();
      }
      
      // A new token replaces any earlier one on each call. It is created before the null check
      // below, so it is kept even when nothing is reformatted.
      _transactionToken = TransactionMediator.getInstance().createToken();
      _transactionToken.setOwnerIfUnset(this);

      if ( reformatRoot == null ) {
        return null;
      }
      org.w3c.dom.Node formatRoot = reformatRoot;
      // The reformat runs in a named transaction tied to the token. On XmlCommitException, Error
      // or RuntimeException the transaction is rolled back before the exception is rethrown.
      model.startTransaction("Reformat");
      try {
        xmlContext.setTransactionToken(_transactionToken);
        domModel.reformatSubtree("XMLADDIN.PRETTY_PRINT_UNDO", formatRoot);
        model.commitTransaction(false);
      } catch ( XmlCommitException xce ) {
        model.rollbackTransaction();
        throw xce;
      } catch ( Error error ) {
        model.rollbackTransaction();
        throw error;
      } catch ( RuntimeException re ) {
        model.rollbackTransaction();
        throw re;
      }

      // The edit returned by the IDE document's post-reformat hook is stored so undoAction can
      // undo it.
      _postReformatActionUndoableEdit = 
        xmlContext.getIdeDocument().postReformatHook(xmlContext, text);

      return _updateCodeEditorSelection(text, model, cursorNode, 
                                        cursorDelta, reformatRoot);
    }
    return null;
  }

  public void undoAction(
    Context context,
    Element[] elements,
    int[] text,
    IdeAction action)
  {
    // The post-reformat edit is undone before the token is dispatched, the reverse of the order
    // doAction made them. Both fields are cleared, so a repeated undo does nothing.
    if ( _postReformatActionUndoableEdit != null )
    {
      _postReformatActionUndoableEdit.undo();
      _postReformatActionUndoableEdit = null;
    }

    if ( _transactionToken != null )
    {
      _transactionToken.dispatch(this, false);
      _transactionToken = null;
    }
  }


  private boolean[] _checkStatus(Context context)
  {
    boolean       shown = false;
    boolean       enabled = false;
    Node          node = context.getNode();

    if ( node != null )
    {
      shown = _supportedDocument(node);
      enabled = !node.isReadOnly();
    }

    return new boolean[]{shown, enabled};
  }

  private boolean _supportedDocument(Node node)
  {
    return node instanceof XMLSourceNode;
  }

  private int[] _updateCodeEditorSelection(int[] text,
                                           XmlModel model,
                                           org.w3c.dom.Node cursorNode,
                                           int cursorDelta,
                                           org.w3c.dom.Node reformatRoot)
  {
    int[]         newSel = null;

    if ( text != null )
    {
      model.acquireReadLock();
      try {
        // After a whole-document reformat, the result is a caret at the cursor node's new start
        // plus cursorDelta, e.g. 102 and 102 for a start of 95 and delta 7. Otherwise it spans the
        // reformatted subtree from its start to its end.
        if ( reformatRoot == null || DomUtils.isDocument(reformatRoot) ) {
          // If the node no longer belongs to the document hierarchy, null is returned and no
          // selection is set.
          if ( model.isInModelDocumentHierarchy(cursorNode) )
          {
            newSel = new int[2];
            newSel[0] = 
              model.getTextOffset(DomPositionFactory.before(cursorNode)) + 
                cursorDelta;
            newSel[1] = newSel[0];
          }
        } else {
          if ( model.isInModelDocumentHierarchy(reformatRoot) )
          {
            newSel = new int[2];
            newSel[0] = 
                model.getTextOffset(DomPositionFactory.before(reformatRoot));
            newSel[1] = 
                model.getTextOffset(DomPositionFactory.after(reformatRoot));
          }
        }
      } finally {
        model.releaseReadLock();
      }
    }

    return newSel;
  }

  /**
   * Both fields hold only the state of the most recent doAction on this instance.
   */
  private TransactionToken _transactionToken;
  private UndoableEdit _postReformatActionUndoableEdit;
  private static final String KEY_PRETTY_PRINT_UNDO = "XMLADDIN.PRETTY_PRINT_UNDO";
}
