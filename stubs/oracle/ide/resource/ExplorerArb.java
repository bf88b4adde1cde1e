// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.resource;

import javax.swing.Icon;

/** Texts and icons of the IDE's explorers, by number. */
public class ExplorerArb
{
  public static String getString(int id)
  {
    return id == 5 ? "Loading..." : "";
  }

  public static Icon getIcon(int id)
  {
    return IdeIcons.getIcon(id);
  }
}
