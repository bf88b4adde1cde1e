// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.editor;

import oracle.ide.Context;

public class OpenEditorOptions
{
  private final Context _context;

  public OpenEditorOptions(Context context)
  {
    _context = context;
  }

  public Context getContext()
  {
    return _context;
  }
}
