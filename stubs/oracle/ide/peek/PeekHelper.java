// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.peek;

import java.awt.Rectangle;

import oracle.javatools.editor.BasicEditorPane;

public class PeekHelper
{
  /** Creates a code peek over a rectangle of an editor pane; it is not shown yet. */
  public static CodePeek createCodePeek(BasicEditorPane editor, String url,
                                        String labelText, String text,
                                        Rectangle rectangle)
  {
    CodePeek peek = new CodePeek(editor, url);
    peek.setLabelText(labelText);
    peek.setText(text);
    peek.setRectangle(rectangle);
    return peek;
  }
}
