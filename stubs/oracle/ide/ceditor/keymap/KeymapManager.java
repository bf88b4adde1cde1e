// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor.keymap;

/**
 * Holds the key bindings of the code editor.
 */
public class KeymapManager
{
  private static final KeymapManager _sInstance = new KeymapManager();
  private final EditorKeyStrokes _editorKeyStrokes = new EditorKeyStrokes();

  public static KeymapManager getInstance()
  {
    return _sInstance;
  }

  public EditorKeyStrokes getEditorKeyStrokes()
  {
    return _editorKeyStrokes;
  }
}
