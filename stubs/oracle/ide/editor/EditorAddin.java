// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.editor;

import java.util.Collections;
import java.util.List;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.util.MenuSpec;

/**
 * An addin that supplies an editor class for some node types.
 */
public abstract class EditorAddin implements Addin
{
  public abstract Class getEditorClass();

  public boolean isDefault()
  {
    return false;
  }

  public boolean isDuplicable()
  {
    return false;
  }

  public MenuSpec getMenuSpecification()
  {
    return null;
  }

  /** Returns the editor plugins for the context; none by default. */
  public List createPlugins(Context context)
  {
    return Collections.EMPTY_LIST;
  }
}
