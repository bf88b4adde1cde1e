/*
 * Runs the collapse-all, collapse-block, expand-all and expand-block folding commands for XML
 * source editors, each identified by its command id. update enables these actions only when the
 * focused editor pane has a code-folding margin whose model has a root. handleEvent acts only when
 * the context node is an XML source node. Every read of the folding model happens between readLock
 * and readUnlock. The static action constants are also used by the plugin's popup menu.
 */
package oracle.bali.xml.gui.jdev.ceditor.folding;

import java.util.Iterator;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.view.View;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.BasicEditorPaneContainer;
import oracle.javatools.editor.folding.CodeFoldingMargin;
import oracle.javatools.editor.folding.CodeFoldingModel;

import org.w3c.dom.Node;

/**
 * Handles the collapse/expand code folding actions for XML source editors.
 */
final class JDevXmlCodeFoldingController implements Controller {
  
  public boolean update(IdeAction ideAction, Context context) {
    CodeFoldingMargin margin   = getCodeFoldingMargin(context);
    return JDevXmlCodeFoldingController.update(ideAction, margin);
  }

  public boolean handleEvent(IdeAction ideAction, Context context) {
    if (context.getNode() instanceof XMLSourceNode == false) {
      return false;
    }
    
    CodeFoldingMargin margin = getCodeFoldingMargin(context);
    // Returns true for each of the four folding ids whether or not anything changed, and false for
    // any other id.
    int cmdId = ideAction.getCommandId();
    
    // collapse all
    if (cmdId == 55) {
      setExpansion(margin, false);
    
      return true;
    }
    
    // collapse block
    if (cmdId == 88) {
      CodeFoldingModel model = margin.getModel();
      
      BasicEditorPane basicEditorPane = getEditor(context);
      if (basicEditorPane != null) {
        int offset = basicEditorPane.getCaretPosition();
        
        model.readLock();
        
        try {
          // The innermost block containing the caret is preferred; if there is none, the first
          // block on the caret's line is used. Only an expanded block is collapsed, and the caret
          // moves to the block's start offset.
          Node node = (Node)model.getSmallestEnclosingBlock(offset);
          
          if (node == null) {
            int line = basicEditorPane.getLineFromOffset(offset);
            node = (Node)model.getFirstBlockAtLine(line);
          }
          
          if (node != null && model.isExpanded(node)) {
            margin.setExpansionState(node, false, true);
            
            int[] offsets = model.getTextOffsets(node, null);
            basicEditorPane.setCaretPosition(offsets[0]);
          }
        }
        finally {
          model.readUnlock();
        }
      }
      
      return true;
    }
    
    // expand all
    if (cmdId == 54) {
      setExpansion(margin, true);
    
      return true;
    }
  
    // expand block
    if (cmdId == 89) {
      CodeFoldingModel model = margin.getModel();
      
      BasicEditorPane basicEditorPane = getEditor(context);
      if (basicEditorPane != null) {
        model.readLock();
        
        try {
          int offset = basicEditorPane.getCaretPosition();
          int line = basicEditorPane.getLineFromOffset(offset);
          
          Node node = (Node)model.getSmallestEnclosingBlock(offset);
          
          if (node == null) {
            node = (Node)model.getFirstBlockAtLine(line);
          }
          
          if (node != null) {
            // Searches from the chosen block down for the first collapsed block that begins or
            // ends on the caret's line.
            expandFirstCollapsedChild(margin, node, basicEditorPane, line);
          }
        }
        finally {
          model.readUnlock();
        }
      }
      
      return true;
    }
    
    return false;
  }


  /**
   * Unknown command ids return false and leave the action untouched. For the four folding ids it
   * sets the enabled state and returns true.
   */
  static boolean update(IdeAction ideAction, CodeFoldingMargin margin) {
    int cmdId = ideAction.getCommandId();
    
    if (cmdId != 55 &&
        cmdId != 88 &&
        cmdId != 54 &&
        cmdId != 89) {
      return false;
    }
    
    boolean enabled = isFoldingActionEnabled(margin);
    ideAction.setEnabled(enabled);

    return true;
  }


