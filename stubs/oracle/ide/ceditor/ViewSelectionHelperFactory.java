// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

public interface ViewSelectionHelperFactory
{
  /** Returns a helper for the editor, or null if this factory has none for it. */
  ViewSelectionHelper createSelectionHelper(CodeEditor editor);
}
