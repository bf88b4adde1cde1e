package oracle.bali.xml.gui.jdev.ceditor;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.bali.xml.util.XmlModelUtils;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.CodeEditorViewSelectionSetter;
import oracle.ide.ceditor.CursorListener;
import oracle.ide.model.Element;
import oracle.javatools.buffer.ReadWriteLock;
import oracle.javatools.editor.BasicEditorPane;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A cursor listener that synchronizes the selection of the XML model with the
 * caret position of the code editor. If the document is busy, the
 * synchronization is retried after a short delay.
 */
class CodeEditorSelectionListener implements CursorListener, ActionListener
{
  public CodeEditorSelectionListener(JDevXmlCodeEditorGui gui)
  {
    _gui = gui;

    // Obtain the lock of the IDE node through its non-public nodeLock method
    JDevXmlContext xmlContext = (JDevXmlContext) _gui.getGuiContext();
    XMLSourceNode xmlSourceNode = xmlContext.getIdeDocument();

    try
    {
      // Any failure to reach or call nodeLock makes the constructor throw IllegalStateException,
      // so no listener exists without the lock.
      Method nodeLockMethod =
        oracle.ide.model.Node.class.getDeclaredMethod("nodeLock");
      nodeLockMethod.setAccessible(true);
      _ideNodeLock = (ReadWriteLock) nodeLockMethod.invoke(xmlSourceNode);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Unexpected exception while obtaining node lock (see chained exception)", e);
    }

    // One-shot timer: each restart pushes the retry a further 575 ms out, so a burst of busy
    // results leads to one retry after the last.
    _timer = new Timer(_TIMER_DELAY, this);
    _timer.setRepeats(false);
  }

