// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.jdevimpl.audit.util;

public class Strings
{
  public static final String LINE_SEPARATOR = System.lineSeparator();
}
