// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.resource;

import java.text.MessageFormat;

/** Texts of the IDE's components, by number. */
public class ComponentArb
{
  public static String getString(int id)
  {
    switch (id)
    {
      case 26:
        return "Confirm Replace";
      case 31:
        return "The {0} {1} already exists. Do you want to replace it?";
      default:
        return "";
    }
  }

  public static String format(int id, Object... args)
  {
    return MessageFormat.format(getString(id), args);
  }
}
