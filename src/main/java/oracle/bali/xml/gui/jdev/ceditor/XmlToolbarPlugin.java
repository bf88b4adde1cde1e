/*
 * Registers the CodeEditor's toolbar under the XML on-demand toolbar id when the plugin is
 * installed, and unregisters it under the same id on deinstall. Both steps are skipped when the
 * pane has no CodeEditor or the CodeEditor has no toolbar.
 */
package oracle.bali.xml.gui.jdev.ceditor;

import java.beans.PropertyChangeEvent;

import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.ToolbarManager;
import oracle.ide.controls.Toolbar;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * Plugin to publish a toolbar for the code editor.
 */
public class XmlToolbarPlugin implements EditorPlugin
{
  public void install(BasicEditorPane editor)
  {
    CodeEditor codeEditor = CodeEditor.getCodeEditor(editor);
    if (codeEditor != null) {
      Toolbar toolbar = codeEditor.getToolbar();
      if (toolbar != null) {
        ToolbarManager toolbarManager = ToolbarManager.getToolbarManager();
        // The CodeEditor is passed with the toolbar when registering, while unregistering needs
        // only the id and the toolbar.
        toolbarManager.registerOnDemandToolbar(
            "oracle.ide.ceditor.toolbar.xml", toolbar, codeEditor);
      }
    }
  }

  public void deinstall(BasicEditorPane editor)
  {
    CodeEditor codeEditor = CodeEditor.getCodeEditor(editor);
    if (codeEditor != null) {
      Toolbar toolbar = codeEditor.getToolbar();
      if (toolbar != null) {
        ToolbarManager toolbarManager = ToolbarManager.getToolbarManager();
        toolbarManager.unRegisterOnDemandToolbar(
            "oracle.ide.ceditor.toolbar.xml", toolbar);
      }
    }
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
  }
}
