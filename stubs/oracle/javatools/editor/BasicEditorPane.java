// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.editor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JEditorPane;

/**
 * The text pane of an editor. Properties such as the code folding margin
 * are kept as client properties.
 */
public class BasicEditorPane extends JEditorPane
{
  private final List<ActionHookInvoker> _actionHooks =
    new CopyOnWriteArrayList<ActionHookInvoker>();
  private int _navigationDepth;

  public void addActionHookInvoker(ActionHookInvoker invoker)
  {
    _actionHooks.add(invoker);
  }

  public void removeActionHookInvoker(ActionHookInvoker invoker)
  {
    _actionHooks.remove(invoker);
  }

  /** Starts a group of caret moves that count as one navigation. */
  public void beginNavigation()
  {
    _navigationDepth++;
  }

  public void endNavigation()
  {
    _navigationDepth--;
  }

  /** Returns the zero-based line of an offset. */
  public int getLineFromOffset(int offset)
  {
    return getDocument().getDefaultRootElement().getElementIndex(offset);
  }

  public Object getProperty(String key)
  {
    return getClientProperty(key);
  }

  /** Whether the pane's editor is gone; the stand-in never disposes panes. */
  public boolean isDisposed()
  {
    return false;
  }
}
