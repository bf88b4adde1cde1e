// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.peek;

import java.awt.Component;

import oracle.javatools.editor.BasicEditorPane;

/**
 * A peek that shows source text from a URL, with a label.
 */
public class CodePeek extends Peek
{
  private final Component _owner;
  private final String _url;
  private String _labelText;

  public CodePeek(Component owner, String url)
  {
    _owner = owner;
    _url = url;
  }

  public void setLabelText(String labelText)
  {
    _labelText = labelText;
  }

  public String getLabelText()
  {
    return _labelText;
  }

  /** The editor pane the peek is shown over, or null if it is over another component. */
  public BasicEditorPane getEditor()
  {
    return _owner instanceof BasicEditorPane ? (BasicEditorPane)_owner : null;
  }
}
