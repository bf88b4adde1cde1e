// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;
import oracle.javatools.ui.breadcrumbs.JBreadcrumbs;

/**
 * Editor plugin that shows a breadcrumbs bar below the editor pane.
 */
public abstract class BreadcrumbsPlugin implements EditorPlugin
{
  protected JBreadcrumbs breadcrumbs;

  protected abstract JBreadcrumbs createBreadcrumbs();

  public void install(BasicEditorPane editor)
  {
    breadcrumbs = createBreadcrumbs();
    CodeEditor codeEditor = CodeEditor.getCodeEditor(editor);
    if (breadcrumbs != null && codeEditor != null)
      codeEditor.addBar(breadcrumbs, BorderLayout.SOUTH);
  }

  public void deinstall(BasicEditorPane editor)
  {
    CodeEditor codeEditor = CodeEditor.getCodeEditor(editor);
    if (breadcrumbs != null && codeEditor != null)
      codeEditor.removeBar(breadcrumbs);
    breadcrumbs = null;
  }

  public void propertyChange(PropertyChangeEvent event)
  {
  }
}
