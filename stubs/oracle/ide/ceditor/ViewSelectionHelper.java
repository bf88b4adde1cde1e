// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

/**
 * Keeps the selection of a code editor view in step with another model.
 */
public interface ViewSelectionHelper
{
  void attach(CodeEditor editor, CodeEditorViewSelectionSetter selectionSetter);

  void detach(CodeEditor editor);
}
