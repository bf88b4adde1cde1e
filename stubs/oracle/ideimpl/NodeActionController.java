// Host IDE stand-in: runs an IDE action through the node action delegate that an extension
// registered for the class of the context's node.
package oracle.ideimpl;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.controller.NodeActionDelegate;

/**
 * The controller of an action for the nodes of one class: asks the delegate to enable and run it
 * on the selected text of the code editor, and puts the run in the undo history.
 */
public class NodeActionController implements Controller
{
  public NodeActionController(Class<?> nodeClass, NodeActionDelegate delegate)
  {
    _nodeClass = nodeClass;
    _delegate = delegate;
  }

  public boolean update(IdeAction action, Context context)
  {
    if (!_nodeClass.isInstance(context.getNode()))
      return false;
    action.setEnabled(_delegate.isEnabled(action, context, context.getSelection(), _text(context)));
    return true;
  }

  public boolean handleEvent(final IdeAction action, final Context context)
  {
    if (!_nodeClass.isInstance(context.getNode()))
      return false;
    final int[] text = _text(context);
    Command command = new Command(action.getCommandId(), 0, (String)action.getValue(IdeAction.NAME))
    {
      public int doit() throws Exception
      {
        int[] selection = _delegate.doAction(context, context.getSelection(), text, action);
        if (selection != null && context.getView() instanceof CodeEditor)
        {
          CodeEditor editor = (CodeEditor)context.getView();
          editor.getFocusedEditorPane().setCaretPosition(selection[0]);
          editor.getFocusedEditorPane().moveCaretPosition(selection[1]);
        }
        return 0;
      }

      public int undo()
      {
        _delegate.undoAction(context, context.getSelection(), text, action);
        return 0;
      }
    };
    command.setContext(context);
    try
    {
      CommandProcessor.getInstance().invoke(command);
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
    return true;
  }

  /** The code editor's selected text range; start and end are the caret when nothing is selected. */
  private static int[] _text(Context context)
  {
    if (!(context.getView() instanceof CodeEditor))
      return null;
    CodeEditor editor = (CodeEditor)context.getView();
    return new int[] { editor.getSelectionStart(), editor.getSelectionEnd() };
  }

  private final Class<?> _nodeClass;
  private final NodeActionDelegate _delegate;
}
