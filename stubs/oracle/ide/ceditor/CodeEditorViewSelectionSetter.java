// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

import oracle.ide.model.Element;

/**
 * Sets the view selection of one code editor.
 */
public class CodeEditorViewSelectionSetter
{
  private final CodeEditor _editor;

  CodeEditorViewSelectionSetter(CodeEditor editor)
  {
    _editor = editor;
  }

  public void setSelection(Element[] selection)
  {
    _editor.setViewSelection(selection);
  }
}
