// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.util;

import java.util.HashMap;
import java.util.Map;

/** Knows which property editor class edits the values of which simple type. */
public class SimpleTypePropertyEditorManager
{
  public static SimpleTypePropertyEditorManager getInstance()
  {
    return _sInstance;
  }

  public void registerPropertyEditor(String namespace, String typeName, Class editorClass)
  {
    _editors.put(namespace + "|" + typeName, editorClass);
  }

  /** @return the editor class registered for the type, or null */
  public Class getPropertyEditorClass(String namespace, String typeName)
  {
    return _editors.get(namespace + "|" + typeName);
  }

  private final Map<String, Class> _editors = new HashMap<String, Class>();

  private static final SimpleTypePropertyEditorManager _sInstance =
    new SimpleTypePropertyEditorManager();
}
