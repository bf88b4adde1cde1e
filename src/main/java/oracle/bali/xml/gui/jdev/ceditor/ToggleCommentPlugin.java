/*
 * Toggles XML comments over the current selection in the code editor for XML source nodes, driven
 * by the shared "toggle-java-comments" action. The constructor registers this plugin as a
 * controller of that action, install adds it as an action hook invoker, and deinstall removes
 * both. When the action fires, invokeAction takes the current editor's context and passes it to
 * handleEvent. handleEvent maps the selection to a DOM range with _getDomRange, then either
 * uncomments that range or comments it out. update enables the action only when the model is
 * writable and the selection gives a non-empty range.
 */
package oracle.bali.xml.gui.jdev.ceditor;

import java.beans.PropertyChangeEvent;
import java.util.List;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.keymap.EditorKeyStrokes;
import oracle.ide.ceditor.keymap.KeymapManager;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.view.View;
import oracle.javatools.editor.ActionHookInvoker;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;
import oracle.xml.parser.v2.XMLComment;

public class ToggleCommentPlugin implements EditorPlugin, Controller,
                                            ActionHookInvoker
{
  public ToggleCommentPlugin()
  {
    _initializeToggleAction();
  }

  public void install(final BasicEditorPane editor)
  {
    editor.addActionHookInvoker(this);
  }

  public void deinstall(final BasicEditorPane editor)
  {
    editor.removeActionHookInvoker(this);
    KeymapManager.getInstance().getEditorKeyStrokes().
        lookupAction("toggle-java-comments").removeController(this);
  }

  /**
   * Returns true for any XML source node, so the action counts as handled even when nothing is
   * done for a read-only model or an empty range; other nodes return false.
   */
  public boolean handleEvent(IdeAction action, Context context)
  {
    Node sourceNode = context.getNode();
    if (sourceNode instanceof XMLSourceNode) {
      XmlModel model = JDevXmlContext.getXmlContext(context).getModel();

      DomRange range = _getDomRange(context);
      if (!_isReadOnly(model) && range != null && !range.isEmptyRange()) {
        List<org.w3c.dom.Node> nodes = range.getNodesInRange(model.getTreeTraversal());
        // The first node in document order decides the direction: a selection that starts on an
        // XMLComment is uncommented, and anything else is commented out.
        org.w3c.dom.Node first = nodes.get(0);

        if (first instanceof XMLComment) {
          model.uncomment(range);
        }
        else {
          model.commentOut(range, true);
        }
        return true;
      }
      // nothing to do if read-only or the range is empty
      return true;
    }
    return false;
  }

  /**
   * Uses the same test as handleEvent, so the action is disabled in the cases where handleEvent
   * would do nothing.
   */
  public boolean update(IdeAction action, Context context)
  {
    Node sourceNode = context.getNode();
    if (sourceNode instanceof XMLSourceNode) {
      XmlModel model = JDevXmlContext.getXmlContext(context).getModel();
      DomRange range = _getDomRange(context);
      action.setEnabled(!_isReadOnly(model) && range != null && !range.isEmptyRange());
      return true;
    }
    return false;
  }

  public boolean invokeAction(final String actionKey)
  {
    // Only the shared toggle key is handled, and the context comes from the current editor rather
    // than from the pane that raised the hook.
    if ("toggle-java-comments".equals(actionKey)) {
      final IdeAction action = IdeAction.find(actionKey);
      final Editor editor = EditorManager.getEditorManager().
                                  getCurrentEditor();
      final Context context = editor.getContext();
      return handleEvent(action, context);
    }

    return false;
  }

  public void propertyChange(final PropertyChangeEvent evt)
  {
    // nothing to do here
  }

  /**
   * Runs from the constructor, once per plugin instance; deinstall removes the controller again.
   */
  private void _initializeToggleAction()
  {
    KeymapManager keymapManager = KeymapManager.getInstance();
    EditorKeyStrokes editorContext = keymapManager.getEditorKeyStrokes();
    IdeAction action = editorContext.lookupAction("toggle-java-comments");
    action.addController(this);
    action.setEnabled(true);
  }

  // get a range appropriate for use in a commentOut/uncomment operation.
  private DomRange _getDomRange(Context context)
  {
    // A null result, returned when the focused view is not a CodeEditor, makes callers treat the
    // selection as nothing to toggle.
    BasicEditorPane editor = _getEditorPane(context);
    if (editor == null) {
      return null;
    }
    XmlModel model = JDevXmlContext.getXmlContext(context).getModel();

    DomModel domModel = JDevXmlContext.getXmlContext(context).getModel().getDomModel();

    DomRange range = null;
    // Both selection offsets are mapped under one read lock, so start and end come from the same
    // DOM state.
    domModel.acquireReadLock();
    try {
      DomPosition start =
          domModel.getDomPosition(editor.getSelectionStart());
      DomPosition end = domModel.getDomPosition(editor.getSelectionEnd());

      // When the selection starts inside a node that contains the end node, the start is moved to
      // before that node, so the range takes in the whole enclosing node.
      if (start.isInside() &&
          DomUtils.isDescendant(model.getTreeTraversal(), end.getTargetNode(),
                                start.getTargetNode())) {
        start = start.getBeforePosition();
      }

      range = DomRange.create(start, end, model.getTreeTraversal());
    }
    finally {
      domModel.releaseReadLock();
    }

    return range;
  }

  private boolean _isReadOnly(XmlModel model)
  {
    // The lock is released in finally, so it is freed even if the read-only check throws.
    model.acquireReadLock();
    try {
      return model.isReadOnly();
    }
    finally {
      model.releaseReadLock();
    }
  }

  private static BasicEditorPane _getEditorPane(Context context)
  {
    BasicEditorPane editor = null;

    View view = context.getView();
    if (view instanceof CodeEditor) {
      editor = ((CodeEditor)view).getFocusedEditorPane();
    }

    return editor;
  }

}
