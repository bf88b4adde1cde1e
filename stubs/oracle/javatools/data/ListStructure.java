// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.javatools.data;

import java.util.ArrayList;

/**
 * A list of property values (strings, other ListStructures, HashStructures).
 */
@SuppressWarnings("rawtypes")
public class ListStructure extends ArrayList
{
  public static ListStructure newInstance()
  {
    return new ListStructure();
  }
}