  public void cursorUpdate(final CodeEditor editor)
  {
    // Only the latest editor is kept; both the deferred run and the timer read it, so rapid
    // updates sync against the last editor.
    _editor = editor;

    // Deferred to the event thread so the sync runs after the current cursor event has been
    // handled.
    SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          // Do it now if possible, otherwise reschedule
          boolean bReschedule = _considerSynchronizingSelectionNow();

          // Only a busy document reschedules; a skip because the gui is inactive or unfocused is
          // not retried.
          if (bReschedule) _timer.restart();
        }
      });
  }

  // The action event in this case is the timer asking to take action
  public void actionPerformed(ActionEvent ev)
  {
    boolean bReschedule = _considerSynchronizingSelectionNow();

    if (bReschedule) _timer.restart();
  }

  // Package-level methods

  void __attachToEditor(CodeEditor editor,
                        CodeEditorViewSelectionSetter selectionSetter)
  {
    if (editor != null)
    {
      editor.addCursorListener(this, true);
      _selectionSetter = selectionSetter;
    }
  }

  void __detachFromEditor(CodeEditor editor)
  {
    if (editor != null)
    {
      editor.removeCursorListener(this);
      // Stopped so a pending retry does not sync against the detached editor.
      if (_timer.isRunning()) _timer.stop();
      _selectionSetter = null;
      // A later sync pushes a selection to the IDE only after it resolves a node again.
      _currentNode = null;
    }
  }

  // Private methods

  /**
   * Will synchronize the cursor position of the code editor with that of the
   * selection of the XML document.
   *
   * @return <code>true</code>, if there is an indication that the given
   * document is busy and the synchronization should be retried;
   * <code>false</code> otherwise.
   */
  private boolean _considerSynchronizingSelectionNow()
  {
    boolean couldntTake = false;
    boolean selectionChanged = false;
    JDevXmlContext xmlContext = _getContext();
    XmlModel xmlModel = xmlContext.getModel();
    DomModel domModel = xmlModel.getDomModel();
    // Syncs only when the DOM model reports lock status 0, this gui is the active one and its
    // editor pane has focus; otherwise false is returned and nothing is retried.
    if (domModel.getLockStatus() == 0 &&
        _isCodeGuiActive() && _hasFocus(_editor))
    {
      if (!domModel.needsReparse())
      {
        // Takes the IDE node lock only if it is free, so the event thread never blocks; a held
        // lock leads to a retry.
        if (_ideNodeLock.tryWriteLock()) // quick check
        {
          try
          {
            selectionChanged = true;
            _synchronizeSelectionNow(xmlContext, xmlModel, domModel, _editor);
          }
          finally
          {
            _ideNodeLock.writeUnlock();
          }
        }
        else
          couldntTake = true;
      }
      else
        couldntTake = true;
    }
    if (selectionChanged)
    {
      // _currentNode may come from an earlier sync, so the IDE selection is still pushed when this
      // sync resolved no node.
      if (_currentNode != null)
      {
        // Read once into a local because detaching clears the field.
        CodeEditorViewSelectionSetter selectionSetter = _selectionSetter;
        if (selectionSetter != null)
        {
          selectionSetter.setSelection(new Element[]{_getContext()
                                                       .createSelectionProxyElement()
          });
        }
      }
    }
    else
    {
      _LOGGER.log(Level.FINER, "XML Code Editor Selection Synchronization Skipped.  " +
                               "Rescheduled=({0})", new Object[]{Boolean.valueOf(couldntTake)});
    }
    return couldntTake;
  }

  /**
   * Actually do the synchronization of the cursor position
   */
  private void _synchronizeSelectionNow(
    final JDevXmlContext            xmlContext,
    final XmlModel                  xmlModel,
    final DomModel                  domModel,
    final CodeEditor          editor)
  {
    _LOGGER.log(Level.FINER, "About to sync selection for {0}", xmlContext);
    // Calculate the caret position and resolve it to a node
    Boolean resource = Boolean.FALSE;
    try
    {
      (new NonDomMutationTransactionTask()
      {
        protected void performTask(AbstractModel model)
        {
          // The caret is read inside the task so the offset and the node lookup fall in the same
          // model transaction.
          final int pos = editor.getCaretPosition();
          Node nodeAtPos = null;
          // A negative caret leaves the node null, so the selection is not changed.
          if (pos >= 0) nodeAtPos = domModel.getNodeAtOffset(pos);
          _log(pos, nodeAtPos, xmlModel);
          // Verify that the node is in this base model's document.
          nodeAtPos = _checkNodeDocument(xmlModel, nodeAtPos, pos);
          // A null node leaves both the model selection and _currentNode as they were.
          if (nodeAtPos != null)
          {
            // Select only if non-null
            xmlModel.getSelection().set(nodeAtPos);
            _currentNode = nodeAtPos;
          }
        }

        protected java.util.logging.Logger getLogger(AbstractModel model)
        {
          return _LOGGER;
        }
      }).run(xmlModel);
      // Reached only when the task returns normally; if it throws, the finally logs ok=false.
      resource = Boolean.TRUE; // success
    }
    finally
    {
      _LOGGER.log(Level.FINER, "Sync done; ok={0}", resource);
    }
  }

  private boolean _isCodeGuiActive()
  {
    return _getContext().getActiveGui() == _gui;
  }

  private boolean _hasFocus(final CodeEditor editor)
  {
    BasicEditorPane editorPane = editor.getFocusedEditorPane();
    if (editorPane != null)
    {
      final Window win = SwingUtilities.getWindowAncestor(editorPane);
      if (win != null)
      {
        // Both are required: a focused pane in an unfocused window does not count.
        final boolean ok = win.isFocused() && editorPane.isFocusOwner();
        return ok;
      }
    }
    return false;
  }

  private static Node _checkNodeDocument(
    XmlModel baseModel,
    Node     nodeAtPos,
    int      caret)
  {
    // A null node is returned unchanged.
    if (nodeAtPos == null) return nodeAtPos;
    final Document baseModelDoc = baseModel.getDocument();
    final Document nodeDoc = DomUtils.getOwnerDocument(nodeAtPos);
    // Identity comparison: a node owned by any other Document instance is dropped.
    if (nodeDoc != baseModelDoc)
    {
      _LOGGER.log(Level.WARNING, "nodeAtPos is not in the document! " +
                                 "node={0} nodeDoc={1} baseModelDoc={2} caret={3}",
                  new Object[]{XmlModelUtils.getDisplayName(baseModel, nodeAtPos),
                               nodeDoc, baseModelDoc, Integer.valueOf(caret)});
      nodeAtPos = null; // don't use it if not in the document
    }
    return nodeAtPos;
  }

  private static void _log(int pos, Node nodeAtPos, AbstractModel model)
  {
    _LOGGER.log(Level.FINER, "Sync: caret={0} node={1}", new Object[]{Integer.valueOf(pos), XmlModelUtils.getDisplayName(model, nodeAtPos)});
  }

  private JDevXmlContext _getContext()
  {
    return (JDevXmlContext) _gui.getGuiContext();
  }

  // Fields

  private final JDevXmlCodeEditorGui _gui;
  /**
   * Obtained once in the constructor and held only while a sync runs.
   */
  private final ReadWriteLock _ideNodeLock;
  private final Timer _timer;
  private CodeEditor _editor;
  private Node _currentNode;
  private CodeEditorViewSelectionSetter _selectionSetter;

  private static final Logger _LOGGER =
    Logger.getLogger(CodeEditorSelectionListener.class.getName());

  /**
   * Number of milliseconds to wait before we trigger a resynchronization of
   * the selection in the document and the XML caret.
   */
  private static final int _TIMER_DELAY = 575;
}
