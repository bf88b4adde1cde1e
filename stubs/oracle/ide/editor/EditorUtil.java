// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.editor;

import oracle.ide.Context;
import oracle.ide.model.Node;

public final class EditorUtil
{
  private EditorUtil()
  {
  }

  public static Editor openExplicitDefaultEditorInFrame(Node node)
  {
    return EditorManager.getEditorManager().openDefaultEditorInFrame(Context.newIdeContext(node));
  }

  public static Editor openExplicitEditorInFrame(Class editorClass, Context context)
  {
    return EditorManager.getEditorManager().openEditorInFrame(editorClass, context);
  }
}