  /**
   * Gives the focused pane of a BasicEditorPaneContainer view, or null for a null context or any
   * other kind of view.
   */
  private static BasicEditorPane getEditor(Context context) {
    View view = context == null ? null : context.getView();

    if (view instanceof BasicEditorPaneContainer) {
      BasicEditorPaneContainer editor =
        (BasicEditorPaneContainer)view;
      
      return editor.getFocusedEditorPane();
    }

    return null;
  }

  
  private static CodeFoldingMargin getCodeFoldingMargin(Context context) {
    BasicEditorPane basicEditorPane = getEditor(context);
    
    if (basicEditorPane != null) {
      // The margin is stored on the pane under the "code-folding-margin" property key; a pane
      // without it yields null.
      Object value = basicEditorPane.getProperty("code-folding-margin");
      
      return (CodeFoldingMargin)value;
    }
    
    return null;
  }
  
  
  private static boolean isFoldingActionEnabled(CodeFoldingMargin margin) {
    if (margin != null) {
      CodeFoldingModel model = margin.getModel();
      
      if (model != null) {
        model.readLock();
        
        try {
          Node root = (Node)model.getRoot();
          
          if (root != null) {
            return true;
          }
        }
        finally {
          model.readUnlock();
        }
      }
    }
    
    return false;
  }
  
  
  /**
   * The recursive walk is bracketed by beginCompoundFold and endCompoundFold, and the end and
   * repaint sit in finally so they run even if folding throws. Only the root's descendants change,
   * not the root itself.
   */
  private static void setExpansion(CodeFoldingMargin margin, boolean expanded) {
    CodeFoldingModel model = margin.getModel();
    
    model.readLock();
    
    try {
      margin.beginCompoundFold();
      
      try {
        Node root = (Node)model.getRoot();
        
        foldChildren(margin, expanded, root);
      }
      finally {
        margin.endCompoundFold();
        margin.repaint();
      }
    }
    finally {
      model.readUnlock();
    }
  }
  
  
  /**
   * Sets every descendant to the same state depth-first, a parent before its children.
   */
  private static void foldChildren(CodeFoldingMargin margin, boolean expanded,
                                   Node node) {
    CodeFoldingModel model = margin.getModel();
    
    Iterator it = model.getChildren(node);
    
    while (it.hasNext()) {
      Node child = (Node)it.next();
      
      margin.setExpansionState(child, expanded);
      
      foldChildren(margin, expanded, child);
    }
  }
  
  private static boolean expandFirstCollapsedChild(CodeFoldingMargin margin, Node node,
                                                   BasicEditorPane editor, int line) {
    CodeFoldingModel model = margin.getModel();
    
    int[] offsets = model.getTextOffsets(node, null);
    int startLine = editor.getLineFromOffset(offsets[0]);
    int endLine = editor.getLineFromOffset(offsets[1]);
    
    if (!model.isExpanded(node) && (startLine == line || endLine == line)) {
      margin.setExpansionState(node, true, true);
      editor.setCaretPosition(offsets[0] + 1);
      
      return true;
    }
    
    Iterator it = model.getChildren(node);
    
    while (it.hasNext()) {
      Node child = (Node)it.next();
      
      if (expandFirstCollapsedChild(margin, child, editor, line)) {
        return true;
      }
    }
    
    return false;
  }

  /**
   * Shared with JDevXmlCodeFoldingPlugin, which builds its popup items from these same action
   * instances.
   */
  static final IdeAction collapseAllAction  = IdeAction.get(55);
  static final IdeAction collapseBlockAction= IdeAction.get(88);
  static final IdeAction expandAllAction    = IdeAction.get(54);
  static final IdeAction expandBlockAction  = IdeAction.get(89);
}
