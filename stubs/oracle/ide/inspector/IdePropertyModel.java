// Host IDE stand-in: a plain stand-in of the IDE's API that lets the plug-in run.
package oracle.ide.inspector;

public class IdePropertyModel
{
  /** Column holding a row's help information. */
  public static final String COLUMN_HELP = "help";
}
