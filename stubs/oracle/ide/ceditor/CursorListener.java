// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

/**
 * Told when the caret of a code editor moves.
 */
public interface CursorListener
{
  void cursorUpdate(CodeEditor editor);
}
