// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.ceditor;

import java.util.List;

import oracle.ide.Context;

/**
 * Gives the editor plugins for the code editor of a context.
 */
public interface EditorPluginsFactory
{
  List createPlugins(Context context);
}
