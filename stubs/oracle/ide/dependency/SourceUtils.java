// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.dependency;

import java.net.URL;
import java.util.function.BiConsumer;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.editor.BasicEditorPane;

public class SourceUtils
{
  /** Opens the file in its editor and, in a code editor, selects the range. */
  public static void openSourceFile(Workspace workspace, Project project, URL url,
                                    int startOffset, int endOffset)
  {
    Context context;
    try
    {
      context = new Context(null, workspace, project, NodeFactory.findOrCreate(url));
    }
    catch (ReflectiveOperationException e)
    {
      return;
    }
    Editor editor = EditorManager.getEditorManager().openDefaultEditorInFrame(context);
    if (editor instanceof CodeEditor)
    {
      BasicEditorPane pane = ((CodeEditor)editor).getFocusedEditorPane();
      pane.setCaretPosition(startOffset);
      pane.moveCaretPosition(endOffset);
    }
    shown(context.getNode(), editor);
  }

  /** Tells the host's window (set by the host) which node a navigation showed. */
  public static void setShownListener(BiConsumer<Node, Editor> listener)
  {
    _sShownListener = listener;
  }

  static void shown(Node node, Editor editor)
  {
    BiConsumer<Node, Editor> listener = _sShownListener;
    if (listener != null)
      listener.accept(node, editor);
  }

  private static volatile BiConsumer<Node, Editor> _sShownListener;
}
